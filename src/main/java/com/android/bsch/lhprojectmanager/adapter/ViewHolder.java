/*
 * Row holder for ItemAdapter, with name and age TextViews and a LinearLayout container, each
 * injected from its @Bind id by the ButterKnife binder.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

class ViewHolder extends BaseViewHolder {

    @Bind(R.id.recycler_view_test_item_person_name_tv)
    TextView recyclerViewTestItemPersonNameTv;
    @Bind(R.id.recycler_view_test_item_person_age_tv)
    TextView recyclerViewTestItemPersonAgeTv;
    @Bind(R.id.recycler_view_test_item_person_view)
    LinearLayout recyclerViewTestItemPersonView;

    public ViewHolder(View itemView) {

        super(itemView);
    }
}
