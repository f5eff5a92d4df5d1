/*
 * Runs ButterKnife on the row view during construction, so a subclass's annotated fields are bound
 * before its own constructor body runs.
 */
package com.android.bsch.lhprojectmanager.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 列表项 ViewHolder 基类，构造时用 ButterKnife 绑定子类的控件
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
