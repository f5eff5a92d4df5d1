/*
 * Copies views from an inflated layout into the view fields of a GasContactus, and clears them
 * again. bind looks up each of the 17 ids in source through the ButterKnife finder, casts each
 * view to its field's declared type and assigns it. unbind sets the same 17 fields back to null.
 * GasContactus dereferences these fields in onCreateView and onInit, so bind has to have run
 * before either of them.
 */
package com.android.bsch.lhprojectmanager.activity.gas;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.cropimageview.CropImageView;

/**
 * @包名: com.android.bsch.lhprojectmanager.activity.gas
 */
public class GasContactus$$ViewBinder<T extends GasContactus> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the given field description when the id is absent from source,
     * so every one of these ids must exist in the bound layout. castView then casts to whatever
     * type the target field declares: TextView, RelativeLayout or CropImageView.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.title_tv = finder.castView((View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
        target.phine_lay = finder.castView((View) finder.findRequiredView(source, R.id.phine_lay, "field 'phine_lay'"), R.id.phine_lay, "field 'phine_lay'");
        target.youx_layout = finder.castView((View) finder.findRequiredView(source, R.id.youx_layout, "field 'youx_layout'"), R.id.youx_layout, "field 'youx_layout'");
        target.kefu_qq = finder.castView((View) finder.findRequiredView(source, R.id.kefu_qq, "field 'kefu_qq'"), R.id.kefu_qq, "field 'kefu_qq'");
        target.yijian_layout = finder.castView((View) finder.findRequiredView(source, R.id.yijian_layout, "field 'yijian_layout'"), R.id.yijian_layout, "field 'yijian_layout'");
        // The field loding is filled from the id ContactusActivity rather than from an id of its
        // own name. onClick in GasContactus switches on that same id.
        target.loding = finder.castView((View) finder.findRequiredView(source, R.id.ContactusActivity, "field 'loding'"), R.id.ContactusActivity, "field 'loding'");
        target.qvhuo = finder.castView((View) finder.findRequiredView(source, R.id.qvhuo, "field 'qvhuo'"), R.id.qvhuo, "field 'qvhuo'");
        target.shouhou = finder.castView((View) finder.findRequiredView(source, R.id.shouhou, "field 'shouhou'"), R.id.shouhou, "field 'shouhou'");
        target.taocan = finder.castView((View) finder.findRequiredView(source, R.id.taocan, "field 'taocan'"), R.id.taocan, "field 'taocan'");
        target.zhifu = finder.castView((View) finder.findRequiredView(source, R.id.zhifu, "field 'zhifu'"), R.id.zhifu, "field 'zhifu'");
        target.kucun = finder.castView((View) finder.findRequiredView(source, R.id.kucun, "field 'kucun'"), R.id.kucun, "field 'kucun'");
        target.peisong = finder.castView((View) finder.findRequiredView(source, R.id.peisong, "field 'peisong'"), R.id.peisong, "field 'peisong'");
        target.guanli = finder.castView((View) finder.findRequiredView(source, R.id.guanli, "field 'guanli'"), R.id.guanli, "field 'guanli'");
        target.caozuo = finder.castView((View) finder.findRequiredView(source, R.id.caozuo, "field 'caozuo'"), R.id.caozuo, "field 'caozuo'");
        target.qvyutj = finder.castView((View) finder.findRequiredView(source, R.id.qvyutj, "field 'qvyutj'"), R.id.qvyutj, "field 'qvyutj'");
        target.imgview = finder.castView((View) finder.findRequiredView(source, R.id.imgview, "field 'imgview'"), R.id.imgview, "field 'imgview'");
        target.txguize = finder.castView((View) finder.findRequiredView(source, R.id.txguize, "field 'txguize'"), R.id.txguize, "field 'txguize'");
    }

    /**
     * Dropping the references lets the views be collected after the target is released; any use of
     * these fields after unbind meets null.
     */
    @Override
    public void unbind(T target) {
        target.title_tv = null;
        target.phine_lay = null;
        target.youx_layout = null;
        target.kefu_qq = null;
        target.yijian_layout = null;
        target.loding = null;
        target.qvhuo = null;
        target.shouhou = null;
        target.taocan = null;
        target.zhifu = null;
        target.kucun = null;
        target.peisong = null;
        target.guanli = null;
        target.caozuo = null;
        target.qvyutj = null;
        target.imgview = null;
        target.txguize = null;
    }
}
