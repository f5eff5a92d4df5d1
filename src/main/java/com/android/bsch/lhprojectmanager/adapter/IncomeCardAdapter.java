/*
 * Feeds a list view with income-card rows from CardListModel items, using the income_card_item
 * layout and its income-prefixed view ids. Each row shows the bank name, plus the id's last four
 * characters when the id is long enough. A status label is shown unless the status is "1". setData
 * swaps in a new list and redraws, and getView keeps a ViewHoler in each row's tag so recycled
 * rows skip the view lookups.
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

public class IncomeCardAdapter extends BaseAdapter {

    Context context;
    List<CardListModel> aList;
    LayoutInflater inflater;

    public IncomeCardAdapter(Context context, List<CardListModel> attentions) {
        this.context = context;
        this.aList = attentions;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Reads the list set most recently. It must not be null.
        return aList.size();
    }

    /**
     * Stores the given list itself and notifies the view so the rows are rebuilt.
     */
    public void setData(ArrayList<CardListModel> aList){
        this.aList = aList;

        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        // Gives back the position number, not the CardListModel.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHoler holer = null;
        // No recycled row: inflate the layout and look up the three views by their income ids. A
        // recycled row reuses the holder taken from its tag.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.income_card_item,null);
            holer = new ViewHoler();
            holer.name = (TextView) convertView.findViewById(R.id.incomeName);
            holer.card = (TextView) convertView.findViewById(R.id.incomeCard);
            holer.status = (TextView) convertView.findViewById(R.id.incomeStatus);
        }else {
            holer = (ViewHoler) convertView.getTag();
        }

        CardListModel cardListModel = aList.get(i);

        // Ids under four characters, or empty ones, show the bank name alone.
        // "6222001234" gives "name(1234)".
        if(!TextUtils.isEmpty(cardListModel.getBankId()) && cardListModel.getBankId().length()>=4){
            holer.name.setText(cardListModel.getBank_name() +"("+cardListModel.getBankId().substring(cardListModel.getBankId().length()-4,cardListModel.getBankId().length())+")");
        }else {
            holer.name.setText(cardListModel.getBank_name());
        }

        String str = cardListModel.getBankId();

        // getStatus() must be non-null. "1" hides the label. Every other value shows it with its
        // fixed text, and the visibility is set on both branches so a recycled row never keeps the
        // state of its previous item.
        if(cardListModel.getStatus().equals("1")){
            holer.status.setVisibility(View.GONE);
        }else {
            holer.status.setVisibility(View.VISIBLE);
            holer.status.setText("审核中");
        }



        // Keeps the holder on the view, which the getTag branch above depends on when this row is
        // recycled.
        convertView.setTag(holer);


        return convertView;
    }

    class ViewHoler{
        TextView name;
        TextView card;
        TextView status;
    }
}
