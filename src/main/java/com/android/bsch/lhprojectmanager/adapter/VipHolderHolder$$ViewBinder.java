/*
 * Connects the nine VipHolderHolder fields to their views through ButterKnife's Finder: an avatar
 * image, seven text views and the row container. bind looks up each id with findRequiredView,
 * which fails if the layout lacks it, and then casts the view to the field's type. unbind sets the
 * same nine fields back to null so the holder no longer holds the views. The ids and field names
 * here must match the @Bind annotations on VipHolderHolder.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VipHolderHolder$$ViewBinder<T extends VipHolderHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gift_center_img, "field 'gift_center_img'");
        // castView converts the found view to the target field's type, here RoundedImageView, so
        // the layout must use that type for R.id.gift_center_img.
        target.gift_center_img = finder.castView(view, R.id.gift_center_img, "field 'gift_center_img'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.jifen, "field 'jifen'");
        target.jifen = finder.castView(view, R.id.jifen, "field 'jifen'");
        view = finder.findRequiredView(source, R.id.car_jifen, "field 'car_jifen'");
        target.car_jifen = finder.castView(view, R.id.car_jifen, "field 'car_jifen'");
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.raea, "field 'raea'");
        target.raea = finder.castView(view, R.id.raea, "field 'raea'");
        view = finder.findRequiredView(source, R.id.ordernum, "field 'ordernum'");
        target.ordernum = finder.castView(view, R.id.ordernum, "field 'ordernum'");
        view = finder.findRequiredView(source, R.id.vsdsad, "field 'vsdsad'");
        target.vsdsad = finder.castView(view, R.id.vsdsad, "field 'vsdsad'");
        view = finder.findRequiredView(source, R.id.all_rly, "field 'all_rly'");
        // all_rly is the row's RelativeLayout container, the only non-text field after the image.
        target.all_rly = finder.castView(view, R.id.all_rly, "field 'all_rly'");
    }

    @Override
    public void unbind(T target) {
        target.gift_center_img = null;
        target.name = null;
        target.jifen = null;
        target.car_jifen = null;
        target.phone = null;
        target.raea = null;
        target.ordernum = null;
        target.vsdsad = null;
        target.all_rly = null;
    }
}
