/*
 * Connects the layout of an UploadExaminationDetailsActivity (or subclass) to its fields and to
 * its click handler. bind looks up each view by resource id through the supplied Finder and casts
 * it to the declared type of its field. It stores the result on the target. Six of the looked-up
 * views also get a debounced click listener that forwards to the target's single onClick(View);
 * five of those six are stored in fields as well. unbind nulls every field bind assigned, so bind
 * must run once the layout exists and before any field is read.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

/**
 * The bound T lets this binder serve UploadExaminationDetailsActivity and its subclasses. The
 * fields written here must be reachable from this class, because they are assigned directly. Their
 * declared types decide what each castView call checks against.
 */
public class UploadExaminationDetailsActivity$$ViewBinder<T extends UploadExaminationDetailsActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when the id is not found under source, and castView throws when the
   * found view is not an instance of the field's type. The quoted string is only the description
   * used in those error messages. One failure aborts the method and leaves every later field
   * unassigned. The local view is reused for every id, so each setOnClickListener must stay
   * directly after its own lookup; moved below a later lookup, it would attach to the wrong view.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.nei_kui_tupian, "field 'nei_kui_tupian'");
    target.nei_kui_tupian = finder.castView(view, R.id.nei_kui_tupian, "field 'nei_kui_tupian'");
    // This field is assigned without castView, so the line compiles only while the field's
    // declared type is View or a supertype of it. Giving the field a narrower type means this line
    // has to cast like the others.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.et_examination_brand, "field 'etExaminationBrand'");
    target.etExaminationBrand = finder.castView(view, R.id.et_examination_brand, "field 'etExaminationBrand'");
    view = finder.findRequiredView(source, R.id.et_examination_num, "field 'etExaminationNum'");
    target.etExaminationNum = finder.castView(view, R.id.et_examination_num, "field 'etExaminationNum'");
    // Ids and field names cross over here and at the etExaminationFrameNumber lookup further down.
    // The view with id et_examination_frame_number is stored in etExaminationCarNum, and the one
    // with et_examination_car_num in etExaminationFrameNumber. Code that reads either input has to
    // use the field this mapping gives, not the one whose name matches the id.
    view = finder.findRequiredView(source, R.id.et_examination_frame_number, "field 'etExaminationCarNum'");
    target.etExaminationCarNum = finder.castView(view, R.id.et_examination_frame_number, "field 'etExaminationCarNum'");
    view = finder.findRequiredView(source, R.id.et_examination_car_xh, "field 'et_examination_car_xh'");
    target.et_examination_car_xh = finder.castView(view, R.id.et_examination_car_xh, "field 'et_examination_car_xh'");
    // The description names both a field and onClick because this view is stored and also gets a
    // listener. The listener below is attached to this same view object before view is reassigned.
    view = finder.findRequiredView(source, R.id.driving_license_picture_img, "field 'drivingLicensePictureImg' and method 'onClick'");
    target.drivingLicensePictureImg = finder.castView(view, R.id.driving_license_picture_img, "field 'drivingLicensePictureImg'");
    // DebouncingOnClickListener runs doClick only when no other debounced click has been accepted
    // since its last re-enable, which it posts to the main thread. Two quick taps on this or any
    // other debounced view therefore yield one onClick call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Every listener in this method passes the clicked view straight to target.onClick, so
        // onClick must tell the six sources apart by that view's id. Adding a click target means
        // adding a listener here and a matching case in onClick.
        target.onClick(p0);
      }
    });
    // Same stored-and-clickable pattern as the previous image view; both end in the same onClick
    // call.
    view = finder.findRequiredView(source, R.id.driving_ybp_picture_img, "field 'driving_ybp_picture_img' and method 'onClick'");
    target.driving_ybp_picture_img = finder.castView(view, R.id.driving_ybp_picture_img, "field 'driving_ybp_picture_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.photo_grid, "field 'photoGrid'");
    target.photoGrid = finder.castView(view, R.id.photo_grid, "field 'photoGrid'");
    // The upload view also feeds the shared onClick, and the debouncing above turns a fast double
    // tap on it into a single call.
    view = finder.findRequiredView(source, R.id.upload_bt, "field 'uploadBt' and method 'onClick'");
    target.uploadBt = finder.castView(view, R.id.upload_bt, "field 'uploadBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vin_can, "field 'vin_can'");
    target.vin_can = finder.castView(view, R.id.vin_can, "field 'vin_can'");
    // go_tj_bt is the fourth of the six click sources, again routed through target.onClick with
    // its own id.
    view = finder.findRequiredView(source, R.id.go_tj_bt, "field 'go_tj_bt' and method 'onClick'");
    target.go_tj_bt = finder.castView(view, R.id.go_tj_bt, "field 'go_tj_bt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_vehicle_information, "field 'activityVehicleInformation'");
    target.activityVehicleInformation = finder.castView(view, R.id.activity_vehicle_information, "field 'activityVehicleInformation'");
    // Second half of the crossed pair described at the etExaminationCarNum lookup. This view has
    // id et_examination_car_num but is stored in etExaminationFrameNumber.
    view = finder.findRequiredView(source, R.id.et_examination_car_num, "field 'etExaminationFrameNumber'");
    target.etExaminationFrameNumber = finder.castView(view, R.id.et_examination_car_num, "field 'etExaminationFrameNumber'");
    // The next sixty bindings repeat one shape for power, transmission, antifreeze, battery,
    // wiper, spark, brake, oil, tire and light. Each group has a header field and fields ending
    // _normalId, _notNormalId, _img, _img_ly and _radioGroupId. Power stores its image in powerImg
    // and binds it second, ahead of its _normalId field. None of these views gets a listener here,
    // so any reaction to them has to be set up inside the activity.
    view = finder.findRequiredView(source, R.id.normal_power, "field 'normal_power'");
    target.normal_power = finder.castView(view, R.id.normal_power, "field 'normal_power'");
    view = finder.findRequiredView(source, R.id.power_img, "field 'powerImg'");
    target.powerImg = finder.castView(view, R.id.power_img, "field 'powerImg'");
    view = finder.findRequiredView(source, R.id.power_normalId, "field 'power_normalId'");
    target.power_normalId = finder.castView(view, R.id.power_normalId, "field 'power_normalId'");
    view = finder.findRequiredView(source, R.id.power_notNormalId, "field 'power_notNormalId'");
    target.power_notNormalId = finder.castView(view, R.id.power_notNormalId, "field 'power_notNormalId'");
    view = finder.findRequiredView(source, R.id.power_img_ly, "field 'power_img_ly'");
    target.power_img_ly = finder.castView(view, R.id.power_img_ly, "field 'power_img_ly'");
    view = finder.findRequiredView(source, R.id.power_radioGroupId, "field 'power_radioGroupId'");
    target.power_radioGroupId = finder.castView(view, R.id.power_radioGroupId, "field 'power_radioGroupId'");
    // The transmission group uses the plain order followed by every later group: header,
    // _normalId, _notNormalId, _img, _img_ly, then _radioGroupId.
    view = finder.findRequiredView(source, R.id.normal_transmission, "field 'normal_transmission'");
    target.normal_transmission = finder.castView(view, R.id.normal_transmission, "field 'normal_transmission'");
    view = finder.findRequiredView(source, R.id.transmission_normalId, "field 'transmission_normalId'");
    target.transmission_normalId = finder.castView(view, R.id.transmission_normalId, "field 'transmission_normalId'");
    view = finder.findRequiredView(source, R.id.transmission_notNormalId, "field 'transmission_notNormalId'");
    target.transmission_notNormalId = finder.castView(view, R.id.transmission_notNormalId, "field 'transmission_notNormalId'");
    view = finder.findRequiredView(source, R.id.transmission_img, "field 'transmission_img'");
    target.transmission_img = finder.castView(view, R.id.transmission_img, "field 'transmission_img'");
    view = finder.findRequiredView(source, R.id.transmission_img_ly, "field 'transmission_img_ly'");
    target.transmission_img_ly = finder.castView(view, R.id.transmission_img_ly, "field 'transmission_img_ly'");
    view = finder.findRequiredView(source, R.id.transmission_radioGroupId, "field 'transmission_radioGroupId'");
    target.transmission_radioGroupId = finder.castView(view, R.id.transmission_radioGroupId, "field 'transmission_radioGroupId'");
    // Antifreeze group, same six members in the same order as transmission.
    view = finder.findRequiredView(source, R.id.normal_antifreeze, "field 'normal_antifreeze'");
    target.normal_antifreeze = finder.castView(view, R.id.normal_antifreeze, "field 'normal_antifreeze'");
    view = finder.findRequiredView(source, R.id.antifreeze_normalId, "field 'antifreeze_normalId'");
    target.antifreeze_normalId = finder.castView(view, R.id.antifreeze_normalId, "field 'antifreeze_normalId'");
    view = finder.findRequiredView(source, R.id.antifreeze_notNormalId, "field 'antifreeze_notNormalId'");
    target.antifreeze_notNormalId = finder.castView(view, R.id.antifreeze_notNormalId, "field 'antifreeze_notNormalId'");
    view = finder.findRequiredView(source, R.id.antifreeze_img, "field 'antifreeze_img'");
    target.antifreeze_img = finder.castView(view, R.id.antifreeze_img, "field 'antifreeze_img'");
    view = finder.findRequiredView(source, R.id.antifreeze_img_ly, "field 'antifreeze_img_ly'");
    target.antifreeze_img_ly = finder.castView(view, R.id.antifreeze_img_ly, "field 'antifreeze_img_ly'");
    view = finder.findRequiredView(source, R.id.antifreeze_radioGroupId, "field 'antifreeze_radioGroupId'");
    target.antifreeze_radioGroupId = finder.castView(view, R.id.antifreeze_radioGroupId, "field 'antifreeze_radioGroupId'");
    // Battery group; like the rest, each lookup is required, so a layout lacking any of these ids
    // fails the whole bind.
    view = finder.findRequiredView(source, R.id.normal_battery, "field 'normal_battery'");
    target.normal_battery = finder.castView(view, R.id.normal_battery, "field 'normal_battery'");
    view = finder.findRequiredView(source, R.id.battery_normalId, "field 'battery_normalId'");
    target.battery_normalId = finder.castView(view, R.id.battery_normalId, "field 'battery_normalId'");
    view = finder.findRequiredView(source, R.id.battery_notNormalId, "field 'battery_notNormalId'");
    target.battery_notNormalId = finder.castView(view, R.id.battery_notNormalId, "field 'battery_notNormalId'");
    view = finder.findRequiredView(source, R.id.battery_img, "field 'battery_img'");
    target.battery_img = finder.castView(view, R.id.battery_img, "field 'battery_img'");
    view = finder.findRequiredView(source, R.id.battery_img_ly, "field 'battery_img_ly'");
    target.battery_img_ly = finder.castView(view, R.id.battery_img_ly, "field 'battery_img_ly'");
    view = finder.findRequiredView(source, R.id.battery_radioGroupId, "field 'battery_radioGroupId'");
    target.battery_radioGroupId = finder.castView(view, R.id.battery_radioGroupId, "field 'battery_radioGroupId'");
    view = finder.findRequiredView(source, R.id.normal_wiper, "field 'normal_wiper'");
    target.normal_wiper = finder.castView(view, R.id.normal_wiper, "field 'normal_wiper'");
    view = finder.findRequiredView(source, R.id.wiper_normalId, "field 'wiper_normalId'");
    target.wiper_normalId = finder.castView(view, R.id.wiper_normalId, "field 'wiper_normalId'");
    view = finder.findRequiredView(source, R.id.wiper_notNormalId, "field 'wiper_notNormalId'");
    target.wiper_notNormalId = finder.castView(view, R.id.wiper_notNormalId, "field 'wiper_notNormalId'");
    view = finder.findRequiredView(source, R.id.wiper_img, "field 'wiper_img'");
    target.wiper_img = finder.castView(view, R.id.wiper_img, "field 'wiper_img'");
    view = finder.findRequiredView(source, R.id.wiper_img_ly, "field 'wiper_img_ly'");
    target.wiper_img_ly = finder.castView(view, R.id.wiper_img_ly, "field 'wiper_img_ly'");
    view = finder.findRequiredView(source, R.id.wiper_radioGroupId, "field 'wiper_radioGroupId'");
    target.wiper_radioGroupId = finder.castView(view, R.id.wiper_radioGroupId, "field 'wiper_radioGroupId'");
    // Spark group, same six-member shape and order.
    view = finder.findRequiredView(source, R.id.normal_spark, "field 'normal_spark'");
    target.normal_spark = finder.castView(view, R.id.normal_spark, "field 'normal_spark'");
    view = finder.findRequiredView(source, R.id.spark_normalId, "field 'spark_normalId'");
    target.spark_normalId = finder.castView(view, R.id.spark_normalId, "field 'spark_normalId'");
    view = finder.findRequiredView(source, R.id.spark_notNormalId, "field 'spark_notNormalId'");
    target.spark_notNormalId = finder.castView(view, R.id.spark_notNormalId, "field 'spark_notNormalId'");
    view = finder.findRequiredView(source, R.id.spark_img, "field 'spark_img'");
    target.spark_img = finder.castView(view, R.id.spark_img, "field 'spark_img'");
    view = finder.findRequiredView(source, R.id.spark_img_ly, "field 'spark_img_ly'");
    target.spark_img_ly = finder.castView(view, R.id.spark_img_ly, "field 'spark_img_ly'");
    view = finder.findRequiredView(source, R.id.spark_radioGroupId, "field 'spark_radioGroupId'");
    target.spark_radioGroupId = finder.castView(view, R.id.spark_radioGroupId, "field 'spark_radioGroupId'");
    view = finder.findRequiredView(source, R.id.normal_brake, "field 'normal_brake'");
    target.normal_brake = finder.castView(view, R.id.normal_brake, "field 'normal_brake'");
    view = finder.findRequiredView(source, R.id.brake_normalId, "field 'brake_normalId'");
    target.brake_normalId = finder.castView(view, R.id.brake_normalId, "field 'brake_normalId'");
    view = finder.findRequiredView(source, R.id.brake_notNormalId, "field 'brake_notNormalId'");
    target.brake_notNormalId = finder.castView(view, R.id.brake_notNormalId, "field 'brake_notNormalId'");
    view = finder.findRequiredView(source, R.id.brake_img, "field 'brake_img'");
    target.brake_img = finder.castView(view, R.id.brake_img, "field 'brake_img'");
    view = finder.findRequiredView(source, R.id.brake_img_ly, "field 'brake_img_ly'");
    target.brake_img_ly = finder.castView(view, R.id.brake_img_ly, "field 'brake_img_ly'");
    view = finder.findRequiredView(source, R.id.brake_radioGroupId, "field 'brake_radioGroupId'");
    target.brake_radioGroupId = finder.castView(view, R.id.brake_radioGroupId, "field 'brake_radioGroupId'");
    // Oil group, same shape; its fields are nulled in the same order in unbind.
    view = finder.findRequiredView(source, R.id.normal_oil, "field 'normal_oil'");
    target.normal_oil = finder.castView(view, R.id.normal_oil, "field 'normal_oil'");
    view = finder.findRequiredView(source, R.id.oil_normalId, "field 'oil_normalId'");
    target.oil_normalId = finder.castView(view, R.id.oil_normalId, "field 'oil_normalId'");
    view = finder.findRequiredView(source, R.id.oil_notNormalId, "field 'oil_notNormalId'");
    target.oil_notNormalId = finder.castView(view, R.id.oil_notNormalId, "field 'oil_notNormalId'");
    view = finder.findRequiredView(source, R.id.oil_img, "field 'oil_img'");
    target.oil_img = finder.castView(view, R.id.oil_img, "field 'oil_img'");
    view = finder.findRequiredView(source, R.id.oil_img_ly, "field 'oil_img_ly'");
    target.oil_img_ly = finder.castView(view, R.id.oil_img_ly, "field 'oil_img_ly'");
    view = finder.findRequiredView(source, R.id.oil_radioGroupId, "field 'oil_radioGroupId'");
    target.oil_radioGroupId = finder.castView(view, R.id.oil_radioGroupId, "field 'oil_radioGroupId'");
    view = finder.findRequiredView(source, R.id.normal_tire, "field 'normal_tire'");
    target.normal_tire = finder.castView(view, R.id.normal_tire, "field 'normal_tire'");
    view = finder.findRequiredView(source, R.id.tire_normalId, "field 'tire_normalId'");
    target.tire_normalId = finder.castView(view, R.id.tire_normalId, "field 'tire_normalId'");
    view = finder.findRequiredView(source, R.id.tire_notNormalId, "field 'tire_notNormalId'");
    target.tire_notNormalId = finder.castView(view, R.id.tire_notNormalId, "field 'tire_notNormalId'");
    view = finder.findRequiredView(source, R.id.tire_img, "field 'tire_img'");
    target.tire_img = finder.castView(view, R.id.tire_img, "field 'tire_img'");
    view = finder.findRequiredView(source, R.id.tire_img_ly, "field 'tire_img_ly'");
    target.tire_img_ly = finder.castView(view, R.id.tire_img_ly, "field 'tire_img_ly'");
    view = finder.findRequiredView(source, R.id.tire_radioGroupId, "field 'tire_radioGroupId'");
    target.tire_radioGroupId = finder.castView(view, R.id.tire_radioGroupId, "field 'tire_radioGroupId'");
    // The light group's header id and field are plain light rather than normal_light. Otherwise it
    // has the same six members as the groups above.
    view = finder.findRequiredView(source, R.id.light, "field 'light'");
    target.light = finder.castView(view, R.id.light, "field 'light'");
    view = finder.findRequiredView(source, R.id.light_normalId, "field 'light_normalId'");
    target.light_normalId = finder.castView(view, R.id.light_normalId, "field 'light_normalId'");
    view = finder.findRequiredView(source, R.id.light_notNormalId, "field 'light_notNormalId'");
    target.light_notNormalId = finder.castView(view, R.id.light_notNormalId, "field 'light_notNormalId'");
    view = finder.findRequiredView(source, R.id.light_img, "field 'light_img'");
    target.light_img = finder.castView(view, R.id.light_img, "field 'light_img'");
    view = finder.findRequiredView(source, R.id.light_img_ly, "field 'light_img_ly'");
    target.light_img_ly = finder.castView(view, R.id.light_img_ly, "field 'light_img_ly'");
    view = finder.findRequiredView(source, R.id.light_radioGroupId, "field 'light_radioGroupId'");
    target.light_radioGroupId = finder.castView(view, R.id.light_radioGroupId, "field 'light_radioGroupId'");
    // safe_img is stored without a listener, while the safe view looked up next is both stored and
    // clickable.
    view = finder.findRequiredView(source, R.id.safe_img, "field 'safe_img'");
    target.safe_img = finder.castView(view, R.id.safe_img, "field 'safe_img'");
    // safe is the fifth click source; clicks on it reach target.onClick with this view as the
    // argument.
    view = finder.findRequiredView(source, R.id.safe, "field 'safe' and method 'onClick'");
    target.safe = finder.castView(view, R.id.safe, "field 'safe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // shou_hidde is stored only, with no listener; it is the last field bind assigns.
    view = finder.findRequiredView(source, R.id.shou_hidde, "field 'shou_hidde'");
    target.shou_hidde = finder.castView(view, R.id.shou_hidde, "field 'shou_hidde'");
    // This id is looked up only to attach a listener and is never stored, which is why unbind has
    // nothing to clear for it. findRequiredView still throws if the layout lacks the view, even
    // though no field depends on it.
    view = finder.findRequiredView(source, R.id.iv_title_right_buttom, "method 'onClick'");
    // Sixth and last click source; as with the others, onClick receives the clicked view and has
    // to recognise it by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears each field that bind assigned, in the order bind assigned them, so the target stops
   * holding its views. Only fields are cleared. The listeners set in bind stay on their views and
   * keep a reference to target. Code that reads these fields after unbind gets null.
   */
  @Override public void unbind(T target) {
    // Each new binding added to bind needs a matching null here. Without it, that field keeps its
    // view after unbind while the others are cleared.
    target.titleTv = null;
    target.nei_kui_tupian = null;
    target.view = null;
    target.etExaminationBrand = null;
    target.etExaminationNum = null;
    target.etExaminationCarNum = null;
    target.et_examination_car_xh = null;
    target.drivingLicensePictureImg = null;
    target.driving_ybp_picture_img = null;
    target.photoGrid = null;
    target.uploadBt = null;
    target.vin_can = null;
    target.go_tj_bt = null;
    target.activityVehicleInformation = null;
    target.etExaminationFrameNumber = null;
    // Power's fields are cleared in bind's order, with powerImg second, as in bind.
    target.normal_power = null;
    target.powerImg = null;
    target.power_normalId = null;
    target.power_notNormalId = null;
    target.power_img_ly = null;
    target.power_radioGroupId = null;
    target.normal_transmission = null;
    target.transmission_normalId = null;
    target.transmission_notNormalId = null;
    target.transmission_img = null;
    target.transmission_img_ly = null;
    target.transmission_radioGroupId = null;
    target.normal_antifreeze = null;
    target.antifreeze_normalId = null;
    target.antifreeze_notNormalId = null;
    target.antifreeze_img = null;
    target.antifreeze_img_ly = null;
    target.antifreeze_radioGroupId = null;
    target.normal_battery = null;
    target.battery_normalId = null;
    target.battery_notNormalId = null;
    target.battery_img = null;
    target.battery_img_ly = null;
    target.battery_radioGroupId = null;
    target.normal_wiper = null;
    target.wiper_normalId = null;
    target.wiper_notNormalId = null;
    target.wiper_img = null;
    target.wiper_img_ly = null;
    target.wiper_radioGroupId = null;
    target.normal_spark = null;
    target.spark_normalId = null;
    target.spark_notNormalId = null;
    target.spark_img = null;
    target.spark_img_ly = null;
    target.spark_radioGroupId = null;
    target.normal_brake = null;
    target.brake_normalId = null;
    target.brake_notNormalId = null;
    target.brake_img = null;
    target.brake_img_ly = null;
    target.brake_radioGroupId = null;
    target.normal_oil = null;
    target.oil_normalId = null;
    target.oil_notNormalId = null;
    target.oil_img = null;
    target.oil_img_ly = null;
    target.oil_radioGroupId = null;
    target.normal_tire = null;
    target.tire_normalId = null;
    target.tire_notNormalId = null;
    target.tire_img = null;
    target.tire_img_ly = null;
    target.tire_radioGroupId = null;
    // The light group is cleared through its plain light header field, matching the id used in
    // bind.
    target.light = null;
    target.light_normalId = null;
    target.light_notNormalId = null;
    target.light_img = null;
    target.light_img_ly = null;
    target.light_radioGroupId = null;
    target.safe_img = null;
    target.safe = null;
    // Last entry, matching the last stored lookup in bind. The title-right view after it had no
    // field, so nothing follows.
    target.shou_hidde = null;
  }
}
