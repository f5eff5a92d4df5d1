package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;

import com.android.bsch.lhprojectmanager.R;

/**
 * Extends the list adapter base of this package (the base-package name it once used is the same class).
 */
public class ItemAdapter extends BaseRecyAdapter<ViewHolder, String> {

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
