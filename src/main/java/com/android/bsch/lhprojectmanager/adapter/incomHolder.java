/*
 * Row view holder with one RelativeLayout and four TextViews bound by id through ButterKnife
 * annotations; the fields are package-private so the generated binder in the same package can
 * assign them.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

class incomHolder extends BaseViewHolder{
    @Bind(R.id.ry)
     RelativeLayout ry;
    @Bind(R.id.title)
     TextView title;
    @Bind(R.id.left)
     TextView left;
    @Bind(R.id.time)
     TextView time;
    @Bind(R.id.detail)
     TextView detail;


    public incomHolder(View itemView) {
        super(itemView);

    }
}
