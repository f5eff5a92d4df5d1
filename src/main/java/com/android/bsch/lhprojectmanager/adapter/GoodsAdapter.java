/*
 * Fills a list or popup with one text row per GetGoods item, showing its title. setData swaps in a
 * new list and redraws. getView reuses recycled rows through a holder stored in each view's tag.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.GetGoods;

import java.util.ArrayList;

public class GoodsAdapter extends BaseAdapter {
    Context context;
    ArrayList<GetGoods> aList;
    LayoutInflater inflater;

    public GoodsAdapter(Context context, ArrayList<GetGoods> chooseBankCardListModels) {
        this.context = context;
        this.aList = chooseBankCardListModels;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list passed to the constructor or to setData must be non-null.
        return aList.size();
    }

    public void setData(ArrayList<GetGoods> aList){
        this.aList = aList;

        notifyDataSetChanged();
    }


    @Override
    public Object getItem(int i) {
        // Returns the position, not the GetGoods item. Callers look the item up in their own list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHoler holer = null;
        // Only a fresh view needs inflating and a lookup of its one text view. A recycled view
        // gets its holder back from the tag.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.stock_pop_item,null);
            holer = new ViewHoler();
            holer.item = (TextView) convertView.findViewById(R.id.item);

        }else {
            holer = (ViewHoler) convertView.getTag();
        }

        GetGoods goods = aList.get(i);
        holer.item.setText(goods.getTitle());


        // Keeps the holder attached, so the recycled-view branch can read it back.
        convertView.setTag(holer);


        return convertView;
    }

    class ViewHoler{
        TextView item;

    }
}
