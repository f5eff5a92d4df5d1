/*
 * Connects the views of a CkRzActivity to its fields and later detaches them, through the
 * ButterKnife.ViewBinder contract. bind looks up each of 23 views by its R.id in source, casts it
 * to the type of the matching field and stores it on target; unbind sets those same fields back to
 * null. bind has to run before the activity touches any of these fields, and after unbind they
 * stay null until bind runs again.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

/**
 * The type parameter lets one binder fill any subclass of CkRzActivity, since it writes only
 * fields that CkRzActivity declares.
 */
public class CkRzActivity$$ViewBinder<T extends CkRzActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are looked up in, and finder decides how that lookup is done.
   * findRequiredView fails for an id with no view rather than returning null, and the quoted field
   * name goes into its error message. The single local view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mingcheng, "field 'mingcheng'");
    // castView takes its target type from the field being assigned. So mingcheng gets a TextView,
    // img_dzz and img_fr get ImageViews, and lay_rz gets a LinearLayout. A layout view of another
    // type makes the cast fail.
    target.mingcheng = finder.castView(view, R.id.mingcheng, "field 'mingcheng'");
    view = finder.findRequiredView(source, R.id.img_dzz, "field 'img_dzz'");
    target.img_dzz = finder.castView(view, R.id.img_dzz, "field 'img_dzz'");
    view = finder.findRequiredView(source, R.id.fd_name, "field 'fd_name'");
    target.fd_name = finder.castView(view, R.id.fd_name, "field 'fd_name'");
    view = finder.findRequiredView(source, R.id.img_fr, "field 'img_fr'");
    target.img_fr = finder.castView(view, R.id.img_fr, "field 'img_fr'");
    view = finder.findRequiredView(source, R.id.fd_sfz, "field 'fd_sfz'");
    target.fd_sfz = finder.castView(view, R.id.fd_sfz, "field 'fd_sfz'");
    view = finder.findRequiredView(source, R.id.fd_name_sf, "field 'fd_name_sf'");
    target.fd_name_sf = finder.castView(view, R.id.fd_name_sf, "field 'fd_name_sf'");
    view = finder.findRequiredView(source, R.id.fd_name_hz, "field 'fd_name_hz'");
    target.fd_name_hz = finder.castView(view, R.id.fd_name_hz, "field 'fd_name_hz'");
    view = finder.findRequiredView(source, R.id.yy_szd, "field 'yy_szd'");
    target.yy_szd = finder.castView(view, R.id.yy_szd, "field 'yy_szd'");
    view = finder.findRequiredView(source, R.id.cl_rq, "field 'cl_rq'");
    target.cl_rq = finder.castView(view, R.id.cl_rq, "field 'cl_rq'");
    view = finder.findRequiredView(source, R.id.yy_rq, "field 'yy_rq'");
    target.yy_rq = finder.castView(view, R.id.yy_rq, "field 'yy_rq'");
    view = finder.findRequiredView(source, R.id.zc_zb, "field 'zc_zb'");
    target.zc_zb = finder.castView(view, R.id.zc_zb, "field 'zc_zb'");
    view = finder.findRequiredView(source, R.id.jy_fw, "field 'jy_fw'");
    target.jy_fw = finder.castView(view, R.id.jy_fw, "field 'jy_fw'");
    view = finder.findRequiredView(source, R.id.szd, "field 'szd'");
    target.szd = finder.castView(view, R.id.szd, "field 'szd'");
    view = finder.findRequiredView(source, R.id.lx_phone, "field 'lx_phone'");
    target.lx_phone = finder.castView(view, R.id.lx_phone, "field 'lx_phone'");
    view = finder.findRequiredView(source, R.id.lx_name, "field 'lx_name'");
    target.lx_name = finder.castView(view, R.id.lx_name, "field 'lx_name'");
    view = finder.findRequiredView(source, R.id.lxr_iphone, "field 'lxr_iphone'");
    target.lxr_iphone = finder.castView(view, R.id.lxr_iphone, "field 'lxr_iphone'");
    view = finder.findRequiredView(source, R.id.yh_gsname, "field 'yh_gsname'");
    target.yh_gsname = finder.castView(view, R.id.yh_gsname, "field 'yh_gsname'");
    view = finder.findRequiredView(source, R.id.kh_yh, "field 'kh_yh'");
    target.kh_yh = finder.castView(view, R.id.kh_yh, "field 'kh_yh'");
    view = finder.findRequiredView(source, R.id.yh_zh, "field 'yh_zh'");
    target.yh_zh = finder.castView(view, R.id.yh_zh, "field 'yh_zh'");
    view = finder.findRequiredView(source, R.id.kf_szd, "field 'kf_szd'");
    target.kf_szd = finder.castView(view, R.id.kf_szd, "field 'kf_szd'");
    view = finder.findRequiredView(source, R.id.yiye_zc, "field 'yiye_zc'");
    target.yiye_zc = finder.castView(view, R.id.yiye_zc, "field 'yiye_zc'");
    view = finder.findRequiredView(source, R.id.lay_rz, "field 'lay_rz'");
    target.lay_rz = finder.castView(view, R.id.lay_rz, "field 'lay_rz'");
    view = finder.findRequiredView(source, R.id.kf_xkz, "field 'kf_xkz'");
    target.kf_xkz = finder.castView(view, R.id.kf_xkz, "field 'kf_xkz'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity keeps no view references
   * after unbinding. It neither looks up nor checks any view.
   */
  @Override public void unbind(T target) {
    target.mingcheng = null;
    target.img_dzz = null;
    target.fd_name = null;
    target.img_fr = null;
    target.fd_sfz = null;
    target.fd_name_sf = null;
    target.fd_name_hz = null;
    target.yy_szd = null;
    target.cl_rq = null;
    target.yy_rq = null;
    target.zc_zb = null;
    target.jy_fw = null;
    target.szd = null;
    target.lx_phone = null;
    target.lx_name = null;
    target.lxr_iphone = null;
    target.yh_gsname = null;
    target.kh_yh = null;
    target.yh_zh = null;
    target.kf_szd = null;
    target.yiye_zc = null;
    target.lay_rz = null;
    target.kf_xkz = null;
  }
}
