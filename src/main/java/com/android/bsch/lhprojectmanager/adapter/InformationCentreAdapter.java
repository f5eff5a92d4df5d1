/*
 * Binds message-centre entries into a RecyclerView, picking one of two layouts inside each item by
 * the entry's form field. setmList swaps in a new list and redraws it. setSocketList makes later
 * bindings force each entry to form "1", and that value is written into the model objects
 * themselves. removeItem deletes an entry by index and redraws the whole list.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.net.GetPackModle;
import com.android.bsch.lhprojectmanager.view.MyViewHolder;

import java.util.List;

public class InformationCentreAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<GetPackModle> mList;
    private LayoutInflater mInflater;
    /**
     * Read at every bind, so a change affects only rows bound after it.
     */
    private boolean socketList=false;

    //刷新适配器
    public void setmList(List<GetPackModle> list) {
        mList = list;
        notifyDataSetChanged();
    }

    //是否为socket接收的数据
    public void setSocketList(boolean b){
        socketList=b;
    }

    public InformationCentreAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(mInflater.inflate(R.layout.item_information_centre, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder     myholder = (MyViewHolder) holder;
        if (socketList){
            // Overwrites the entry's form, so the entry keeps the titled layout even after the
            // flag is cleared.
            mList.get(position).setForm("1");
        }
        // Every branch sets the visibility of both containers, because a recycled holder may still
        // be showing the other layout.
        if(mList.get(position).getForm()!=null) {
            if (mList.get(position).getForm().equals("1")) {
                myholder.linear_infor_center_1.setVisibility(View.VISIBLE);
                myholder.linxt.setVisibility(View.GONE);
                myholder.second_leve.setText(mList.get(position).getTitle());
                myholder.second_level.setText(mList.get(position).getContent());
                myholder.add_time.setText(mList.get(position).getAdd_time());
                // Status "0" shows the unread marker; any other value, null included, hides it.
                if("0".equals(mList.get(position).getStatus())){
                    myholder.noread.setVisibility(View.VISIBLE);
                }else {
                    myholder.noread.setVisibility(View.GONE);
                }
            }else{
                myholder.linear_infor_center_1.setVisibility(View.GONE);
                myholder.linxt.setVisibility(View.VISIBLE);
                myholder.content.setText(mList.get(position).getContent() != null ? mList.get(position).getContent() : "");
                myholder.time1.setText(mList.get(position).getAdd_time() != null ? mList.get(position).getAdd_time() : "");
            }
        }else {
            myholder.linear_infor_center_1.setVisibility(View.GONE);
            myholder.linxt.setVisibility(View.VISIBLE);
            myholder.content.setText(mList.get(position).getContent() != null ? mList.get(position).getContent() : "");
            myholder.time1.setText(mList.get(position).getAdd_time() != null ? mList.get(position).getAdd_time() : "");
        }

    }

    @Override
    public int getItemCount() {

        // A null list, as before setmList is first called, counts as empty.
        return mList != null ? mList.size() : 0;
    }

    public void removeItem(int position) {
        // position must be a valid index. notifyDataSetChanged rebinds every row rather than
        // animating the single removal.
        mList.remove(position);
        notifyDataSetChanged();
    }
}
