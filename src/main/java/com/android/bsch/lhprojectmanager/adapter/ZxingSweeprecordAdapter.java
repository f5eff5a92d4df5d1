/*
 * Lists scan records in a RecyclerView through BaseRecyAdapter, one CodeDetail per row, with the
 * holder type zxingadapter. Each row shows the operator, scan time and code with bracketed labels.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.CodeDetail;

public class ZxingSweeprecordAdapter extends BaseRecyAdapter<zxingadapter, CodeDetail> {
    @Override
    protected void bindView(zxingadapter zxingadapter, CodeDetail codeDetail, int position) {
        zxingadapter.name.setText("[操作人]："+codeDetail.getOpt_name());
        zxingadapter.num.setText("[扫码时间]："+codeDetail.getAdd_time());
        // The status text is a fixed label and does not come from CodeDetail, so every row shows
        // the same status.
        zxingadapter.status.setText("[扫码状态]：已扫");
        zxingadapter.code.setText("[条码]："+codeDetail.getCode());
    }

    @Override
    protected zxingadapter getHolder(View view) {
        return  new zxingadapter(view);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.zxingrecod_item;
    }
}
