/*
 * Shows vehicle-exam orders (CarExamOrderListModel) as rows of TiJianPageHolderHolder. bindView
 * puts the order number, phone, licence and appointment time into text views, and the row's statu,
 * is_upload, is_scan and is_free flags decide sm_button's visibility and label and hm_img1's
 * image. It overrides the BaseRecyAdapter hooks getHolder, getItemLayout and bindView, and reads
 * the inherited list and getItem. Taps on sm_button go through one shared listener, which reads
 * the row position from the button's tag and passes that row's model to the OnClickOrderItem set
 * by the owner.
 */
package com.android.bsch.lhprojectmanager.activity.threeorder;

import android.content.Context;
import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.lhprojectmanager.model.CarExamOrderListModel;

/**

  车检订单

 */
public class PagingVehiclemedicalorderAdapter extends BaseRecyAdapter<TiJianPageHolderHolder, CarExamOrderListModel> {

    private Context context;
    public void setContext(Context context) {
        this.context = context;
    }
    /**
     * Receives sm_button taps. It must be set before the first tap, because onClick calls it
     * without a null check.
     */
    private OnClickOrderItem onClickOrderItem;
    public void setOnClickOrderItem(OnClickOrderItem onClickOrderItem) {
        this.onClickOrderItem = onClickOrderItem;
    }
    /**
     * All rows share one listener. The row is found from the view's tag rather than captured per
     * row, so a recycled holder only needs its tag rewritten in bindView.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sm_button:
                    // The tag is the position string written in bindView; for example "3" parses
                    // to 3, and getItem(3) gives that row's model.
                    int position = Integer.parseInt(v.getTag().toString());
                    CarExamOrderListModel carexamorderlistModel = getItem(position);
                    onClickOrderItem.nextDeatils(carexamorderlistModel);
                    break;
            }
        }
    };


    @Override
    protected void bindView(TiJianPageHolderHolder holder, CarExamOrderListModel model, int position) {
        //状态设置
        holder.sm_button.setTag("" + position);
        holder.sm_button.setOnClickListener(onClickListener);
        holder.dd_number.setText(model.getTradesn());
        holder.yu_phone.setText(model.getPhone());
        holder.car_id.setText(model.getLicence());
        holder.yu_time.setText(model.getAppointment_time());
        // statu "0" shows the button and any other value hides it; both branches set visibility,
        // so a recycled row never keeps an earlier row's state.
        if (list.get(position).getStatu().equals("0")) {
            holder.sm_button.setVisibility(View.VISIBLE);
        } else {
            holder.sm_button.setVisibility(View.GONE);
        }
        // is_upload "0" gives "去车检". is_upload "1" with is_scan "0" gives "扫码". Any other
        // combination leaves whatever text the button already has.
        if (list.get(position).getIs_upload().equals("0")) {
            holder.sm_button.setText("去车检");
        } else if (list.get(position).getIs_upload().equals("1") && list.get(position).getIs_scan().equals("0")) {
            holder.sm_button.setText("扫码");
        }
        // is_free "3" and "4" each show their own image. Other values hide hm_img1.
        if (list.get(position).getIs_free().equals("3")) {
            holder.hm_img1.setVisibility(View.VISIBLE);
            holder.hm_img1.setImageResource(R.mipmap.car_quan);
        } else if (list.get(position).getIs_free().equals("4")) {
            holder.hm_img1.setVisibility(View.VISIBLE);
            holder.hm_img1.setImageResource(R.mipmap.yu_jian_quan);
        } else {
            holder.hm_img1.setVisibility(View.GONE);
        }

        System.out.println("========mList.getStatu()：" + model.getStatu());
        System.out.println("========mList.getIs_free()：" + model.getIs_free());

    }

    @Override
    protected TiJianPageHolderHolder getHolder(View v) {
        return new TiJianPageHolderHolder(v);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.vehiclemedical_item;
    }

    /**
     * Implemented by the screen that owns the adapter; it gets the model of the row whose
     * sm_button was tapped.
     */
    public interface OnClickOrderItem{
        void nextDeatils(CarExamOrderListModel carexamorderlistmodel);
    }
}
