/*
 * Feeds a list view with bank-card rows built from CardListModel items: each row shows the bank
 * name, with the last four characters of the id where there are enough, and a status label that
 * appears only when the status is not "1". setData swaps in a new list and asks the view to
 * redraw, so getCount and getView always read the list set last. Each row view carries its
 * ViewHoler as a tag, so recycled rows skip the view lookups.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.CardListModel;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends BaseAdapter {

    Context context;
    List<CardListModel> aList;
    LayoutInflater inflater;

    public CardAdapter(Context context, List<CardListModel> attentions) {
        this.context = context;
        this.aList = attentions;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // aList must be non-null. The constructor and setData store whatever list they are given.
        return aList.size();
    }

    /**
     * Keeps the passed list itself, not a copy, so later edits to that list appear at the next
     * redraw.
     */
    public void setData(ArrayList<CardListModel> aList){
        this.aList = aList;

        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position number, not the CardListModel at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHoler holer = null;
        // A null convertView means there is no recycled row. The layout is inflated and its three
        // text views are looked up once. A recycled row instead gets back the holder stored by
        // setTag further down.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.card_item,null);
            holer = new ViewHoler();
            holer.name = (TextView) convertView.findViewById(R.id.name);
            holer.card = (TextView) convertView.findViewById(R.id.card);
            holer.status = (TextView) convertView.findViewById(R.id.status);
        }else {
            holer = (ViewHoler) convertView.getTag();
        }

        CardListModel cardListModel = aList.get(i);

        // Ids with at least four characters add their last four to the name. For example,
        // "6222001234" gives "name(1234)". Empty or shorter ids show the bank name alone.
        if(!TextUtils.isEmpty(cardListModel.getBankId()) && cardListModel.getBankId().length()>=4){
            holer.name.setText(cardListModel.getBank_name() +"("+cardListModel.getBankId().substring(cardListModel.getBankId().length()-4,cardListModel.getBankId().length())+")");
        }else {
            holer.name.setText(cardListModel.getBank_name());
        }

        String str = cardListModel.getBankId();

        // getStatus() must be non-null. Status "1" hides the label. Any other value, including an
        // empty one, shows the label with its fixed text.
        if(cardListModel.getStatus().equals("1")){
            holer.status.setVisibility(View.GONE);
        }else {
            holer.status.setVisibility(View.VISIBLE);
            holer.status.setText("审核中");
        }



        // Saves the holder so that a later recycle of this view finds it through getTag. Without
        // it, the else branch above would cast null and fail at the next setText.
        convertView.setTag(holer);


        return convertView;
    }

    class ViewHoler{
        TextView name;
        TextView card;
        TextView status;
    }
}
