/*
 * Row holder for entrty_details_item that finds five TextViews once, when the row is created. The
 * ButterKnife binding in the superclass runs first but touches none of them, because they carry no
 * annotations. Binding code then only has to set text.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

/**
 * entrty_details_item 的控件：操作人、条码、状态、数量、操作时间
 */
class entryDetailsHolder extends BaseViewHolder {
    TextView name;
    TextView code;
    TextView status;
    TextView num;
    TextView time;

    public entryDetailsHolder(View itemView) {
        super(itemView);
        name = (TextView) itemView.findViewById(R.id.name);
        code = (TextView) itemView.findViewById(R.id.code);
        status = (TextView) itemView.findViewById(R.id.status);
        num = (TextView) itemView.findViewById(R.id.num);
        time = (TextView) itemView.findViewById(R.id.time);
    }
}
