/*
 * Row holder for suggestion_record_item that finds its description, status, time and type
 * TextViews once, at construction, so binding only sets text. The superclass's ButterKnife call
 * finds nothing to bind, because these fields carry no annotations.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

/**
 * suggestion_record_item 的控件：反馈内容、处理进度、时间、类型
 */
class SuggestionRecordHolder extends BaseViewHolder {
    TextView desc;
    TextView status;
    TextView time;
    TextView type;

    public SuggestionRecordHolder(View itemView) {
        super(itemView);
        desc = (TextView) itemView.findViewById(R.id.desc);
        status = (TextView) itemView.findViewById(R.id.status);
        time = (TextView) itemView.findViewById(R.id.time);
        type = (TextView) itemView.findViewById(R.id.type);
    }
}
