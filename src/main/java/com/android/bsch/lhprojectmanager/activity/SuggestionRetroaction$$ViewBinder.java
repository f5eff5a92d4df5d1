/*
 * Connects the annotated fields of SuggestionRetroaction to views in its layout, and clears them
 * again. bind looks up each view by resource id through the Finder, casts it to the field's
 * declared type and stores it in the target. For the five thumbnail frames, the dim backdrop and
 * the enlarged image, bind also installs a click listener that forwards to the target's single
 * onClick method. unbind nulls the same fields so the activity stops referencing its views. bind
 * needs the layout already in place, because every lookup here is required and fails if its id is
 * absent.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.AllListView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The type parameter lets one binder serve the activity and any subclass of it, because it only
 * reads and writes fields declared on SuggestionRetroaction.
 */
public class SuggestionRetroaction$$ViewBinder<T extends SuggestionRetroaction> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is a scratch variable reused for every binding: each pair of calls first finds the
        // view, failing with the quoted description when the id is missing, then casts it into the
        // field's type.
        View view;
        // The quoted text is used only to build the error message when the lookup or cast fails,
        // so it names the field that could not be bound.
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.user_head_img_one, "field 'user_head_img_one'");
        target.user_head_img_one = finder.castView(view, R.id.user_head_img_one, "field 'user_head_img_one'");
        view = finder.findRequiredView(source, R.id.left_ly1, "field 'left_ly1'");
        target.left_ly1 = finder.castView(view, R.id.left_ly1, "field 'left_ly1'");
        view = finder.findRequiredView(source, R.id.right_ly, "field 'right_ly'");
        target.right_ly = finder.castView(view, R.id.right_ly, "field 'right_ly'");
        view = finder.findRequiredView(source, R.id.type, "field 'type'");
        target.type = finder.castView(view, R.id.type, "field 'type'");
        view = finder.findRequiredView(source, R.id.right_txt, "field 'right_txt'");
        target.right_txt = finder.castView(view, R.id.right_txt, "field 'right_txt'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.time_two, "field 'time_two'");
        target.time_two = finder.castView(view, R.id.time_two, "field 'time_two'");
        view = finder.findRequiredView(source, R.id.left_txt, "field 'left_txt'");
        target.left_txt = finder.castView(view, R.id.left_txt, "field 'left_txt'");
        view = finder.findRequiredView(source, R.id.left_img, "field 'left_img'");
        target.left_img = finder.castView(view, R.id.left_img, "field 'left_img'");
        // For views that also carry a click binding, the description names both the field and
        // onClick, so a missing id reports every binding that depends on it.
        view = finder.findRequiredView(source, R.id.imgly1, "field 'imgly1' and method 'onClick'");
        target.imgly1 = finder.castView(view, R.id.imgly1, "field 'imgly1'");
        // The debouncing listener ignores a click that arrives before the previous click's
        // re-enable has run on the main thread, so a quick double tap on a thumbnail reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view; onClick switches on its id to decide which picture to
                // open, so all seven listeners can share one method.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgly2, "field 'imgly2' and method 'onClick'");
        target.imgly2 = finder.castView(view, R.id.imgly2, "field 'imgly2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgly3, "field 'imgly3' and method 'onClick'");
        target.imgly3 = finder.castView(view, R.id.imgly3, "field 'imgly3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgly4, "field 'imgly4' and method 'onClick'");
        target.imgly4 = finder.castView(view, R.id.imgly4, "field 'imgly4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgly5, "field 'imgly5' and method 'onClick'");
        target.imgly5 = finder.castView(view, R.id.imgly5, "field 'imgly5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These avatar and thumbnail image views are bound as plain fields with no listener; their
        // taps reach onClick only through the enclosing frames or not at all.
        view = finder.findRequiredView(source, R.id.user_head_img_two, "field 'user_head_img_two'");
        target.user_head_img_two = finder.castView(view, R.id.user_head_img_two, "field 'user_head_img_two'");
        view = finder.findRequiredView(source, R.id.user_head_img_two1, "field 'user_head_img_two1'");
        target.user_head_img_two1 = finder.castView(view, R.id.user_head_img_two1, "field 'user_head_img_two1'");
        view = finder.findRequiredView(source, R.id.user_head_img_two2, "field 'user_head_img_two2'");
        target.user_head_img_two2 = finder.castView(view, R.id.user_head_img_two2, "field 'user_head_img_two2'");
        view = finder.findRequiredView(source, R.id.user_head_img_two3, "field 'user_head_img_two3'");
        target.user_head_img_two3 = finder.castView(view, R.id.user_head_img_two3, "field 'user_head_img_two3'");
        view = finder.findRequiredView(source, R.id.user_head_img_two4, "field 'user_head_img_two4'");
        target.user_head_img_two4 = finder.castView(view, R.id.user_head_img_two4, "field 'user_head_img_two4'");
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
        target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
        view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
        target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
        view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
        target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
        view = finder.findRequiredView(source, R.id.img4, "field 'img4'");
        target.img4 = finder.castView(view, R.id.img4, "field 'img4'");
        // The backdrop and the large image both get the same forwarding listener, and onClick
        // treats a tap on either one as a request to close the preview.
        view = finder.findRequiredView(source, R.id.img_bg, "field 'img_bg' and method 'onClick'");
        target.img_bg = finder.castView(view, R.id.img_bg, "field 'img_bg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.big_img, "field 'big_img' and method 'onClick'");
        target.big_img = finder.castView(view, R.id.big_img, "field 'big_img'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears exactly the fields that bind assigned. The click listeners stay attached to the views
     * themselves, but the target no longer holds any view after this call.
     */
    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.user_head_img_one = null;
        target.left_ly1 = null;
        target.right_ly = null;
        target.type = null;
        target.right_txt = null;
        target.time = null;
        target.time_two = null;
        target.left_txt = null;
        target.left_img = null;
        target.imgly1 = null;
        target.imgly2 = null;
        target.imgly3 = null;
        target.imgly4 = null;
        target.imgly5 = null;
        target.user_head_img_two = null;
        target.user_head_img_two1 = null;
        target.user_head_img_two2 = null;
        target.user_head_img_two3 = null;
        target.user_head_img_two4 = null;
        target.img = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
        target.img_bg = null;
        target.big_img = null;
    }
}
