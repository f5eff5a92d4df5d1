/*
 * Row holder for zxingrecod_item that finds four TextViews once, at construction. The ButterKnife
 * call in the superclass runs before these lookups and leaves the fields alone, because they are
 * not annotated.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

/**
 * zxingrecod_item 的控件：操作人、扫码时间、扫码状态、条码
 */
class zxingadapter extends BaseViewHolder {
    TextView name;
    TextView num;
    TextView status;
    TextView code;

    public zxingadapter(View itemView) {
        super(itemView);
        name = (TextView) itemView.findViewById(R.id.name);
        num = (TextView) itemView.findViewById(R.id.num);
        status = (TextView) itemView.findViewById(R.id.status);
        code = (TextView) itemView.findViewById(R.id.code);
    }
}
