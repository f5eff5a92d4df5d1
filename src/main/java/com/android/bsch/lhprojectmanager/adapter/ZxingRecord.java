/*
 * Adds nothing to SellingTreasuryListAdapter; scan result rows are built and bound exactly as they
 * are there.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;

import com.android.bsch.lhprojectmanager.model.ScanResultModel;

import java.util.List;

/**
 * 扫码出库界面的扫码结果列表，行与出库清单（SellingTreasuryListAdapter）相同
 */
public class ZxingRecord extends SellingTreasuryListAdapter {

    public ZxingRecord(Context context, List<ScanResultModel> list) {
        super(context, list);
    }
}
