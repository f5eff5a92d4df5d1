/*
 * Binds one feedback record per RecyclerView row through BaseRecyAdapter, which supplies the
 * layout via getItemLayout and the holder via getHolder. bindView writes the description and the
 * response time. It also turns the status and response-type codes into Chinese labels.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.SuggestionRecordModel;

public class SuggestionRecordAdapter  extends BaseRecyAdapter<SuggestionRecordHolder, SuggestionRecordModel>{

    /**
     * Both getStatus and getResponse_type must be non-null, because equals is called on them and a
     * null value would throw a NullPointerException.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void bindView(SuggestionRecordHolder holder, SuggestionRecordModel model, int position) {
        holder.desc.setText(model.getDescrible());
        // A status of "1" shows processed in the white color. Any other value, including an empty
        // string, shows unprocessed in the divider color.
        if (model.getStatus().equals("1")) {
            holder.status.setText("处理进度：已处理");
            holder.status.setTextColor(holder.status.getContext().getResources().getColor(R.color.white));
        }
        else
        {
            holder.status.setText("处理进度：未处理");
            holder.status.setTextColor(holder.status.getContext().getResources().getColor(R.color.divider));
        }
        holder.time.setText(model.getResponse_time());
        // Codes "1" to "7" each map to one label, e.g. "4" gives "BUG反馈". Any other code sets no
        // text, so the view keeps whatever text it showed before.
        if (model.getResponse_type().equals("1")) {
            holder.type.setText("客服投诉");
        }
        else if (model.getResponse_type().equals("2"))
        {
            holder.type.setText("公益使者投诉");
        }
        else if (model.getResponse_type().equals("3"))
        {
            holder.type.setText("服务商投诉");
        }
        else if (model.getResponse_type().equals("4"))
        {
            holder.type.setText("BUG反馈");
        }
        else if (model.getResponse_type().equals("5"))
        {
            holder.type.setText("功能建议");
        }
        else if (model.getResponse_type().equals("6"))
        {
            holder.type.setText("性能优化");
        }
        else if (model.getResponse_type().equals("7"))
        {
            holder.type.setText("其他");
        }
    }

    @Override
    protected SuggestionRecordHolder getHolder(View view) {
        return new SuggestionRecordHolder(view);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.suggestion_record_item;
    }
}
