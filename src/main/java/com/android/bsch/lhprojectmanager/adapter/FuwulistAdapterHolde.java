/*
 * Holds the views of one service-list row. The @Bind annotations pair each field with a view id,
 * and the matching ViewBinder in this package assigns those fields.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

class FuwulistAdapterHolde extends BaseViewHolder {
    @Bind(R.id.name)
    TextView name;

    public FuwulistAdapterHolde(View itemView) {
        super(itemView);
    }

    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.ealay)
    RelativeLayout ealay;

}
