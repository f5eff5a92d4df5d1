/*
 * Connects the views of a CityCenterActivity layout to its fields and sends their clicks to its
 * onClick method. bind finds each view by id under source through the finder, which requires the
 * view to exist, and casts it into the matching target field. For the clickable ids it attaches a
 * DebouncingOnClickListener that forwards to target.onClick, and that method tells the views apart
 * by id. unbind clears the nine fields that bind set and leaves the listeners on the views.
 */
package com.android.bsch.lhprojectmanager.activity.citycenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.CircleImageView;
import com.android.bsch.lhprojectmanager.ui.CircleLayout;

/**
 * The bound T lets the same binder fill the package-visible fields of CityCenterActivity or of any
 * subclass of it.
 */
public class CityCenterActivity$$ViewBinder<T extends CityCenterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted description
        // names the field or method in that error.
        view = finder.findRequiredView(source, R.id.title_text, "field 'title'");
        target.title = finder.castView(view, R.id.title_text, "field 'title'");
        // back is both a bound field and a click source, so the view is stored first and then gets
        // a listener.
        view = finder.findRequiredView(source, R.id.back_button, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back_button, "field 'back'");
        // ButterKnife's debouncing listener drops a click that arrives before the main thread has
        // run again after the previous accepted click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_massess_img, "field 'iv_massess_img' and method 'onClick'");
        target.iv_massess_img = finder.castView(view, R.id.iv_massess_img, "field 'iv_massess_img'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.city_text, "field 'city'");
        target.city = finder.castView(view, R.id.city_text, "field 'city'");
        view = finder.findRequiredView(source, R.id.look_order_text, "field 'lookOeder'");
        target.lookOeder = finder.castView(view, R.id.look_order_text, "field 'lookOeder'");
        view = finder.findRequiredView(source, R.id.look_stock_text, "field 'lookStock'");
        target.lookStock = finder.castView(view, R.id.look_stock_text, "field 'lookStock'");
        view = finder.findRequiredView(source, R.id.setting, "field 'setting'");
        target.setting = finder.castView(view, R.id.setting, "field 'setting'");
        view = finder.findRequiredView(source, R.id.main_circle_layout, "field 'main_circle_layout'");
        target.main_circle_layout = finder.castView(view, R.id.main_circle_layout, "field 'main_circle_layout'");
        view = finder.findRequiredView(source, R.id.yqhan, "field 'yqhan' and method 'onClick'");
        target.yqhan = finder.castView(view, R.id.yqhan, "field 'yqhan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        ((View) finder.findRequiredView(source, R.id.layout_order, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        ((View) finder.findRequiredView(source, R.id.layout_setting, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        ((View) finder.findRequiredView(source, R.id.service_img, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.lay_gl, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


    }

    /**
     * Only the fields are set to null here; the listeners stay on their views and keep a reference
     * to target until those views are released.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.back = null;
        target.iv_massess_img = null;
        target.city = null;
        target.lookOeder = null;
        target.lookStock = null;
        target.setting = null;
        target.main_circle_layout = null;
        target.yqhan = null;
    }
}
