/*
 * Binds ContactusActivity's views with ButterKnife: for each annotated field, bind looks up the
 * view by resource id in the source, casts it to the field's declared type and stores it on the
 * activity, and unbind clears the same fields. The text passed with each lookup names the field,
 * and ButterKnife uses it in the error it raises when a view is missing or has the wrong type.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.cropimageview.CropImageView;

/**
 * T only has to extend ContactusActivity, so subclasses can use the same binder; it writes the
 * activity's package-private fields directly, so it has to stay in the activity's package.
 */
public class ContactusActivity$$ViewBinder<T extends ContactusActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines finds and then casts one view. findRequiredView fails at once, naming the
     * field, instead of leaving it null, so binding fails if the layout lacks any of these fifteen
     * ids.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = (View) finder.findRequiredView(source, R.id.phine_lay, "field 'phine_lay'");
        target.phine_lay = (RelativeLayout) finder.castView(view, R.id.phine_lay, "field 'phine_lay'");
        view = (View) finder.findRequiredView(source, R.id.youx_layout, "field 'youx_layout'");
        target.youx_layout = (RelativeLayout) finder.castView(view, R.id.youx_layout, "field 'youx_layout'");
        view = (View) finder.findRequiredView(source, R.id.kefu_qq, "field 'kefu_qq'");
        target.kefu_qq = (RelativeLayout) finder.castView(view, R.id.kefu_qq, "field 'kefu_qq'");
        view = (View) finder.findRequiredView(source, R.id.yijian_layout, "field 'yijian_layout'");
        target.yijian_layout = (RelativeLayout) finder.castView(view, R.id.yijian_layout, "field 'yijian_layout'");
        // The field loding is bound to the view whose id is R.id.ContactusActivity, not to an id
        // named after the field. The activity's onClick switches on that same id.
        view = (View) finder.findRequiredView(source, R.id.ContactusActivity, "field 'loding'");
        target.loding = (TextView) finder.castView(view, R.id.ContactusActivity, "field 'loding'");
        view = (View) finder.findRequiredView(source, R.id.qvhuo, "field 'qvhuo'");
        target.qvhuo = (TextView) finder.castView(view, R.id.qvhuo, "field 'qvhuo'");
        view = (View) finder.findRequiredView(source, R.id.shouhou, "field 'shouhou'");
        target.shouhou = (TextView) finder.castView(view, R.id.shouhou, "field 'shouhou'");
        view = (View) finder.findRequiredView(source, R.id.taocan, "field 'taocan'");
        target.taocan = (TextView) finder.castView(view, R.id.taocan, "field 'taocan'");
        view = (View) finder.findRequiredView(source, R.id.zhifu, "field 'zhifu'");
        target.zhifu = (TextView) finder.castView(view, R.id.zhifu, "field 'zhifu'");
        view = (View) finder.findRequiredView(source, R.id.kucun, "field 'kucun'");
        target.kucun = (TextView) finder.castView(view, R.id.kucun, "field 'kucun'");
        view = (View) finder.findRequiredView(source, R.id.peisong, "field 'peisong'");
        target.peisong = (TextView) finder.castView(view, R.id.peisong, "field 'peisong'");
        view = (View) finder.findRequiredView(source, R.id.guanli, "field 'guanli'");
        target.guanli = (TextView) finder.castView(view, R.id.guanli, "field 'guanli'");
        // imgview is cast to the app's CropImageView, so the layout element with this id must be
        // that class or a subclass, or castView fails.
        view = (View) finder.findRequiredView(source, R.id.imgview, "field 'imgview'");
        target.imgview = (CropImageView) finder.castView(view, R.id.imgview, "field 'imgview'");
        view = (View) finder.findRequiredView(source, R.id.txguize, "field 'txguize'");
        target.txguize = (TextView) finder.castView(view, R.id.txguize, "field 'txguize'");
    }

    /**
     * Nulls every field that bind set, so the activity holds no view references after unbinding. A
     * field added to bind needs a matching line here.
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
        target.imgview = null;
        target.txguize = null;
    }
}
