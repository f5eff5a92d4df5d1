/*
 * Feeds a list view with one text row per string in the given list. getView inflates
 * add_bank_card_item only when no recycled row is passed in, and keeps its name TextView in a
 * holder stored as the view's tag, so reused rows skip the lookup.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;

import java.util.List;

/**
 * 收款账户的银行卡列表，每行显示一张卡
 */
public class AddBankCardAdppter extends BaseAdapter {
    Context context;
    /**
     * This is the caller's own list, held by reference and never copied, so later changes to it
     * show once the view redraws.
     */
    List<String> aList;
    LayoutInflater inflater;

    public AddBankCardAdppter(Context context, List<String> listBank) {
        this.context = context;
        this.aList = listBank;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return aList.size();
    }

    @Override
    public Object getItem(int i) {
        return aList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids move when rows are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHoler holer;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.add_bank_card_item, null);
            holer = new ViewHoler();
            holer.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holer);
        } else {
            holer = (ViewHoler) convertView.getTag();
        }
        // The text is set on every call, for new and recycled rows alike, so a reused row never
        // keeps the previous string.
        holer.name.setText(aList.get(i));
        return convertView;
    }

    class ViewHoler {
        TextView name;
    }
}
