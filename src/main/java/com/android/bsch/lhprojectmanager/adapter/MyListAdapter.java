/*
 * Shows a list of work stations, each row giving the station number with edit, delete and detail
 * actions. Edit opens NewSavegwActivity with the row and the entry of the second list picked by
 * the index passed to the constructor. Tapping the row body opens StationdetailsActivity with the
 * row's id. Delete asks for confirmation, calls the stationdrop endpoint and removes the row from
 * the list once that call succeeds. A Delert callback can be stored and read through its setter
 * and getter.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.NewSavegwActivity;
import com.android.bsch.lhprojectmanager.activity.StationdetailsActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.WorksMole;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.io.Serializable;
import java.util.List;

public class MyListAdapter extends BaseAdapter {
    public Delert getDelert() {
        return delert;
    }

    public void setDelert(Delert delert) {
        this.delert = delert;
    }

    public interface Delert{
        void deel(int position);
    }
    public Delert delert;
     /**
      * The rows this adapter shows; the delete flow removes from this list in place.
      */
     List<WorksMole> list;
     /**
      * The entry at stationIndex in this list, together with the whole list, is sent to the edit
      * screen, so stationIndex must be a valid index here when edit is tapped.
      */
     List<WorksMole> list2;
     private  int  stationIndex;
     private Context context;
    public MyListAdapter(List<WorksMole> list, Context context, List<WorksMole> show, int i) {
         this.list = list;
         this.context = context;
         this.list2 = show;
         this.stationIndex = i;
    }
    @Override
          public int getCount() {
          // Equals list.size(), since a size is never negative.
          return list.size()>0?list.size():0;
       }
        @Override
        public Object getItem(int position) {
            return position;
        }
       @Override
       public long getItemId(int position) {
            return position;
        }
    @Override
      public View getView(final int position,  View convertView, ViewGroup parent) {
          Vholder vholder=null;
          if (convertView==null){
             convertView= LayoutInflater.from(context).inflate(R.layout.my_liem_lisr,null);
             vholder=new Vholder();
             vholder. relay=convertView.findViewById(R.id.relay);
             vholder. bj=convertView.findViewById(R.id.bj);
             vholder.  sc=convertView.findViewById(R.id.sc);
             vholder.  text=convertView.findViewById(R.id.text);
              convertView.setTag(vholder);
          }else {
             vholder= (Vholder) convertView.getTag();
         }
         // Shows the label "编号：" followed by sn, or the label alone when sn is null.
         vholder.text.setText(list.get(position).getSn()!=null? "编号："+list.get(position).getSn():"编号：");
        vholder.bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(context, NewSavegwActivity.class);
                intent.putExtra("id",list.get(position).getId());
                // The index is sent as a string, and the whole list goes as Serializable, so the
                // list and its WorksMole entries must serialize for the intent to carry them.
                intent.putExtra("modle",list2.get(stationIndex));
                intent.putExtra("int",""+stationIndex);
                intent.putExtra("list0",list.get(position));
                intent.putExtra("list",(Serializable)list2);
                context.startActivity(intent);
            }
         });
          vholder.relay.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent intent =new Intent(context, StationdetailsActivity.class);
                 intent.putExtra("id",list.get(position).getId());
                context.startActivity(intent);
             }
          });
          // Stores the row position as a string tag on the delete view.
          vholder.sc.setTag(position+"");
          vholder.sc.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // NoDoubleClickUtils filters rapid repeated taps, so one tap burst opens only
                  // one confirmation dialog.
                  if (!NoDoubleClickUtils.isDoubleClick()){
                      new CustomDialog.Builder(context)
                              .setMessage("您确定是否删除")
                              .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                  @Override
                                  public void onClick(DialogInterface dialog, int which) {
                                      dialog.dismiss();
                                      // Captured as an object rather than an index, so the later
                                      // removal still finds it if other rows move while the
                                      // request is pending.
                                      final WorksMole item = list.get(position);
                                      // Sends the stored token, the app user id, the station id,
                                      // and the system type, app version and phone type taken from
                                      // VersionCode.
                                      ApiService.newInstance().getApiInterface().stationdrop(SharedPreferenceUtil.getInstance()
                                              .getToken(), BaseApplication.getId(),list.get(position).getId(), VersionCode.getsystemtype(),VersionCode.getversion(context),VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<Object>>(context) {
                                          @Override
                                          public void onSuccess(ResultModel<Object> model) {
                                              ToastUtils.showToastShort(context,model.getMessage());
                                              // The row is removed only after the server reports
                                              // success. It removes the row model captured when
                                              // the deletion was confirmed.
                                              list.remove(item);
                                              notifyDataSetChanged();
                                          }
                                      });
                                  }
                              })
                              .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                  @Override
                                  public void onClick(DialogInterface dialog, int which) {
                                      dialog.dismiss();
                                  }
                              })
                              .build()
                              .show();
                  }

              }
          });
          return convertView;
       }
      class  Vholder{
            LinearLayout bj;
            LinearLayout sc;
            RelativeLayout relay;
            TextView text;
        }

}
