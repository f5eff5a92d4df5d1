/*
 * Renders reservation orders as list rows and reports taps on each row's action button. bindView
 * fills a YuyueDdHolderHolder from the order at position, picks pickup or delivery contact fields
 * depending on whether an address exists, and sets the visibility and label of sm_button by
 * walking a chain of status strings on the order. All rows share one click listener: the button's
 * tag holds its position as text, and the listener parses it back, fetches the order with getItem
 * and passes it to the OnClickOrderItem callback. setOnClickOrderItem must be called before any
 * button can be tapped.
 */
package com.android.bsch.lhprojectmanager.activity.threeorder;

import android.content.Context;
import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.lhprojectmanager.model.ReservationOrder;
import com.bumptech.glide.Glide;

public class PagingResercenAdapter extends BaseRecyAdapter<YuyueDdHolderHolder, ReservationOrder> {

    /**
     * Written by bindView as 0 or 1, depending on the branch taken for the most recently bound
     * row; one value is shared by all rows.
     */
    private int statusFlag;
    String[] num = {"1", "2", "3"};
    private Context context;
    private OnClickOrderItem onClickOrderItem;

    /**
     * Receives the order behind a tapped action button.
     */
    public interface OnClickOrderItem {
        void nextDeatils(ReservationOrder order);
    }

    public void setOnClickOrderItem(OnClickOrderItem onClickOrderItem) {
        this.onClickOrderItem = onClickOrderItem;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void bindView(YuyueDdHolderHolder holder, ReservationOrder data, int position) {

        // The position is written on every bind, so a recycled holder's button always carries the
        // position it was last bound to.
        holder.sm_button.setTag(position+"");
        holder.sm_button.setOnClickListener(onClickListener);

        holder.cp_number.setText(list.get(position).getOrdersn());
        holder.sp_numbew.setText(list.get(position).getNum());
        holder.cp_lince.setText(list.get(position).getLicence());

        // The first bind of a holder saves the layout's own label in the tag; later binds restore
        // it for rows without an address, since a recycled holder may still show the delivery
        // label.
        if (holder.yuyue.getTag() == null) {
            holder.yuyue.setTag(holder.yuyue.getText());
        }
        // A null or empty address means a reservation row, showing username, phone and add time;
        // otherwise the row shows recipient name, tel and address.
        if (list.get(position).getAddr() == null || list.get(position).getAddr().equals("")) {
            holder.yuyue.setText((CharSequence) holder.yuyue.getTag());
            holder.lq_xm.setText(list.get(position).getUsername());
            holder.lq_number.setText(list.get(position).getPhone());
            holder.lq_time.setText(list.get(position).getAdd_time());
        } else {
            holder.yuyue.setText("配送地址：");
            holder.lq_xm.setText(list.get(position).getName());
            holder.lq_number.setText(list.get(position).getTel());
            holder.lq_time.setText(list.get(position).getAddr());
        }

        // An item count of "0" hides the product views and labels the button by car status: "2"
        // gives go-to-inspection, "0" under review, "1" view report. Any other value leaves the
        // button as the holder last had it, and this branch skips the shipped check and the image
        // load below.
        if (list.get(position).getNum().equals("0")) {
            holder.lbtype_ly.setVisibility(View.GONE);
            holder.text_l.setVisibility(View.GONE);
            holder.sp_id.setVisibility(View.GONE);
            holder.sp_img.setVisibility(View.GONE);
            holder.sp_numbew.setVisibility(View.GONE);
            if (list.get(position).getCar_status().equals("2")) {
                holder.sm_button.setVisibility(View.VISIBLE);
                holder.sm_button.setText("去体检");
            } else if (list.get(position).getCar_status().equals("0")) {
                holder.sm_button.setVisibility(View.VISIBLE);
                holder.sm_button.setText("审核中");
            } else if (list.get(position).getCar_status().equals("1")) {
                holder.sm_button.setVisibility(View.VISIBLE);
                holder.sm_button.setText("查看体检报告");
            }
        } else {
            // In all three gift branches lbtype_ly ends up hidden; only the lb_type text differs.
            holder.text_l.setVisibility(View.VISIBLE);
            holder.sp_id.setVisibility(View.VISIBLE);
            holder.sp_img.setVisibility(View.VISIBLE);
            holder.sp_numbew.setVisibility(View.VISIBLE);

            if (list.get(position).getGift_type().equals("1")) {                //养护礼包
                holder.lb_type.setText("养护礼包");
                holder.lbtype_ly.setVisibility(View.GONE);
            } else if (list.get(position).getGift_type().equals("2")) {        //体验礼包
                holder.lb_type.setText("体验礼包");
                holder.lbtype_ly.setVisibility(View.GONE);
            } else {                                                            //配送
                holder.lbtype_ly.setVisibility(View.GONE);
                holder.lb_type.setText("");
            }

            // With an add-on name the title becomes title+name×count, e.g. "A", "B", "2" gives
            // "A+B×2".
            if (list.get(position).getLube_added_name() == null || list.get(position).getLube_added_name().isEmpty()) {
                holder.sp_id.setText(list.get(position).getTitle());
            } else {
                holder.sp_id.setText(list.get(position).getTitle() + "+" + list.get(position).getLube_added_name() + "×" + list.get(position).getLube_added_num());
            }


            // Check flag "1" leads into the inspection branches; any other value goes to the final
            // else, which shows the button as "出库" when ck is "1" and as scan-out otherwise.
            if (list.get(position).getCheck_flag().equals("1")) {                //是否要去车检
                // Type "3" with no licence shows scan-out. With a licence, and by_check_status
                // "1", status "0" shows scan-out and "3" shows confirm-shipping; any other status
                // hides the button, and a null status leaves it untouched.
                if (list.get(position).getType().equals("3")) {                  //自办业务
                    if (list.get(position).getLicence() == null || list.get(position).getLicence().isEmpty()) {
                        holder.sm_button.setVisibility(View.VISIBLE);
                        holder.sm_button.setText("扫码出库");
                    } else {
                        if (list.get(position).getBy_check_status().equals("1")) {    //自办是否已车检 1是完成
                            //续费 配送
                            if (list.get(position).getStatus() != null) {
                                if (list.get(position).getStatus().equals("0")) {
                                    holder.sm_button.setVisibility(View.VISIBLE);
                                    if (list.get(position).getCk().equals("1")) {
                                        holder.sm_button.setText("扫码出库");
                                    } else {
                                        holder.sm_button.setText("扫码出库");
                                    }
                                    statusFlag = 0;
                                } else if (list.get(position).getStatus().equals("3")) {
                                    holder.sm_button.setVisibility(View.VISIBLE);
                                    statusFlag = 1;
                                    holder.sm_button.setText("确定发货");
                                } else {
                                    holder.sm_button.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            holder.sm_button.setVisibility(View.VISIBLE);
                            holder.sm_button.setText("扫码出库");
                        }
                    }
                } else {                                                                //自办续费
                    // Other types key on check_status. "1" follows the same status rules, except
                    // that status "0" with ck "1" reads "出库". "0" and "2" show go-to-inspection or
                    // under-review for gift types "1" and "2", and scan-out for any other gift
                    // type.
                    if (list.get(position).getCheck_status().equals("1")) {         //是否已车检
                        //续费 配送
                        if (list.get(position).getStatus() != null) {
                            if (list.get(position).getStatus().equals("0")) {
                                holder.sm_button.setVisibility(View.VISIBLE);
                                if (list.get(position).getCk().equals("1")) {
                                    holder.sm_button.setText("出库");
                                } else {
                                    holder.sm_button.setText("扫码出库");
                                }
                                statusFlag = 0;
                            } else if (list.get(position).getStatus().equals("3")) {
                                holder.sm_button.setVisibility(View.VISIBLE);
                                statusFlag = 1;
                                holder.sm_button.setText("确定发货");
                            } else {
                                holder.sm_button.setVisibility(View.GONE);
                            }
                        }

                    } else if (list.get(position).getCheck_status().equals("0")) {             //未车检
//                        1  已车检   0  未车检

                        holder.sm_button.setVisibility(View.VISIBLE);
                        //1是养护  2体验可以去车检
                        if (list.get(position).getGift_type().equals("1") || list.get(position).getGift_type().equals("2")) {
                            holder.sm_button.setText("去车检");
                        } else {
                            holder.sm_button.setText("扫码出库");
                        }
                    } else if (list.get(position).getCheck_status().equals("2")) {             //2  车检中
                        holder.sm_button.setVisibility(View.VISIBLE);
                        //1是养护  2体验
                        if (list.get(position).getGift_type().equals("1") || list.get(position).getGift_type().equals("2")) {
                            holder.sm_button.setText("审核中");
                        } else {
                            holder.sm_button.setText("扫码出库");
                        }
                    }
                }
            } else {                                                                 //不车检
                holder.sm_button.setVisibility(View.VISIBLE);
                if (list.get(position).getCk().equals("1")) {          //续费1可下级
                    holder.sm_button.setText("出库");
                } else {
                    holder.sm_button.setText("扫码出库");
                }
                statusFlag = 0;
            }
            // Runs after all branches: status "1" (shipped) hides the button; any other status
            // keeps the visibility the branches gave it.
            if ("1".equals(list.get(position).getStatus())) {                      //已发货 隐藏按钮
                holder.sm_button.setVisibility(View.GONE);
            }
            // Concatenating with "" passes Glide a String even when getUrl is null, which then
            // becomes the text "null"; the placeholder shows while the image loads.
            Glide.with(holder.sp_img.getContext())
                    .load(""+list.get(position).getUrl())
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(holder. sp_img);

        }
    }

    @Override
    protected YuyueDdHolderHolder getHolder(View itemView) {
        // Rows are wrapped in YuyueDdHolderHolder, whose fields are the views bindView fills.
        return new YuyueDdHolderHolder(itemView);
    }

    @Override
    protected int getItemLayout() {
        // The item layout must contain every view id that YuyueDdHolderHolder looks up.
        return R.layout.rescet_item;
    }
    //点击事件
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Only sm_button registers this listener; the id check makes any other view do
            // nothing.
            if (view.getId() == R.id.sm_button) {
                // The tag text is turned back into an index, e.g. "4" gives getItem(4), and that
                // order goes to the callback.
                int position= Integer.parseInt(view.getTag().toString());
                ReservationOrder order = getItem(position);
                onClickOrderItem.nextDeatils(order);
            }
        }
    };
}
