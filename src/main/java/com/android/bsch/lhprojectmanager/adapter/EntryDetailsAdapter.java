/*
 * Binds stock-movement records in a RecyclerView through BaseRecyAdapter, filling operator,
 * barcode, status, quantity and time lines for each EntryDetailsModel. The status line is colored
 * by its type: one type colors the whole line, another colors only the text after the label, and
 * any other type stays plain. setContext must be called before any row binds, because the color
 * lookups go through the stored context.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.EntryDetailsModel;

public class EntryDetailsAdapter  extends BaseRecyAdapter<entryDetailsHolder, EntryDetailsModel> {

    private Context context ;
    public void setContext(Context context){
        this.context = context;
    }

    @Override
    protected void bindView(final entryDetailsHolder holder, final EntryDetailsModel EntryDetailsModel, int position) {
        holder.name.setText("[操作人]："+EntryDetailsModel.getOpt_name());
        holder.code.setText("[条码]："+EntryDetailsModel.getCode());


        String str = "[状态]："+EntryDetailsModel.getType();
        // getType() must not be null. Types other than these two show the plain status text.
        if(EntryDetailsModel.getType().equals("出库")) {
            holder.status.setTextColor(context.getResources().getColor(R.color.entry_detail_item_text));
            holder.status.setText(str);
        }else if(EntryDetailsModel.getType().equals("入库")){
            SpannableStringBuilder style=new SpannableStringBuilder(str);
            // The label before the type is five characters long, so the span from 5 to the end
            // colors only the type. For example, a seven-character string colors its last two
            // characters.
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.apply_for_membership_manager_color)),5 ,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.status.setText(style);
        }else {
            holder.status.setText(str);
        }

        // The quantity line always shows one fixed character before the unit, whatever the record
        // holds.
        holder.num.setText("[数量]："+"一"+EntryDetailsModel.getUnit());
        holder.time.setText("[操作时间]："+EntryDetailsModel.getAdd_time());


    }

    @Override
    protected entryDetailsHolder getHolder(View view) {
        return new entryDetailsHolder(view);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.entrty_details_item;
    }
}
