/*
 * Shows inventory items (Invents) as ovgerage_item rows, each with its barcode, production date
 * and packing date.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.Invents;

public class OverageAdapter extends BaseRecyAdapter<OverageAdapterHolde,Invents>{
    @Override
    protected void bindView(OverageAdapterHolde overageAdapterHolde, Invents invents, int position) {
        // Each field gets its label prefix only when the value is non-null, so code "A1" shows
        // "条码：A1" and null shows empty text instead of a recycled row's old value.
        overageAdapterHolde.is_ps.setText(invents.getCode()!=null?"条码："+invents.getCode():"");
        overageAdapterHolde.sctime.setText(invents.getPro_time()!=null?"生产日期："+invents.getPro_time():"");
        overageAdapterHolde.bztime.setText(invents.getPack_time()!=null?"包装日期："+invents.getPack_time():"");
    }

    @Override
    protected OverageAdapterHolde getHolder(View holderView) {
        return new OverageAdapterHolde(holderView);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.ovgerage_item;
    }
}
