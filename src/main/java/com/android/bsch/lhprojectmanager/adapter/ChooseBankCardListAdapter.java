/*
 * Lists bank cards for the user to pick from. Each row joins the bank type with the card id in
 * parentheses, and a second line always shows the same fixed arrival-time text. setData replaces
 * the list and redraws. getView reuses recycled rows through a ViewHoler saved as the row's tag.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.ChooseBankCardListModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseBankCardListAdapter extends BaseAdapter {
    Context context;
    List<ChooseBankCardListModel> aList;
    LayoutInflater inflater;

    public ChooseBankCardListAdapter(Context context, List<ChooseBankCardListModel> chooseBankCardListModels) {
        this.context = context;
        this.aList = chooseBankCardListModels;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return aList.size();
    }

    /**
     * Stores the given list by reference and calls notifyDataSetChanged, so getCount and getView
     * switch to it right away.
     */
    public void setData(ArrayList<ChooseBankCardListModel> aList){
        this.aList = aList;

        notifyDataSetChanged();
    }


    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the ChooseBankCardListModel.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHoler holer = null;
        // A new row is inflated only when no recycled view is offered. Otherwise the holder comes
        // back from the tag set at the end of this method.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.choose_bank_cardlist_item,null);
            holer = new ViewHoler();
            holer.name = (TextView) convertView.findViewById(R.id.name);
            holer.card = (TextView) convertView.findViewById(R.id.card);
        }else {
            holer = (ViewHoler) convertView.getTag();
        }

        ChooseBankCardListModel chooseBankCardListModel = aList.get(i);
        // Two spaces separate type and id. For example, type "X" and id "1234" give "X  (1234)". A
        // null id is shown as "null".
        holer.name.setText(chooseBankCardListModel.getBank_type()+"  ("+chooseBankCardListModel.getBank_id()+")");
        holer.card.setText("3个工作日内到账");

        // Tagging every returned view keeps getTag valid for the recycled-row branch.
        convertView.setTag(holer);


        return convertView;
    }

    class ViewHoler{
        TextView name;
        TextView card;
    }
}
