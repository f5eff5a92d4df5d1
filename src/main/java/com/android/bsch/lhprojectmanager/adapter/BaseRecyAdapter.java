/*
 * Base for RecyclerView adapters where each subclass supplies the item layout, a holder built from
 * the inflated row, and the binding of one item. The base owns the data list and the optional
 * click listener. onCreateViewHolder inflates getItemLayout and hands the view to getHolder.
 * onBindViewHolder installs the row click and then calls bindView.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * XRecyclerView 的列表适配器基类：子类给出条目布局、ViewHolder 和绑定；
 * refresh 替换数据，loadMore 追加数据。
 *
 * @param <VH> 条目 ViewHolder
 * @param <T>  条目数据
 */
public abstract class BaseRecyAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    /**
     * Owned by the adapter: refresh and loadMore copy into it and never keep the caller's list.
     */
    protected List<T> list = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 设置后已显示的条目也重新绑定，带上点击
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    protected abstract void bindView(VH holder, T item, int position);

    protected abstract VH getHolder(View view);

    protected abstract int getItemLayout();

    /**
     * 清空后换成传入的数据（复制，不持有传入的列表）
     */
    public void refresh(List<T> data) {
        List<T> copy = new ArrayList<>(data);
        list.clear();
        list.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加一页数据
     */
    public void loadMore(List<T> data) {
        // Appends after the existing rows, so a page of 10 loaded onto 20 rows gives 30, and the
        // full-set notify rebinds the visible ones.
        list.addAll(new ArrayList<>(data));
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false);
        return getHolder(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // 条目点击先设，子类在 bindView 里给整行设的点击优先
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time. Every data change here goes through
                    // notifyDataSetChanged, so rows are rebound and the captured index stays in
                    // step.
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
        bindView(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
