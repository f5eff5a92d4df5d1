/*
 * Shows Receivepackage records as rows of YuyueHolderHolder. bindView writes the add time
 * (formatted yyyy年MM月dd日), licence, username, phone, name, specification and count, and loads the
 * picture with Glide. pstatus and status decide sm_button's visibility and label. Taps on
 * sm_button go through one shared listener, which maps the tag back to its row and passes that row
 * to the OnClickOrderItem that PagingYuyueActivity sets in onInit.
 */
package com.android.bsch.lhprojectmanager.activity.threeorder;

import android.content.Context;
import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.lhprojectmanager.model.Receivepackage;
import com.android.bsch.lhprojectmanager.utils.Time;
import com.bumptech.glide.Glide;

public class PagingYuyueAdapter extends BaseRecyAdapter<YuyueHolderHolder, Receivepackage> {

    private Context context;

    //region---------------------------声明接口,set方法,接口变量------------------------
    private OnClickOrderItem onClickOrderItem;
    /**
     * Must be called before the first sm_button tap, because onClick calls the callback without a
     * null check.
     */
    public void setOnClickOrderItem(OnClickOrderItem onClickOrderItem) {
        this.onClickOrderItem = onClickOrderItem;
    }
    //endregion-------------------------------------------------------------------

    public void setContext(Context context) {
        this.context = context;
    }

    //region----------------------监听事件方法-------------------------------
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        // The tag holds the row position as text; for example "2" becomes getItem(2), which is
        // then handed to the callback.
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sm_button:
                    int position = Integer.parseInt(v.getTag().toString());
                    Receivepackage receivepackageModel = getItem(position);
                    onClickOrderItem.nextDeatils(receivepackageModel);
                    break;
            }
        }
    };



    //endregion

    @Override
    protected void bindView(YuyueHolderHolder holder, Receivepackage receivepackageModel, int position) {
        // The tag is rewritten on every bind, so a recycled holder points at its current position.
        holder.sm_button.setTag("" + position);
        holder.sm_button.setOnClickListener(onClickListener);
        // Formats add_time with the pattern yyyy年MM月dd日 through Time.getDateTimeByMillisecond.
        holder.lq_time.setText(Time.getDateTimeByMillisecond(list.get(position).getAdd_time(), "yyyy年MM月dd日"));
        holder.cp_number.setText(list.get(position).getLicence());
        holder.lq_xm.setText(list.get(position).getUsername());
        holder.lq_number.setText(list.get(position).getPhone());
        holder.text_l.setText(list.get(position).getName());
        holder.sp_id.setText(list.get(position).getSpecification());
        holder.sp_numbew.setText(list.get(position).getNum());
        // A null pstatus hides the button. "0" shows "扫码出库". "3" hides it when status is "1" and
        // otherwise shows "确认发货". Any other value hides it. Every path sets visibility, so
        // recycled rows don't keep an earlier row's button.
        if (list.get(position).getPstatus()!=null){
            if (list.get(position).getPstatus().equals("0")) {
                holder.sm_button.setVisibility(View.VISIBLE);
                holder.sm_button.setText("扫码出库");
            } else if(list.get(position).getPstatus().equals("3")){
                if (list.get(position).getStatus().equals("1")){
                    holder.sm_button.setVisibility(View.GONE);
                }else {
                    holder.sm_button.setVisibility(View.VISIBLE);
                    holder.sm_button.setText("确认发货");
                }
            }
            else {
                holder.sm_button.setVisibility(View.GONE);
            }
        }
        else {
            holder.sm_button.setVisibility(View.GONE);
        }

        // getPic_url must be non-null, or getUrl throws. The "" + prefix turns a null url into the
        // text "null". The placeholder shows until the bitmap loads.
        Glide.with(holder.sp_img.getContext())
                .load("" + list.get(position).getPic_url().getUrl())
                .asBitmap()
                .placeholder(R.drawable.forum_default_img)
                .into(holder.sp_img);
    }

    @Override
    protected YuyueHolderHolder getHolder(View v) {
        return new YuyueHolderHolder(v);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.list_view_activoty_xml;
    }

    /**
     * Implemented by PagingYuyueActivity; it gets the row whose sm_button was tapped.
     */
    public interface OnClickOrderItem{
        void  nextDeatils(Receivepackage receivepackage);

    }

}
