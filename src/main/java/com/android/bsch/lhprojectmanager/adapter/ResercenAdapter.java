/*
 * Feeds a ListView with reservation orders. Each row shows the order code, user name, phone,
 * subtitle, quantity, time and a Glide-loaded image, plus one action button whose label and
 * visibility depend on the order status. The list starts empty and is replaced as a whole through
 * setList, which redraws the rows. Button taps go to the Callpack listener with the order's
 * identifiers and an action code. setCallpack must therefore be called before any visible button
 * can be tapped.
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
import com.android.bsch.lhprojectmanager.model.ReservationOrder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ResercenAdapter extends BaseAdapter {

    private Context context;
    private List<ReservationOrder> list;

    private int actionType; //0为出库按钮 1为发货按钮

    private Callpack callpack;

    public Callpack getCallpack() {
        return callpack;
    }

    public void setCallpack(Callpack callpack) {
        this.callpack = callpack;
    }

    public List<ReservationOrder> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up on the next
     * redraw.
     */
    public void setList(List<ReservationOrder> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    /**
     * Starts with an empty list so getCount returns 0 until setList is called.
     */
    public ResercenAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates the row layout only when the ListView offers no recycled view. A recycled view
        // carries its Viewholder in its tag, so the findViewById lookups run once per row view.
        Viewholder viewholder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.rescet_item, null);
            viewholder = new Viewholder();
            viewholder.cp_number = (TextView) convertView.findViewById(R.id.cp_number);
            viewholder.lq_xm = (TextView) convertView.findViewById(R.id.lq_xm);
            viewholder.lq_number = (TextView) convertView.findViewById(R.id.lq_number);
            viewholder.text_l = (TextView) convertView.findViewById(R.id.text_l);
            viewholder.sp_id = (TextView) convertView.findViewById(R.id.sp_id);
            viewholder.sp_img = (ImageView) convertView.findViewById(R.id.sp_img);
            viewholder.sm_button = (Button) convertView.findViewById(R.id.sm_button);
            viewholder.sp_numbew = (TextView) convertView.findViewById(R.id.sp_numbew);
            viewholder.lq_time = (TextView) convertView.findViewById(R.id.lq_time);
            convertView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) convertView.getTag();
        }

        viewholder.cp_number.setText(list.get(position).getOrdersn());//预约码
        viewholder.lq_xm.setText(list.get(position).getUsername());
        viewholder.lq_number.setText(list.get(position).getPhone());
        viewholder.sp_id.setText(list.get(position).getSub_title());
        viewholder.sp_numbew.setText(list.get(position).getNum());//数量
        // A null status hides the button. Status "0" offers the scan-out action, "3" (already
        // shipped out) offers confirm-delivery, and any other status hides the button. The hide
        // branches are needed because a recycled row may still show the button from an earlier
        // order.
        if (list.get(position).getStatus() != null) {
            if (list.get(position).getStatus().equals("0")) {
                viewholder.sm_button.setVisibility(View.VISIBLE);
                viewholder.sm_button.setText("扫码出库");
                actionType = 0;
            } else if (list.get(position).getStatus().equals("3")) {//已出库
                viewholder.sm_button.setVisibility(View.VISIBLE);
                actionType = 1;
                viewholder.sm_button.setText("确定发货");
            } else {
                viewholder.sm_button.setVisibility(View.GONE);
            }
        } else {
            viewholder.sm_button.setVisibility(View.GONE);
        }
        // The listener is attached again on every bind so that it captures this row's position. At
        // click time it reads the status again and passes action code 0 for "0" or 1 for "3",
        // along with the id, user, shop, quantity, trade number and order id. Any other status
        // sends nothing.
        viewholder.sm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(position).getStatus().equals("0")) {
                    callpack.Callpack(list.get(position).getId(), list.get(position).getUser_id(), list.get(position).getShop_id(), list.get(position).getNum(), 0, list.get(position).getTradesn(), list.get(position).getOrder_id());
                } else if (list.get(position).getStatus().equals("3")) {
                    callpack.Callpack(list.get(position).getId(), list.get(position).getUser_id(), list.get(position).getShop_id(), list.get(position).getNum(), 1, list.get(position).getTradesn(), list.get(position).getOrder_id());
                }
            }
        });

        viewholder.lq_time.setText(list.get(position).getAdd_time());

        // Concatenating with "" turns a null URL into the text "null" instead of a null load
        // target. The placeholder drawable shows until the bitmap arrives.
        Glide.with(viewholder.sp_img.getContext())
                .load("" + list.get(position).getUrl())
                .asBitmap()
                .placeholder(R.drawable.forum_default_img)
                .into(viewholder.sp_img);
        return convertView;
    }

    /**
     * Caches the child views of one rescet_item row and is stored in that row view's tag.
     */
    class Viewholder {
        TextView cp_number;//预约码
        TextView lq_xm;
        TextView lq_number;
        TextView text_l;
        TextView sp_id;
        ImageView sp_img;
        Button sm_button;
        TextView sp_numbew;//数量
        TextView lq_time;//领取时间
    }

    /**
     * Receives button taps: actionType is 0 for scan-out and 1 for confirm-delivery, and the other
     * arguments are copied from the tapped order.
     */
    public interface Callpack {
        void Callpack(String id, String user_id, String shop_id, String num, int actionType, String tradesn, String oder_id);

    }


}
