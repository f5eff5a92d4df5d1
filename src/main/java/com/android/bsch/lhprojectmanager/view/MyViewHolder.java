/*
 * Holds the row views of one RecyclerView list item so an adapter can fill them without searching
 * the layout again on every bind. The constructor looks up each view by id once and casts it to
 * its widget type. Each field then keeps that view for as long as the holder is reused. A field
 * stays null when the inflated row has no view with that id, because findViewById returns null in
 * that case.
 */
package com.android.bsch.lhprojectmanager.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;

public class MyViewHolder extends RecyclerView.ViewHolder{

    public TextView second_leve;
    public TextView add_time;
    public TextView second_level;
    public RelativeLayout linear_infor_center_1;
    public LinearLayout linxt;
    public TextView content;
    public TextView time1;
    public LinearLayout layout;
    public TextView item_delete;
    public ImageView noread;

    public MyViewHolder(View view){
        super(view);

        second_leve=(TextView) view.findViewById(R.id.second_leve);
        add_time=(TextView) view.findViewById(R.id.add_time);
        second_level=(TextView) view.findViewById(R.id.second_level);
        linear_infor_center_1=(RelativeLayout) view.findViewById(R.id.linear_infor_center_1);
        linxt = (LinearLayout) view.findViewById(R.id.linxt);
        content = (TextView) view.findViewById(R.id.content);
        time1 = (TextView) view.findViewById(R.id.time1);
        // The field called layout is bound to the lingr id, not to an id matching its own name.
        layout=(LinearLayout) view.findViewById(R.id.lingr);
        item_delete=(TextView) view.findViewById(R.id.item_delete);
        noread = (ImageView) view.findViewById(R.id.noread);
    }

}
