/*
 * Binds the views of the membership application screen to fields of
 * ApplyForMembershipManagerActivity, using the ButterKnife view-binder contract. bind looks up
 * each view by resource id in the given source, casts it to the type of the matching field, and
 * stores it on the target. Many of those views, plus two views that have no field, also get a
 * click listener, and every listener forwards to the single target.onClick(View). unbind later
 * clears the stored fields so the activity stops holding its view hierarchy. bind must run before
 * the activity reads any of these fields, and unbind is only meaningful after bind.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

/**
 * The bound T may be the activity or any subclass of it. Because the binder writes fields
 * directly, every field it sets must be visible from this package, so none of them can be private.
 */
public class ApplyForMembershipManagerActivity$$ViewBinder<T extends ApplyForMembershipManagerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs straight through in a fixed order with no branching: one lookup per id, then a cast, then
   * a listener where onClick is wanted. If any lookup or cast throws, bind stops there, leaving
   * earlier fields set and later ones still null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused holder for every view that both fills a field and gets a listener, so one lookup
    // serves both steps. Views bound only to a field use an inline lookup instead.
    View view;
    // findRequiredView throws instead of returning null when the id is missing from the layout.
    // The description string then appears in that error, naming the field and method so the
    // failing binding can be found.
    view = finder.findRequiredView(source, R.id.business_user_head_img, "field 'business_user_head_img' and method 'onClick'");
    target.business_user_head_img = finder.castView(view, R.id.business_user_head_img, "field 'business_user_head_img'");
    // DebouncingOnClickListener drops extra clicks that arrive before the main thread re-enables
    // it, and that enabled state is shared by all such listeners. A double tap, or taps on two
    // bound views in the same frame, therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // All listeners in this binder call the same method, so onClick on the activity must tell
        // the views apart, typically by p0's id. Adding a new clickable view means handling its id
        // there too.
        target.onClick(p0);
      }
    });
    // Lookup and cast in one expression, with no listener. castView fails with the same
    // description text if the layout view cannot be cast to the field's declared type.
    target.usernamePromptTv = finder.castView(finder.findRequiredView(source, R.id.username_prompt_tv, "field 'usernamePromptTv'"), R.id.username_prompt_tv, "field 'usernamePromptTv'");
    // bussiness_is_ps and is_ps get fields only, while their neighbours bussiness_is_sf and is_sf
    // below also get click listeners.
    target.bussiness_is_ps = finder.castView(finder.findRequiredView(source, R.id.bussiness_is_ps, "field 'bussiness_is_ps'"), R.id.bussiness_is_ps, "field 'bussiness_is_ps'");
    target.is_ps = finder.castView(finder.findRequiredView(source, R.id.is_ps, "field 'is_ps'"), R.id.is_ps, "field 'is_ps'");
    // The first of a pair of clickable views: bussiness_is_sf here and is_sf next. Both route to
    // onClick, which has to tell them apart by id.
    view = finder.findRequiredView(source, R.id.bussiness_is_sf, "field 'bussiness_is_sf' and method 'onClick'");
    target.bussiness_is_sf = finder.castView(view, R.id.bussiness_is_sf, "field 'bussiness_is_sf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_sf, "field 'is_sf' and method 'onClick'");
    target.is_sf = finder.castView(view, R.id.is_sf, "field 'is_sf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The run from here to agreementImg binds display-only views with no click handling.
    target.userPhoneTv = finder.castView(finder.findRequiredView(source, R.id.user_phone_tv, "field 'userPhoneTv'"), R.id.user_phone_tv, "field 'userPhoneTv'");
    target.userAddressTv = finder.castView(finder.findRequiredView(source, R.id.user_address_tv, "field 'userAddressTv'"), R.id.user_address_tv, "field 'userAddressTv'");
    target.userIdNumberTv = finder.castView(finder.findRequiredView(source, R.id.user_id_number_tv, "field 'userIdNumberTv'"), R.id.user_id_number_tv, "field 'userIdNumberTv'");
    target.userIdPhotoTv = finder.castView(finder.findRequiredView(source, R.id.user_id_photo_tv, "field 'userIdPhotoTv'"), R.id.user_id_photo_tv, "field 'userIdPhotoTv'");
    target.userAgreementTv = finder.castView(finder.findRequiredView(source, R.id.user_agreement_tv, "field 'userAgreementTv'"), R.id.user_agreement_tv, "field 'userAgreementTv'");
    target.agreementImg = finder.castView(finder.findRequiredView(source, R.id.agreement_img, "field 'agreementImg'"), R.id.agreement_img, "field 'agreementImg'");
    // userIdPhotoImgOne and userIdPhotoImgTwo are both clickable, so either photo slot can trigger
    // onClick.
    view = finder.findRequiredView(source, R.id.user_id_photo_img_one, "field 'userIdPhotoImgOne' and method 'onClick'");
    target.userIdPhotoImgOne = finder.castView(view, R.id.user_id_photo_img_one, "field 'userIdPhotoImgOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Unlike business_user_id_photo_img_two just below, this view gets no listener, so taps on it
    // never reach onClick.
    target.business_user_id_photo_img_one = finder.castView(finder.findRequiredView(source, R.id.business_user_id_photo_img_one, "field 'business_user_id_photo_img_one'"), R.id.business_user_id_photo_img_one, "field 'business_user_id_photo_img_one'");
    view = finder.findRequiredView(source, R.id.business_user_id_photo_img_two, "field 'business_user_id_photo_img_two' and method 'onClick'");
    target.business_user_id_photo_img_two = finder.castView(view, R.id.business_user_id_photo_img_two, "field 'business_user_id_photo_img_two'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_id_photo_img_two, "field 'userIdPhotoImgTwo' and method 'onClick'");
    target.userIdPhotoImgTwo = finder.castView(view, R.id.user_id_photo_img_two, "field 'userIdPhotoImgTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // These two text views are field-only. Their clickable counterparts are user_left_card_txt and
    // user_right_card_txt, bound further down.
    target.userIdPhotoTvOne = finder.castView(finder.findRequiredView(source, R.id.user_id_photo_tv_one, "field 'userIdPhotoTvOne'"), R.id.user_id_photo_tv_one, "field 'userIdPhotoTvOne'");
    target.userIdPhotoTvTwo = finder.castView(finder.findRequiredView(source, R.id.user_id_photo_tv_two, "field 'userIdPhotoTvTwo'"), R.id.user_id_photo_tv_two, "field 'userIdPhotoTvTwo'");
    // userNameEt gets only a field. Text is read from it through the field, not through a click
    // callback.
    target.userNameEt = finder.castView(finder.findRequiredView(source, R.id.user_name_et, "field 'userNameEt'"), R.id.user_name_et, "field 'userNameEt'");
    // sexTv is clickable, while userSexTv, bound after it, is field-only. The two ids must stay
    // distinct in the layout.
    view = finder.findRequiredView(source, R.id.sex_tv, "field 'sexTv' and method 'onClick'");
    target.sexTv = finder.castView(view, R.id.sex_tv, "field 'sexTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The block from here to bussiness_bank_photo_tittxt is field-only, mostly labels for the
    // business side of the form.
    target.userSexTv = finder.castView(finder.findRequiredView(source, R.id.user_sex_tv, "field 'userSexTv'"), R.id.user_sex_tv, "field 'userSexTv'");
    target.bank_acount_txt = finder.castView(finder.findRequiredView(source, R.id.bank_acount_txt, "field 'bank_acount_txt'"), R.id.bank_acount_txt, "field 'bank_acount_txt'");
    target.bank_photo_tittxt = finder.castView(finder.findRequiredView(source, R.id.bank_photo_tittxt, "field 'bank_photo_tittxt'"), R.id.bank_photo_tittxt, "field 'bank_photo_tittxt'");
    target.business_username_prompt_tv = finder.castView(finder.findRequiredView(source, R.id.business_username_prompt_tv, "field 'business_username_prompt_tv'"), R.id.business_username_prompt_tv, "field 'business_username_prompt_tv'");
    target.business_user_sex_tv = finder.castView(finder.findRequiredView(source, R.id.business_user_sex_tv, "field 'business_user_sex_tv'"), R.id.business_user_sex_tv, "field 'business_user_sex_tv'");
    target.business_user_phone_tv = finder.castView(finder.findRequiredView(source, R.id.business_user_phone_tv, "field 'business_user_phone_tv'"), R.id.business_user_phone_tv, "field 'business_user_phone_tv'");
    target.business_user_address_tv = finder.castView(finder.findRequiredView(source, R.id.business_user_address_tv, "field 'business_user_address_tv'"), R.id.business_user_address_tv, "field 'business_user_address_tv'");
    target.business_yingye_phot0 = finder.castView(finder.findRequiredView(source, R.id.business_yingye_phot0, "field 'business_yingye_phot0'"), R.id.business_yingye_phot0, "field 'business_yingye_phot0'");
    target.business_xuke_phot0 = finder.castView(finder.findRequiredView(source, R.id.business_xuke_phot0, "field 'business_xuke_phot0'"), R.id.business_xuke_phot0, "field 'business_xuke_phot0'");
    target.business_bank_name_txt = finder.castView(finder.findRequiredView(source, R.id.business_bank_name_txt, "field 'business_bank_name_txt'"), R.id.business_bank_name_txt, "field 'business_bank_name_txt'");
    target.business_bank_acount_txt = finder.castView(finder.findRequiredView(source, R.id.business_bank_acount_txt, "field 'business_bank_acount_txt'"), R.id.business_bank_acount_txt, "field 'business_bank_acount_txt'");
    target.bussiness_bank_photo_tittxt = finder.castView(finder.findRequiredView(source, R.id.bussiness_bank_photo_tittxt, "field 'bussiness_bank_photo_tittxt'"), R.id.bussiness_bank_photo_tittxt, "field 'bussiness_bank_photo_tittxt'");
    // Of the two business photo text views, only this one has a listener.
    // business_user_id_photo_tv_two below is field-only.
    view = finder.findRequiredView(source, R.id.business_user_id_photo_tv_one, "field 'business_user_id_photo_tv_one' and method 'onClick'");
    target.business_user_id_photo_tv_one = finder.castView(view, R.id.business_user_id_photo_tv_one, "field 'business_user_id_photo_tv_one'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Field-only, so taps on this view do nothing through this binder.
    target.business_user_id_photo_tv_two = finder.castView(finder.findRequiredView(source, R.id.business_user_id_photo_tv_two, "field 'business_user_id_photo_tv_two'"), R.id.business_user_id_photo_tv_two, "field 'business_user_id_photo_tv_two'");
    // Plain input and container views for the personal and business forms follow, all field-only.
    // cityLinkage and business_city_linkage are cast to whatever type the activity declares for
    // them.
    target.userPhoneEt = finder.castView(finder.findRequiredView(source, R.id.user_phone_et, "field 'userPhoneEt'"), R.id.user_phone_et, "field 'userPhoneEt'");
    target.cityLinkage = finder.castView(finder.findRequiredView(source, R.id.city_linkage, "field 'cityLinkage'"), R.id.city_linkage, "field 'cityLinkage'");
    target.business_city_linkage = finder.castView(finder.findRequiredView(source, R.id.business_city_linkage, "field 'business_city_linkage'"), R.id.business_city_linkage, "field 'business_city_linkage'");
    target.userAddressEt = finder.castView(finder.findRequiredView(source, R.id.user_address_et, "field 'userAddressEt'"), R.id.user_address_et, "field 'userAddressEt'");
    target.userIdNumberEt = finder.castView(finder.findRequiredView(source, R.id.user_id_number_et, "field 'userIdNumberEt'"), R.id.user_id_number_et, "field 'userIdNumberEt'");
    target.business_user_name_et = finder.castView(finder.findRequiredView(source, R.id.business_user_name_et, "field 'business_user_name_et'"), R.id.business_user_name_et, "field 'business_user_name_et'");
    // business_sex_tv is clickable in the same way as sexTv, so onClick must handle both ids.
    view = finder.findRequiredView(source, R.id.business_sex_tv, "field 'business_sex_tv' and method 'onClick'");
    target.business_sex_tv = finder.castView(view, R.id.business_sex_tv, "field 'business_sex_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Three business input fields, field-only, bound in a row.
    target.business_user_phone_et = finder.castView(finder.findRequiredView(source, R.id.business_user_phone_et, "field 'business_user_phone_et'"), R.id.business_user_phone_et, "field 'business_user_phone_et'");
    target.business_user_address_et = finder.castView(finder.findRequiredView(source, R.id.business_user_address_et, "field 'business_user_address_et'"), R.id.business_user_address_et, "field 'business_user_address_et'");
    target.business_user_id_number_et = finder.castView(finder.findRequiredView(source, R.id.business_user_id_number_et, "field 'business_user_id_number_et'"), R.id.business_user_id_number_et, "field 'business_user_id_number_et'");
    // user_time_et gets a click listener even though it is named like an input field, so taps on
    // it go to onClick instead of only editing text.
    view = finder.findRequiredView(source, R.id.user_time_et, "field 'user_time_et' and method 'onClick'");
    target.user_time_et = finder.castView(view, R.id.user_time_et, "field 'user_time_et'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // user_code_et, user_bank_name and user_bank_acount are field-only inputs.
    target.user_code_et = finder.castView(finder.findRequiredView(source, R.id.user_code_et, "field 'user_code_et'"), R.id.user_code_et, "field 'user_code_et'");
    target.user_bank_name = finder.castView(finder.findRequiredView(source, R.id.user_bank_name, "field 'user_bank_name'"), R.id.user_bank_name, "field 'user_bank_name'");
    target.user_bank_acount = finder.castView(finder.findRequiredView(source, R.id.user_bank_acount, "field 'user_bank_acount'"), R.id.user_bank_acount, "field 'user_bank_acount'");
    // agreement_linear and business_agreement_linear, the next binding, are clickable containers,
    // while agreementImg and business_agreement_img get fields only, with no listener.
    view = finder.findRequiredView(source, R.id.agreement_linear, "field 'agreement_linear' and method 'onClick'");
    target.agreement_linear = finder.castView(view, R.id.agreement_linear, "field 'agreement_linear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Business counterpart of agreement_linear, routed to the same onClick.
    view = finder.findRequiredView(source, R.id.business_agreement_linear, "field 'business_agreement_linear' and method 'onClick'");
    target.business_agreement_linear = finder.castView(view, R.id.business_agreement_linear, "field 'business_agreement_linear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Field-only image.
    target.business_agreement_img = finder.castView(finder.findRequiredView(source, R.id.business_agreement_img, "field 'business_agreement_img'"), R.id.business_agreement_img, "field 'business_agreement_img'");
    // userHeadImg is clickable, like business_user_head_img at the top of bind, so both head
    // images reach onClick.
    view = finder.findRequiredView(source, R.id.user_head_img, "field 'userHeadImg' and method 'onClick'");
    target.userHeadImg = finder.castView(view, R.id.user_head_img, "field 'userHeadImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // business_yingy_photo is clickable, while its label tv_business_yingy_text, bound next, is
    // field-only.
    view = finder.findRequiredView(source, R.id.business_yingy_photo, "field 'business_yingy_photo' and method 'onClick'");
    target.business_yingy_photo = finder.castView(view, R.id.business_yingy_photo, "field 'business_yingy_photo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.tv_business_yingy_text = finder.castView(finder.findRequiredView(source, R.id.tv_business_yingy_text, "field 'tv_business_yingy_text'"), R.id.tv_business_yingy_text, "field 'tv_business_yingy_text'");
    // titleTv is field-only.
    target.titleTv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'"), R.id.title_tv, "field 'titleTv'");
    // personal and bussiness, the next binding, are both clickable and share onClick with every
    // other listener here.
    view = finder.findRequiredView(source, R.id.personal, "field 'personal' and method 'onClick'");
    target.personal = finder.castView(view, R.id.personal, "field 'personal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bussiness, "field 'bussiness' and method 'onClick'");
    target.bussiness = finder.castView(view, R.id.bussiness, "field 'bussiness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Both scroll containers are field-only, so the activity can reach them directly through these
    // fields.
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    target.business_scrollView = finder.castView(finder.findRequiredView(source, R.id.business_scrollView, "field 'business_scrollView'"), R.id.business_scrollView, "field 'business_scrollView'");
    // business_xuke_photo is clickable, while tv_business_xuke_text after it is field-only,
    // matching the yingy pair above.
    view = finder.findRequiredView(source, R.id.business_xuke_photo, "field 'business_xuke_photo' and method 'onClick'");
    target.business_xuke_photo = finder.castView(view, R.id.business_xuke_photo, "field 'business_xuke_photo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.tv_business_xuke_text = finder.castView(finder.findRequiredView(source, R.id.tv_business_xuke_text, "field 'tv_business_xuke_text'"), R.id.tv_business_xuke_text, "field 'tv_business_xuke_text'");
    // bank_acount is field-only. The two bank photo images after it each get a listener.
    target.bank_acount = finder.castView(finder.findRequiredView(source, R.id.bank_acount, "field 'bank_acount'"), R.id.bank_acount, "field 'bank_acount'");
    view = finder.findRequiredView(source, R.id.bank_photo_img, "field 'bank_photo_img' and method 'onClick'");
    target.bank_photo_img = finder.castView(view, R.id.bank_photo_img, "field 'bank_photo_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bussiness_bank_photo_img, "field 'bussiness_bank_photo_img' and method 'onClick'");
    target.bussiness_bank_photo_img = finder.castView(view, R.id.bussiness_bank_photo_img, "field 'bussiness_bank_photo_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // big_image also routes its clicks to onClick, so the activity can react to a tap on it like
    // any other view here.
    view = finder.findRequiredView(source, R.id.big_image, "field 'big_image' and method 'onClick'");
    target.big_image = finder.castView(view, R.id.big_image, "field 'big_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // user_left_card_txt and user_right_card_txt, the next binding, are clickable text views,
    // unlike userIdPhotoTvOne and userIdPhotoTvTwo above.
    view = finder.findRequiredView(source, R.id.user_left_card_txt, "field 'user_left_card_txt' and method 'onClick'");
    target.user_left_card_txt = finder.castView(view, R.id.user_left_card_txt, "field 'user_left_card_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_right_card_txt, "field 'user_right_card_txt' and method 'onClick'");
    target.user_right_card_txt = finder.castView(view, R.id.user_right_card_txt, "field 'user_right_card_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // user_bank_image is clickable, while its label tv_bank_photo_text, bound after it, is
    // field-only.
    view = finder.findRequiredView(source, R.id.user_bank_image, "field 'user_bank_image' and method 'onClick'");
    target.user_bank_image = finder.castView(view, R.id.user_bank_image, "field 'user_bank_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Two field-only text views, one for each form.
    target.tv_bank_photo_text = finder.castView(finder.findRequiredView(source, R.id.tv_bank_photo_text, "field 'tv_bank_photo_text'"), R.id.tv_bank_photo_text, "field 'tv_bank_photo_text'");
    target.tv_bussiness_bank_photo_text = finder.castView(finder.findRequiredView(source, R.id.tv_bussiness_bank_photo_text, "field 'tv_bussiness_bank_photo_text'"), R.id.tv_bussiness_bank_photo_text, "field 'tv_bussiness_bank_photo_text'");
    // bussiness_left_card_txt and bussiness_right_card_txt, the next binding, repeat the clickable
    // left and right pair for the business form.
    view = finder.findRequiredView(source, R.id.bussiness_left_card_txt, "field 'bussiness_left_card_txt' and method 'onClick'");
    target.bussiness_left_card_txt = finder.castView(view, R.id.bussiness_left_card_txt, "field 'bussiness_left_card_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bussiness_right_card_txt, "field 'bussiness_right_card_txt' and method 'onClick'");
    target.bussiness_right_card_txt = finder.castView(view, R.id.bussiness_right_card_txt, "field 'bussiness_right_card_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The three business images bound from here are each clickable, all through the same onClick.
    view = finder.findRequiredView(source, R.id.bussiness_yyzz_image, "field 'bussiness_yyzz_image' and method 'onClick'");
    target.bussiness_yyzz_image = finder.castView(view, R.id.bussiness_yyzz_image, "field 'bussiness_yyzz_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bussiness_khxk_image, "field 'bussiness_khxk_image' and method 'onClick'");
    target.bussiness_khxk_image = finder.castView(view, R.id.bussiness_khxk_image, "field 'bussiness_khxk_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bussiness_bank_image, "field 'bussiness_bank_image' and method 'onClick'");
    target.bussiness_bank_image = finder.castView(view, R.id.bussiness_bank_image, "field 'bussiness_bank_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // add_ly and business_add_ly are field-only containers and the last fields set by bind.
    target.add_ly = finder.castView(finder.findRequiredView(source, R.id.add_ly, "field 'add_ly'"), R.id.add_ly, "field 'add_ly'");
    target.business_add_ly = finder.castView(finder.findRequiredView(source, R.id.business_add_ly, "field 'business_add_ly'"), R.id.business_add_ly, "field 'business_add_ly'");
    // The description names only the method, because submit_bt has no field. The view is still
    // required, so bind throws if the layout lacks it.
    view = finder.findRequiredView(source, R.id.submit_bt, "method 'onClick'");
    // Because nothing on the target keeps this view, unbind has nothing to clear for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Same as submit_bt: required, listener-only, with no field.
    view = finder.findRequiredView(source, R.id.business_submit_bt, "method 'onClick'");
    // This is the final step of bind, so by the time it runs every field above has already been
    // set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets each field assigned in bind back to null, in the same order. It only nulls references. It
   * does not detach the listeners set in bind, and the two submit buttons are not touched because
   * they have no fields.
   */
  @Override public void unbind(T target) {
    // After this, any code that reads these fields on the target sees null, so it must not run
    // between unbind and a new bind.
    target.business_user_head_img = null;
    target.usernamePromptTv = null;
    target.bussiness_is_ps = null;
    target.is_ps = null;
    target.bussiness_is_sf = null;
    target.is_sf = null;
    target.userPhoneTv = null;
    target.userAddressTv = null;
    target.userIdNumberTv = null;
    target.userIdPhotoTv = null;
    target.userAgreementTv = null;
    target.agreementImg = null;
    target.userIdPhotoImgOne = null;
    target.business_user_id_photo_img_one = null;
    target.business_user_id_photo_img_two = null;
    target.userIdPhotoImgTwo = null;
    target.userIdPhotoTvOne = null;
    target.userIdPhotoTvTwo = null;
    target.userNameEt = null;
    target.sexTv = null;
    target.userSexTv = null;
    target.bank_acount_txt = null;
    target.bank_photo_tittxt = null;
    target.business_username_prompt_tv = null;
    target.business_user_sex_tv = null;
    target.business_user_phone_tv = null;
    target.business_user_address_tv = null;
    target.business_yingye_phot0 = null;
    target.business_xuke_phot0 = null;
    target.business_bank_name_txt = null;
    target.business_bank_acount_txt = null;
    target.bussiness_bank_photo_tittxt = null;
    target.business_user_id_photo_tv_one = null;
    target.business_user_id_photo_tv_two = null;
    // Input fields are cleared the same way as labels. Text read from them must be taken before
    // unbind runs.
    target.userPhoneEt = null;
    target.cityLinkage = null;
    target.business_city_linkage = null;
    target.userAddressEt = null;
    target.userIdNumberEt = null;
    target.business_user_name_et = null;
    target.business_sex_tv = null;
    target.business_user_phone_et = null;
    target.business_user_address_et = null;
    target.business_user_id_number_et = null;
    target.user_time_et = null;
    target.user_code_et = null;
    target.user_bank_name = null;
    target.user_bank_acount = null;
    target.agreement_linear = null;
    target.business_agreement_linear = null;
    target.business_agreement_img = null;
    target.userHeadImg = null;
    target.business_yingy_photo = null;
    target.tv_business_yingy_text = null;
    target.titleTv = null;
    target.personal = null;
    target.bussiness = null;
    // Clearing the scroll containers drops the activity's references to them, and with them much
    // of the view tree they hold.
    target.scrollView = null;
    target.business_scrollView = null;
    target.business_xuke_photo = null;
    target.tv_business_xuke_text = null;
    target.bank_acount = null;
    target.bank_photo_img = null;
    target.bussiness_bank_photo_img = null;
    target.big_image = null;
    target.user_left_card_txt = null;
    target.user_right_card_txt = null;
    target.user_bank_image = null;
    target.tv_bank_photo_text = null;
    target.tv_bussiness_bank_photo_text = null;
    target.bussiness_left_card_txt = null;
    target.bussiness_right_card_txt = null;
    target.bussiness_yyzz_image = null;
    target.bussiness_khxk_image = null;
    target.bussiness_bank_image = null;
    // add_ly and business_add_ly close the list. A field added to bind must also be added here, or
    // the activity keeps a reference to that view after unbind.
    target.add_ly = null;
    target.business_add_ly = null;
  }
}
