/*
 * Binds each view field of PcContactusActivity from its layout and releases them again, following
 * the ButterKnife ViewBinder contract. bind looks up every id through the Finder and casts the
 * view to the field's declared type, then assigns it straight into the target's package-visible
 * fields. unbind sets the same seventeen fields back to null. bind must run before the activity
 * touches any of these fields, and nothing should read them after unbind.
 */
package com.android.bsch.lhprojectmanager.activity.citycenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.cropimageview.CropImageView;

public class PcContactusActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.citycenter.PcContactusActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when the id is absent from source, and its message uses the quoted
     * description, so every id here must exist in the activity's layout. castView then fails if
     * the view is not of the field's type; for example, the view for imgview must be a
     * CropImageView.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.phine_lay, "field 'phine_lay'");
        target.phine_lay = finder.castView(view, R.id.phine_lay, "field 'phine_lay'");
        view = finder.findRequiredView(source, R.id.youx_layout, "field 'youx_layout'");
        target.youx_layout = finder.castView(view, R.id.youx_layout, "field 'youx_layout'");
        view = finder.findRequiredView(source, R.id.kefu_qq, "field 'kefu_qq'");
        target.kefu_qq = finder.castView(view, R.id.kefu_qq, "field 'kefu_qq'");
        view = finder.findRequiredView(source, R.id.yijian_layout, "field 'yijian_layout'");
        target.yijian_layout = finder.castView(view, R.id.yijian_layout, "field 'yijian_layout'");
        // The id ContactusActivity fills the field named loding, and the description string names
        // the field rather than the id, so an error here mentions 'loding'.
        view = finder.findRequiredView(source, R.id.ContactusActivity, "field 'loding'");
        target.loding = finder.castView(view, R.id.ContactusActivity, "field 'loding'");
        view = finder.findRequiredView(source, R.id.qvhuo, "field 'qvhuo'");
        target.qvhuo = finder.castView(view, R.id.qvhuo, "field 'qvhuo'");
        view = finder.findRequiredView(source, R.id.shouhou, "field 'shouhou'");
        target.shouhou = finder.castView(view, R.id.shouhou, "field 'shouhou'");
        view = finder.findRequiredView(source, R.id.taocan, "field 'taocan'");
        target.taocan = finder.castView(view, R.id.taocan, "field 'taocan'");
        view = finder.findRequiredView(source, R.id.zhifu, "field 'zhifu'");
        target.zhifu = finder.castView(view, R.id.zhifu, "field 'zhifu'");
        view = finder.findRequiredView(source, R.id.kucun, "field 'kucun'");
        target.kucun = finder.castView(view, R.id.kucun, "field 'kucun'");
        view = finder.findRequiredView(source, R.id.peisong, "field 'peisong'");
        target.peisong = finder.castView(view, R.id.peisong, "field 'peisong'");
        view = finder.findRequiredView(source, R.id.guanli, "field 'guanli'");
        target.guanli = finder.castView(view, R.id.guanli, "field 'guanli'");
        view = finder.findRequiredView(source, R.id.caozuo, "field 'caozuo'");
        target.caozuo = finder.castView(view, R.id.caozuo, "field 'caozuo'");
        view = finder.findRequiredView(source, R.id.qvyutj, "field 'qvyutj'");
        target.qvyutj = finder.castView(view, R.id.qvyutj, "field 'qvyutj'");
        view = finder.findRequiredView(source, R.id.imgview, "field 'imgview'");
        target.imgview = finder.castView(view, R.id.imgview, "field 'imgview'");
        view = finder.findRequiredView(source, R.id.txguize, "field 'txguize'");
        target.txguize = finder.castView(view, R.id.txguize, "field 'txguize'");
    }

    /**
     * Nulling every field drops the target's references to the view hierarchy so the views can be
     * collected; after this call any click handler that touches a field would get null.
     */
    @Override public void unbind(T target) {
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
