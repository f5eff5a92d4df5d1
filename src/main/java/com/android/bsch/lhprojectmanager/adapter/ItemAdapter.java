package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;

import com.android.bsch.lhprojectmanager.R;

/**
 * Extends the BaseRecyAdapter in the base package, not the one this package resolves without
 * qualification.
 */
public class ItemAdapter extends com.android.bsch.lhprojectmanager.base.BaseRecyAdapter<ViewHolder, String> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_recylerview;
    }

    @Override
    protected void bindView(ViewHolder holder, String string, int position) {

        // Only the age TextView gets the string; the name view keeps its layout text.
        holder.recyclerViewTestItemPersonAgeTv.setText(string);

    }

    @Override
    protected ViewHolder getHolder(View view) {
        return new ViewHolder(view);
    }


}
