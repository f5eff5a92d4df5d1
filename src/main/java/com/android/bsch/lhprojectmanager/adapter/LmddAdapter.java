/*
 * Lists received-package records, one row each. A row shows the pickup date, licence, recipient
 * name and phone, product name, specification, quantity and picture, plus an action button. The
 * button's label and visibility come from the record's pstatus and status. A tap reports the row
 * position and an action string to the listener set through setOnItemLayoutClickListener. setList
 * replaces the backing list without redrawing, so callers refresh the adapter themselves.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.Receivepackage;
import com.android.bsch.lhprojectmanager.utils.Time;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class LmddAdapter extends BaseAdapter {
    private Context context;
    private List<Receivepackage> list;
    public interface OnItemLayoutClickListener {
        void onItemLayoutClick(int position,String msg);
    }

    /**
     * Returns the live backing list, so changes made through it show after the next refresh.
     */
    public  List<Receivepackage> getList() {
        return list;
    }

    public void setList(List<Receivepackage> list) {
        this.list = list;
    }

    public LmddAdapter(Context context){
        this.context=context;
        // Starts with an empty list, so getCount returns 0 before setList is called.
        list=new ArrayList<>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so row data is reachable only through getList.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewholder holder;
        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.list_view_activoty_xml,null);
            holder=new Viewholder();
            holder.sp_numbew=convertView.findViewById(R.id.sp_numbew);
            holder.cp_number=convertView.findViewById(R.id.cp_number);
            holder.lq_xm=convertView.findViewById(R.id.lq_xm);
            holder.lq_number=convertView.findViewById(R.id.lq_number);
            holder.text_l=convertView.findViewById(R.id.text_l);
            holder.sp_id=convertView.findViewById(R.id.sp_id);
            holder.sp_img=convertView.findViewById(R.id.sp_img);
            holder.sm_button=convertView.findViewById(R.id.sm_button);
            holder.lq_time=convertView.findViewById(R.id.lq_time);
            convertView.setTag(holder);
        }else{
            holder=(Viewholder) convertView.getTag();
        }
        // Passes add_time to Time.getDateTimeByMillisecond with a year-month-day pattern written
        // in Chinese date units.
        holder.lq_time.setText(Time.getDateTimeByMillisecond(list.get(position).getAdd_time(),"yyyy年MM月dd日"));
        holder.cp_number.setText(list.get(position).getLicence());
        holder.lq_xm.setText(list.get(position).getUsername());
        holder.lq_number.setText(list.get(position).getPhone());
        holder.text_l.setText(list.get(position).getName());
        holder.sp_id.setText(list.get(position).getSpecification());
        holder.sp_numbew.setText(list.get(position).getNum());
        // pstatus "0" shows the button labelled "扫码出库". pstatus "3" shows it labelled "确认发货"
        // unless status is "1". Any other or null pstatus hides it. Every branch sets the
        // visibility because rows are recycled.
        if(list.get(position).getPstatus()!=null){
            if(list.get(position).getPstatus().equals("0")){
                holder.sm_button.setVisibility(View.VISIBLE);
                holder.sm_button.setText("扫码出库");
            }else if(list.get(position).getPstatus().equals("3")){
                if(list.get(position).getStatus().equals("1")){
                    holder.sm_button.setVisibility(View.GONE);
                }else {
                    holder.sm_button.setVisibility(View.VISIBLE);
                    holder.sm_button.setText("确认发货");
                }
            }else{
                holder.sm_button.setVisibility(View.GONE);
            }
        }else{
            holder.sm_button.setVisibility(View.GONE);
        }
        Glide.with(holder.sp_img.getContext()).load(""+list.get(position).getPic_url().getUrl()).asBitmap().placeholder(R.drawable.forum_default_img).into(holder.sp_img);
        // The click repeats the same tests. "3" with status other than "1" sends "确认发货", "0" sends
        // "确认出库", and other values send nothing. With no listener set, the tap is ignored.
        holder.sm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemLayoutClickListener != null) {
                    if(list.get(position).getPstatus().equals("3")){
                        if(!list.get(position).getStatus().equals("1")){
                            onItemLayoutClickListener.onItemLayoutClick(position,"确认发货");
                        }
                    }else if(list.get(position).getPstatus().equals("0")){
                        onItemLayoutClickListener.onItemLayoutClick(position,"确认出库");
                    }

                }
            }
        });
        return convertView;
    }

    public void setOnItemLayoutClickListener(OnItemLayoutClickListener onItemLayoutClickListener) {
        this.onItemLayoutClickListener = onItemLayoutClickListener;
    }

    /**
     * Null until setOnItemLayoutClickListener is called.
     */
    private OnItemLayoutClickListener onItemLayoutClickListener;
    class Viewholder{
        TextView sp_numbew;
        TextView cp_number;
        TextView lq_xm;
        TextView lq_number;
        ImageView sp_img;
        TextView text_l;
        TextView sp_id;
        Button sm_button;
        TextView lq_time;
    }
}
