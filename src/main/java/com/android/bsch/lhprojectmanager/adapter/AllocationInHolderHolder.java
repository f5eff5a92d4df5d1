/*
 * Holds the views of one allocation_in_item row for AllocationInAdapter. The row container is the
 * tap target and carries the row position in its tag, and stadus shows the colored status.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

class AllocationInHolderHolder extends BaseViewHolder {
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.orderid)
    TextView orderid;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.stadus)
    TextView stadus;

    public AllocationInHolderHolder(View itemView) {
        super(itemView);
    }
}
