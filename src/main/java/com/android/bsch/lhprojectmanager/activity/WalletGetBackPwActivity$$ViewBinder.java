/*
 * Binds fourteen views of WalletGetBackPwActivity's layout to its fields and nulls the same
 * fourteen on unbind. Each lookup uses findRequiredView, so a layout missing any id fails during
 * bind with the field name in the message. castView converts the found View to the field's
 * declared type, such as ForgetTimeButton, EditTextContent or UiButton. No click listeners are
 * attached here; the activity registers its own listeners in onInit.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class WalletGetBackPwActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.WalletGetBackPwActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is titleTv while the id is title_tv. The description string reports the field
    // name, not the id.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.phone_view, "field 'phoneView'");
    target.phoneView = finder.castView(view, R.id.phone_view, "field 'phoneView'");
    // registerTimeBt is cast to the countdown button type that the activity configures in
    // onCreateView.
    view = finder.findRequiredView(source, R.id.register_time_bt, "field 'registerTimeBt'");
    target.registerTimeBt = finder.castView(view, R.id.register_time_bt, "field 'registerTimeBt'");
    view = finder.findRequiredView(source, R.id.code_edit, "field 'codeEdit'");
    target.codeEdit = finder.castView(view, R.id.code_edit, "field 'codeEdit'");
    view = finder.findRequiredView(source, R.id.vehicle_information_bt, "field 'vehicleInformationBt'");
    target.vehicleInformationBt = finder.castView(view, R.id.vehicle_information_bt, "field 'vehicleInformationBt'");
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    // lineView is declared as a plain View, so the found view is assigned without a cast.
    target.lineView = view;
    view = finder.findRequiredView(source, R.id.id_cardLlayout, "field 'idCardLlayout'");
    target.idCardLlayout = finder.castView(view, R.id.id_cardLlayout, "field 'idCardLlayout'");
    view = finder.findRequiredView(source, R.id.id_card_edit, "field 'idCardEdit'");
    target.idCardEdit = finder.castView(view, R.id.id_card_edit, "field 'idCardEdit'");
    view = finder.findRequiredView(source, R.id.notice_view, "field 'noticeView'");
    target.noticeView = finder.castView(view, R.id.notice_view, "field 'noticeView'");
    view = finder.findRequiredView(source, R.id.message_layout, "field 'messageLayout'");
    target.messageLayout = finder.castView(view, R.id.message_layout, "field 'messageLayout'");
    view = finder.findRequiredView(source, R.id.id_card_image, "field 'idCardImage'");
    target.idCardImage = finder.castView(view, R.id.id_card_image, "field 'idCardImage'");
    view = finder.findRequiredView(source, R.id.id_card_text_view, "field 'idCardTextView'");
    target.idCardTextView = finder.castView(view, R.id.id_card_text_view, "field 'idCardTextView'");
    view = finder.findRequiredView(source, R.id.message_image, "field 'messageImage'");
    target.messageImage = finder.castView(view, R.id.message_image, "field 'messageImage'");
    view = finder.findRequiredView(source, R.id.message_text_view, "field 'messageTextView'");
    target.messageTextView = finder.castView(view, R.id.message_text_view, "field 'messageTextView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every field is null, so any later use of these views sees null.
    target.titleTv = null;
    target.phoneView = null;
    target.registerTimeBt = null;
    target.codeEdit = null;
    target.vehicleInformationBt = null;
    target.lineView = null;
    target.idCardLlayout = null;
    target.idCardEdit = null;
    target.noticeView = null;
    target.messageLayout = null;
    target.idCardImage = null;
    target.idCardTextView = null;
    target.messageImage = null;
    target.messageTextView = null;
  }
}
