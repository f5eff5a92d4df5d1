/*
 * Connects WeiZhengUploadDetailsActivity's view fields to its inflated layout and later removes
 * those links. bind looks up each id through the Finder in source, casts the view to the field's
 * declared type and stores it on target. The three clickable views (upload_bt, vin_buttom and
 * go_tj_bt) also get a debouncing listener that passes the clicked view to target.onClick, which
 * switches on the view id. unbind must follow bind and sets every field that bind filled back to
 * null, so the activity stops holding the views; the listeners stay attached to the views.
 */
package com.android.bsch.lhprojectmanager.activity.weizhen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.NoScrollGridView;
import com.android.bsch.lhprojectmanager.ui.UiButton;

public class WeiZhengUploadDetailsActivity$$ViewBinder<T extends WeiZhengUploadDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call throws if the id is absent from source, and castView throws if
     * the view found is not of the field's type; the quoted string names the field in that error.
     * The lookups run in sequence, so the first missing or mistyped view stops binding and leaves
     * every later field null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
            target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = (View) finder.findRequiredView(source, R.id.xsz, "field 'xsz'");
            target.xsz = finder.castView(view, R.id.xsz, "field 'xsz'");
        view = (View) finder.findRequiredView(source, R.id.yibiaopan, "field 'yibiaopan'");
            target.yibiaopan = finder.castView(view, R.id.yibiaopan, "field 'yibiaopan'");
        view = (View) finder.findRequiredView(source, R.id.nei_kui_tupian, "field 'nei_kui_tupian'");
            target.nei_kui_tupian = finder.castView(view, R.id.nei_kui_tupian, "field 'nei_kui_tupian'");
        // The view field is declared as plain View, so the view found is stored without castView.
        view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
            target.view = view;
        view = (View) finder.findRequiredView(source, R.id.et_examination_brand, "field 'etExaminationBrand'");
            target.etExaminationBrand = finder.castView(view, R.id.et_examination_brand, "field 'etExaminationBrand'");
        view = (View) finder.findRequiredView(source, R.id.et_examination_num, "field 'etExaminationNum'");
            target.etExaminationNum = finder.castView(view, R.id.et_examination_num, "field 'etExaminationNum'");
        // Field names and ids cross here: et_examination_frame_number fills etExaminationCarNum,
        // while et_examination_car_num, bound at the end, fills etExaminationFrameNumber. The
        // activity validates, uploads and writes recognized VINs through etVinExaminationCarNum,
        // which is bound next.
        view = (View) finder.findRequiredView(source, R.id.et_examination_frame_number, "field 'etExaminationCarNum'");
            target.etExaminationCarNum = finder.castView(view, R.id.et_examination_frame_number, "field 'etExaminationCarNum'");
        view = (View) finder.findRequiredView(source, R.id.et_examination_number, "field 'etVinExaminationCarNum'");
            target.etVinExaminationCarNum = finder.castView(view, R.id.et_examination_number, "field 'etVinExaminationCarNum'");
        view = (View) finder.findRequiredView(source, R.id.et_examination_car_xh, "field 'et_examination_car_xh'");
            target.et_examination_car_xh = finder.castView(view, R.id.et_examination_car_xh, "field 'et_examination_car_xh'");
        view = (View) finder.findRequiredView(source, R.id.driving_license_picture_img, "field 'drivingLicensePictureImg'");
            target.drivingLicensePictureImg = finder.castView(view, R.id.driving_license_picture_img, "field 'drivingLicensePictureImg'");
        view = (View) finder.findRequiredView(source, R.id.driving_ybp_picture_img, "field 'driving_ybp_picture_img'");
            target.driving_ybp_picture_img = finder.castView(view, R.id.driving_ybp_picture_img, "field 'driving_ybp_picture_img'");
        view = (View) finder.findRequiredView(source, R.id.iv_title_right_buttom, "field 'iv_title_right_buttom'");
            target.iv_title_right_buttom = finder.castView(view, R.id.iv_title_right_buttom, "field 'iv_title_right_buttom'");
        view = (View) finder.findRequiredView(source, R.id.photo_grid, "field 'photoGrid'");
            target.photoGrid = finder.castView(view, R.id.photo_grid, "field 'photoGrid'");
        // For clickable views the lookup message names both the field and the onClick method,
        // since a missing view breaks both. The listener goes on the view object itself; the field
        // holds that same view cast to UiButton.
        view = finder.findRequiredView(source, R.id.upload_bt, "field 'uploadBt' and method 'onClick'");
        target.uploadBt = finder.castView(view, R.id.upload_bt, "field 'uploadBt'");
        // DebouncingOnClickListener drops a click that arrives before its reset after an earlier
        // click has run, so a quick double tap reaches target.onClick once. doClick passes the
        // clicked view so that onClick can switch on its id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.car, "field 'car'");
            target.car = finder.castView(view, R.id.car, "field 'car'");
        view = (View) finder.findRequiredView(source, R.id.xsz_ly, "field 'xsz_ly'");
            target.xsz_ly = finder.castView(view, R.id.xsz_ly, "field 'xsz_ly'");
        view = (View) finder.findRequiredView(source, R.id.photo_ly, "field 'photo_ly'");
            target.photo_ly = finder.castView(view, R.id.photo_ly, "field 'photo_ly'");
        view = (View) finder.findRequiredView(source, R.id.driving_ly, "field 'driving_ly'");
            target.driving_ly = finder.castView(view, R.id.driving_ly, "field 'driving_ly'");
        view = (View) finder.findRequiredView(source, R.id.vin, "field 'vins'");
            target.vins = finder.castView(view, R.id.vin, "field 'vins'");
        // vin_buttom takes the same debounced route into onClick, where the activity starts the
        // camera capture used for VIN recognition.
        view = finder.findRequiredView(source, R.id.vin_buttom, "field 'vinButtom' and method 'onClick'");
        target.vinButtom = finder.castView(view, R.id.vin_buttom, "field 'vinButtom'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.brand, "field 'brand'");
            target.brand = finder.castView(view, R.id.brand, "field 'brand'");
        view = (View) finder.findRequiredView(source, R.id.xh, "field 'xh'");
            target.xh = finder.castView(view, R.id.xh, "field 'xh'");
        view = (View) finder.findRequiredView(source, R.id.num, "field 'num'");
            target.num = finder.castView(view, R.id.num, "field 'num'");
        view = (View) finder.findRequiredView(source, R.id.vin_img, "field 'vinImg'");
            target.vinImg = finder.castView(view, R.id.vin_img, "field 'vinImg'");
        view = (View) finder.findRequiredView(source, R.id.vin_picture_img, "field 'vinPictureImg'");
            target.vinPictureImg = finder.castView(view, R.id.vin_picture_img, "field 'vinPictureImg'");
        view = (View) finder.findRequiredView(source, R.id.ly_img_vin, "field 'ly_img_vin'");
            target.ly_img_vin = finder.castView(view, R.id.ly_img_vin, "field 'ly_img_vin'");
        view = (View) finder.findRequiredView(source, R.id.xsz_picture_img, "field 'xsz_picture_img'");
            target.xsz_picture_img = finder.castView(view, R.id.xsz_picture_img, "field 'xsz_picture_img'");
        // go_tj_bt is the third view routed to onClick; the activity handles it by looking up the
        // vehicle id before it opens the check type popup.
        view = finder.findRequiredView(source, R.id.go_tj_bt, "field 'go_tj_bt' and method 'onClick'");
        target.go_tj_bt = finder.castView(view, R.id.go_tj_bt, "field 'go_tj_bt'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.activity_vehicle_information, "field 'activityVehicleInformation'");
            target.activityVehicleInformation = finder.castView(view, R.id.activity_vehicle_information, "field 'activityVehicleInformation'");
        // This lookup fills etExaminationFrameNumber from et_examination_car_num. The activity
        // writes the plate into it when a result arrives with request code 1 and result code 4.
        view = (View) finder.findRequiredView(source, R.id.et_examination_car_num, "field 'etExaminationFrameNumber'");
            target.etExaminationFrameNumber = finder.castView(view, R.id.et_examination_car_num, "field 'etExaminationFrameNumber'");
    }

    /**
     * Clears each field that bind assigned, in the same order, so the activity no longer
     * references the views. It leaves the click listeners in place, and any of these fields reads
     * as null after this call.
     */
    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.xsz = null;
        target.yibiaopan = null;
        target.nei_kui_tupian = null;
        target.view = null;
        target.etExaminationBrand = null;
        target.etExaminationNum = null;
        target.etExaminationCarNum = null;
        target.etVinExaminationCarNum = null;
        target.et_examination_car_xh = null;
        target.drivingLicensePictureImg = null;
        target.driving_ybp_picture_img = null;
        target.iv_title_right_buttom = null;
        target.photoGrid = null;
        target.uploadBt = null;
        target.car = null;
        target.xsz_ly = null;
        target.photo_ly = null;
        target.driving_ly = null;
        target.vins = null;
        target.vinButtom = null;
        target.brand = null;
        target.xh = null;
        target.num = null;
        target.vinImg = null;
        target.vinPictureImg = null;
        target.ly_img_vin = null;
        target.xsz_picture_img = null;
        target.go_tj_bt = null;
        target.activityVehicleInformation = null;
        target.etExaminationFrameNumber = null;
    }
}
