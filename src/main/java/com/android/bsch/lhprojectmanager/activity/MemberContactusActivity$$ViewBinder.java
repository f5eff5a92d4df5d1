/*
 * Wires MemberContactusActivity's layout: it stores five views in fields and makes eighteen
 * clickable views forward to the activity's single onClick method. Three views (kucun, peisong,
 * txguize) are both fields and click targets. The other fifteen click targets are looked up, given
 * a listener and then dropped, so unbind clears only the five fields. Every lookup is required, so
 * the layout must contain all twenty ids before bind runs.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.cropimageview.CropImageView;

public class MemberContactusActivity$$ViewBinder<T extends MemberContactusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView quotes the field description in its error if the id is absent, and castView
    // does the same if the view has another type.
    target.title_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv,
        "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    // imgview must really be a CropImageView in the layout, or castView fails here.
    target.imgview = (CropImageView) finder.castView((View) finder.findRequiredView(source, R.id.imgview,
        "field 'imgview'"), R.id.imgview, "field 'imgview'");
    // One lookup serves both the kucun field and its listener. The activity later needs the field
    // to switch the view's visibility, so a reference is kept.
    View kucunView = (View) finder.findRequiredView(source, R.id.kucun, "field 'kucun' and method 'onClick'");
    target.kucun = (TextView) finder.castView(kucunView, R.id.kucun, "field 'kucun'");
    // The debouncing listener filters rapid repeat taps before doClick forwards them to
    // target.onClick.
    kucunView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View peisongView = (View) finder.findRequiredView(source, R.id.peisong, "field 'peisong' and method 'onClick'");
    target.peisong = (TextView) finder.castView(peisongView, R.id.peisong, "field 'peisong'");
    peisongView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // txguize follows the same pattern as kucun and peisong: it is stored for visibility changes
    // and listened to for taps.
    View txguizeView = (View) finder.findRequiredView(source, R.id.txguize, "field 'txguize' and method 'onClick'");
    target.txguize = (TextView) finder.castView(txguizeView, R.id.txguize, "field 'txguize'");
    txguizeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.phine_lay, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      // From here on the views are click-only. The lookup result goes straight to
      // setOnClickListener and no reference is kept. Each one lands in the same onClick, which
      // branches on v.getId().
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.youx_layout, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.kefu_qq, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.yijian_layout, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.jifen, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.qvhuo, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.shouhou, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.taocan, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.zhifu, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.jiayou, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.huibi, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.chongzhi, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.tuikuan, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.shiyong, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ((View) finder.findRequiredView(source, R.id.chejian, "method 'onClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the five stored fields are cleared, because the click-only views were never assigned to
    // fields.
    target.title_tv = null;
    target.imgview = null;
    target.kucun = null;
    target.peisong = null;
    target.txguize = null;
  }
}
