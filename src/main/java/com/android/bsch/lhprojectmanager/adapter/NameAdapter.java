/*
 * Lists saved name entries (Rememberpassword) with a delete icon per row, reusing rows through a
 * Viewholder kept as the row tag. Tapping delete removes that entry from the shared list in place
 * and hands the shortened list to the OnItemLayoutClickListener, which must be set before any tap.
 * The adapter never refreshes itself, so the listener decides how the widget is updated.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.Rememberpassword;

import java.util.List;

public class NameAdapter extends BaseAdapter {
    private Context context;
    private List<Rememberpassword> list;
    private OnItemLayoutClickListener onItemLayoutClickListener;

    /**
     * Replaces the list reference only; the widget is not told to redraw.
     */
    public void setList(List<Rememberpassword> list) {
        this.list = list;
    }

    public NameAdapter(Context context, List<Rememberpassword> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewholder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.name_item, null);
            holder = new Viewholder();
            holder.tv_list_item = (TextView) convertView.findViewById(R.id.tv_list_item);
            holder.delete = (ImageView) convertView.findViewById(R.id.delete);
            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }
        // Each entry's name must be non-null, since toString is called on it.
        holder.tv_list_item.setText(list.get(position).getName().toString());
        // A fresh listener is attached on every bind, capturing this call's position.
        holder.delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Removing shifts later entries down: with three entries, deleting index 0 moves
                // the old index 1 to 0, while other rows' listeners keep their old positions until
                // they are rebound.
                list.remove(position);
                // Throws if no listener was set.
                onItemLayoutClickListener.onItemLayoutClick(list);

            }
        });

        return convertView;
    }


    public void setOnItemLayoutClickListener(OnItemLayoutClickListener onItemLayoutClickListener) {
        this.onItemLayoutClickListener = onItemLayoutClickListener;
    }

    class Viewholder {
        TextView tv_list_item;
        ImageView delete;
    }

    public interface OnItemLayoutClickListener {
        void onItemLayoutClick(List<Rememberpassword> datas);
    }
}
