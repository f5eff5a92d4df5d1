/*
 * Wires the login screen's views to the fields of a LoginActivity and routes its clickable views
 * to that activity's single onClick handler. bind looks up each required view in the source by
 * resource id and casts it to the field's type. For nine of the views it also attaches a listener
 * that forwards the click, and onClick then tells the views apart by id. unbind clears the same
 * fourteen fields that bind fills, so the activity drops its view references.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.LetterSpacingTextView;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView throws, using the quoted description, when the id is missing from the
     * layout, so a layout without any of these ids fails here rather than later with a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.idPhonenumberEdit = finder.castView(finder.findRequiredView(source, R.id.id_phonenumber_edit, "field 'idPhonenumberEdit'"), R.id.id_phonenumber_edit, "field 'idPhonenumberEdit'");
        target.padEdit = finder.castView(finder.findRequiredView(source, R.id.pad_edit, "field 'padEdit'"), R.id.pad_edit, "field 'padEdit'");
        View view;
        // A single lookup serves both the field and the listener, which is why the description
        // names both the field and the onClick method.
        view = finder.findRequiredView(source, R.id.id_login_bt, "field 'idLoginBt' and method 'onClick'");
        target.idLoginBt = finder.castView(view, R.id.id_login_bt, "field 'idLoginBt'");
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still pending, so a quick double tap on the login button reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.t_tv, "field 'tTv' and method 'onClick'");
        target.tTv = finder.castView(view, R.id.t_tv, "field 'tTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
        target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.image_qq_share, "field 'imageQqShare' and method 'onClick'");
        target.imageQqShare = finder.castView(view, R.id.image_qq_share, "field 'imageQqShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.image_sina_share, "field 'imageSinaShare' and method 'onClick'");
        target.imageSinaShare = finder.castView(view, R.id.image_sina_share, "field 'imageSinaShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.image_wx_share, "field 'imageWxShare' and method 'onClick'");
        target.imageWxShare = finder.castView(view, R.id.image_wx_share, "field 'imageWxShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.login_forget_password, "field 'loginForgetPassword' and method 'onClick'");
        target.loginForgetPassword = finder.castView(view, R.id.login_forget_password, "field 'loginForgetPassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three views only get a field and no click listener, because onClick does not
        // handle their ids.
        target.letterTvSpacing = finder.castView(finder.findRequiredView(source, R.id.letter_tv_spacing, "field 'letterTvSpacing'"), R.id.letter_tv_spacing, "field 'letterTvSpacing'");
        target.ly_login_other = finder.castView(finder.findRequiredView(source, R.id.ly_login_other, "field 'ly_login_other'"), R.id.ly_login_other, "field 'ly_login_other'");
        target.ly_regist = finder.castView(finder.findRequiredView(source, R.id.ly_regist, "field 'ly_regist'"), R.id.ly_regist, "field 'ly_regist'");
        view = finder.findRequiredView(source, R.id.user_agreement_tv, "field 'userAgreementTv' and method 'onClick'");
        target.userAgreementTv = finder.castView(view, R.id.user_agreement_tv, "field 'userAgreementTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.agreement_img, "field 'agreementImg' and method 'onClick'");
        target.agreementImg = finder.castView(view, R.id.agreement_img, "field 'agreementImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.idPhonenumberEdit = null;
        target.padEdit = null;
        target.idLoginBt = null;
        target.tTv = null;
        target.img1 = null;
        target.imageQqShare = null;
        target.imageSinaShare = null;
        target.imageWxShare = null;
        target.loginForgetPassword = null;
        target.letterTvSpacing = null;
        target.ly_login_other = null;
        target.ly_regist = null;
        target.userAgreementTv = null;
        target.agreementImg = null;
    }
}
