/*
 * Renders application record rows (ApplicationRecordModel.ListBean) in application_record_item.
 * getHolder wraps each inflated row in the nested AppRecordViewHolder. bindView writes the time,
 * goods name, requested number followed by the item's type, the remark and a processing state. The
 * context passed to the constructor is used only to resolve the state colors. Time and remark are
 * reset to empty text when an item has none, so a reused row does not show a previous item's
 * value.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;
import com.android.bsch.lhprojectmanager.model.ApplicationRecordModel;

public class ApplicationRecordAdapter extends BaseRecyAdapter<ApplicationRecordAdapter.AppRecordViewHolder, ApplicationRecordModel.ListBean>{

    private Context context;

    /**
     * Kept so bindView can look up the state colors.
     */
    public ApplicationRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void bindView(AppRecordViewHolder holder, ApplicationRecordModel.ListBean item, int position) {
        //时间
        if (!TextUtils.isEmpty(item.getAdd_time())){
            holder.tv_apprecord_time.setText(item.getAdd_time());
        } else {
            holder.tv_apprecord_time.setText("");
        }
        //商品名称
        if (!TextUtils.isEmpty(item.getGoods_name())){
            holder.tv_apprecord_name.setText("商品名称:"+item.getGoods_name());
        }
        //申请数量
        if (!TextUtils.isEmpty(item.getNum()+"")){
            // Number and type are joined with nothing between them, so num 5 with type 件 shows
            // 申请数量:5件.
            holder.tv_apprecord_count.setText("申请数量:"+item.getNum()+item.getType());
        }
        //备注
        if (!TextUtils.isEmpty(item.getContent())){
            holder.tv_apprecord_remark.setText(item.getContent());
        } else {
            holder.tv_apprecord_remark.setText("");
        }
        //处理状态
        if (!TextUtils.isEmpty(item.getStatus()+"")){
            // Status 1 shows 已处理 in white and 2 shows 未处理. Other values clear the text.
            switch (item.getStatus()){
                case 1:
                    holder.tv_apprecord_state.setText("已处理");
                    holder.tv_apprecord_state.setTextColor(context.getResources().getColor(R.color.white));
                    break;
                case 2:
                    holder.tv_apprecord_state.setText("未处理");
                    holder.tv_apprecord_state.setTextColor(context.getResources().getColor(R.color.color));
                    break;
                default:
                    holder.tv_apprecord_state.setText("");
                    break;
            }
        }

    }

    @Override
    protected AppRecordViewHolder getHolder(View view) {
        return new AppRecordViewHolder(view);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.application_record_item;
    }

    /**
     * Holds the five TextViews of one record row; its fields are filled by the binder class named
     * after it.
     */
    class AppRecordViewHolder extends BaseViewHolder{

        @Bind(R.id.tv_apprecord_time)
        TextView tv_apprecord_time;
        @Bind(R.id.tv_apprecord_name)
        TextView tv_apprecord_name;
        @Bind(R.id.tv_apprecord_count)
        TextView tv_apprecord_count;
        @Bind(R.id.tv_apprecord_remark)
        TextView tv_apprecord_remark;
        @Bind(R.id.tv_apprecord_state)
        TextView tv_apprecord_state;

        public AppRecordViewHolder(View itemView) {
            super(itemView);
        }
    }
}
