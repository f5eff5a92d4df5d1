/*
 * Binds MyVipModel members into VipHolderHolder rows of the myvip_item layout by overriding the
 * three hooks of BaseRecyAdapter. bindView fills the texts, picks a label from the model's tag and
 * makes the whole row open MemberstatisticsActivity with the member's id and car id. setContext
 * has to be called before any row is tapped, because the click handler starts the activity from
 * that context.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.MemberstatisticsActivity;
import com.android.bsch.lhprojectmanager.model.MyVipModel;
import com.bumptech.glide.Glide;

public class MyVipListAdapter extends BaseRecyAdapter<VipHolderHolder, MyVipModel> {
    /**
     * Null until setContext is called.
     */
    private Context context;
    private OnClickOrderItem onClickOrderItem;
    public void setOnClickOrderItem(OnClickOrderItem onClickOrderItem) {
        this.onClickOrderItem = onClickOrderItem;
    }
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void bindView(VipHolderHolder holder, MyVipModel mList, int position) {
        holder.raea.setText(mList.getCar_area());
        holder.name.setText(mList.getUsername());
        holder.jifen.setText(mList.getLicence());
        holder.ordernum.setText(mList.getRand());
        // Tag "1" labels the count as orders, "2" as used products, "3" as amount spent and "4" as
        // package purchases; any other tag leaves whatever label a recycled row last had.
        if(mList.getTag().equals("1")){
            holder.vsdsad.setText("订单数量：");
        }else if(mList.getTag().equals("2")){
            holder.vsdsad.setText("已使用产品数量：");
        }else if(mList.getTag().equals("3")){
            holder.vsdsad.setText("消费金额：");
        }else if(mList.getTag().equals("4")){
            holder.vsdsad.setText("套餐购买数量：");
        }
        // Same rule as the point field elsewhere: null or empty shows "0".
        if(mList.getCar_point()!=null){
            if(mList.getCar_point().equals("")){
                holder.car_jifen.setText("0");
            }else {
                holder.car_jifen.setText(mList.getCar_point());
            }
        }else {
            holder.car_jifen.setText("0");
        }
        holder.phone.setText(mList.getPhone());
        String url=mList.getUrl();
        Glide.with(holder.gift_center_img.getContext()).load(url==null?"":url).placeholder(R.mipmap.user_head_img).into(holder.gift_center_img);
        // A new listener is set on every bind, replacing the one from the row's previous item, and
        // it captures this row's current model.
        holder.all_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the context from setContext; a null one makes the Intent lack a package and
                // the start call fail.
                Intent intent=new Intent(context, MemberstatisticsActivity.class);
                intent.putExtra("userid",mList.getId());
                intent.putExtra("carid",mList.getCar_id());
                context.startActivity(intent);
            }
        });
    }


    /**
     * Reacts only to views with id layout: their tag holds the row index as text, which is parsed,
     * looked up with getItem and passed to onClickOrderItem.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.layout:
                    // The tag must be a decimal integer string, otherwise parseInt throws
                    // NumberFormatException.
                    int index = Integer.parseInt(v.getTag().toString());
                    MyVipModel model = getItem(index);
                    onClickOrderItem.nextDeatils(model);
                    break;
            }
        }
    };
    @Override
    protected VipHolderHolder getHolder(View holderView) {
        return new VipHolderHolder(holderView);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.myvip_item;
    }

    /**
     * Callback that receives the chosen member's model.
     */
    public interface OnClickOrderItem {
        void nextDeatils(MyVipModel item);
    }

}
