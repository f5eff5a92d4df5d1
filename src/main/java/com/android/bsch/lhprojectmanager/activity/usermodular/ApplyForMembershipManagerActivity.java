/*
 * Runs the screen where a user fills in and submits a personal (type "1") or business (type "2")
 * member profile, either as a new application or as an edit of an existing one, chosen by the
 * INTENT_FLAG extra ("apply" or "reset"). onCreateView reads the flag and stored user data, then
 * onInit sets up the views and calls search(), whose callback fills whichever form matches the
 * record type the server returns. Each picture slot follows one path: a click sets isPositive and
 * opens the shared photo window, onActivityResult stores the chosen local path, startCompression
 * compresses it on a worker thread, and putUpload sends it and saves the returned image id.
 * isPositive, type, the local photo paths and the image-id strings are shared by all these steps
 * and by the submit path. That path runs validateData or validateBusinessData and then calls
 * putData for "apply" or changeDate for "reset".
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.CardModel;
import com.android.bsch.lhprojectmanager.model.HuijiInfoModel;
import com.android.bsch.lhprojectmanager.model.MyPhoneModel;
import com.android.bsch.lhprojectmanager.model.Picparams;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.presenter.PhotoWindowImpl;
import com.android.bsch.lhprojectmanager.presenter.SexWindowImpl;
import com.android.bsch.lhprojectmanager.ui.BussinessCityLinkageView;
import com.android.bsch.lhprojectmanager.ui.CityLinkageView;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.utils.Ispeisongmodle;
import com.android.bsch.lhprojectmanager.utils.RegexUtil;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.TextValidate;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.utils.luban.Luban;
import com.android.bsch.lhprojectmanager.view.DateTimePicker;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 申请成为公益会成员界面
 */
public class ApplyForMembershipManagerActivity extends BaseActivity {

    /**
     * Holds the personal form; showView hides it and the personal tab or a personal record from
     * search shows it again.
     */
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Address row of the personal form; made visible only in "reset" mode, where its region picker
     * is locked.
     */
    @Bind(R.id.add_ly)
    LinearLayout add_ly;
    /**
     * Province/city/district picker for the personal form; putData and changeDate read its current
     * names when type is "1", and the reset comparison checks them against the loaded record.
     */
    @Bind(R.id.city_linkage)
    CityLinkageView cityLinkage;
    /**
     * Address row of the business form; shown only in "reset" mode, like add_ly.
     */
    @Bind(R.id.business_add_ly)
    LinearLayout business_add_ly;
    /**
     * Business counterpart of cityLinkage, read when type is "2".
     */
    @Bind(R.id.business_city_linkage)
    BussinessCityLinkageView business_city_linkage;
    /**
     * Title text, set to different strings in onInit for "apply" and "reset".
     */
    @Bind(R.id.title_tv)
    TextView titleTv;
    /**
     * Business tab; clicking it sets type to "2" and shows business_scrollView.
     */
    @Bind(R.id.bussiness)
    LinearLayout bussiness;
    /**
     * Personal tab; clicking it sets type to "1" and shows scrollView. It is also highlighted by
     * default at the end of onInit.
     */
    @Bind(R.id.personal)
    LinearLayout personal;
    /**
     * Full-size preview overlay. It starts hidden, a preview label click loads a picture into it,
     * and tapping it hides it again.
     */
    @Bind(R.id.big_image)
    ImageView big_image;

    /*个人会员*/
    @Bind(R.id.user_head_img)
    RoundedImageView userHeadImg;
    /**
     * Label whose first character onInit recolors.
     */
    @Bind(R.id.username_prompt_tv)
    TextView usernamePromptTv;
    /**
     * Personal name input; validateData rejects it when blank after trim.
     */
    @Bind(R.id.user_name_et)
    EditTextContent userNameEt;
    /**
     * Sex label; its first character is recolored in onInit.
     */
    @Bind(R.id.user_sex_tv)
    TextView userSexTv;
    /**
     * Personal sex value. It holds the sex_man or sex_woman string, and validateData needs its
     * trimmed text to be exactly one character.
     */
    @Bind(R.id.sex_tv)
    TextView sexTv;
    /**
     * Phone label, first character recolored.
     */
    @Bind(R.id.user_phone_tv)
    TextView userPhoneTv;
    /**
     * Personal phone input; disabled and filled by search once a personal record loads.
     */
    @Bind(R.id.user_phone_et)
    EditTextContent userPhoneEt;
    /**
     * Address label, first character recolored.
     */
    @Bind(R.id.user_address_tv)
    TextView userAddressTv;
    /**
     * Personal detailed address; must be non-blank to pass validateData.
     */
    @Bind(R.id.user_address_et)
    EditTextContent userAddressEt;
    /**
     * Label for the personal bank account field.
     */
    @Bind(R.id.bank_acount_txt)
    TextView bank_acount_txt;
    /**
     * Personal bank account. putData and changeDate send it as the account when type is "1", and
     * the reset comparison checks it against the record's bank id.
     */
    @Bind(R.id.bank_acount)
    EditTextContent bank_acount;
    /**
     * Label for the personal ID number field.
     */
    @Bind(R.id.user_id_number_tv)
    TextView userIdNumberTv;
    /**
     * Personal ID number; checked with RegexUtil.isRealIDCard only when both ID image ids are set.
     */
    @Bind(R.id.user_id_number_et)
    EditTextContent userIdNumberEt;
    /**
     * Label of the ID photo row.
     */
    @Bind(R.id.user_id_photo_tv)
    TextView userIdPhotoTv;
    /**
     * Prompt text over the first ID image slot; cleared or hidden once a picture exists for that
     * slot.
     */
    @Bind(R.id.user_id_photo_tv_one)
    TextView userIdPhotoTvOne;
    /**
     * First personal ID image slot. A click sets isPositive to "1", and the uploaded id lands in
     * positive_photo_id.
     */
    @Bind(R.id.user_id_photo_img_one)
    RoundedImageView userIdPhotoImgOne;
    /**
     * Prompt text over the second ID image slot.
     */
    @Bind(R.id.user_id_photo_tv_two)
    TextView userIdPhotoTvTwo;
    /**
     * Second personal ID image slot. A click sets isPositive to "2", and the uploaded id lands in
     * opposite_photo_id.
     */
    @Bind(R.id.user_id_photo_img_two)
    RoundedImageView userIdPhotoImgTwo;
    /**
     * Preview label for the first ID image; visible only when a picture exists, and updataUiText
     * uses that visibility to clear the slot prompt.
     */
    @Bind(R.id.user_left_card_txt)
    TextView user_left_card_txt;
    /**
     * Preview label for the second ID image, with the same visibility rule.
     */
    @Bind(R.id.user_right_card_txt)
    TextView user_right_card_txt;
    /**
     * Title of the personal bank card photo row.
     */
    @Bind(R.id.bank_photo_tittxt)
    TextView bank_photo_tittxt;
    /**
     * Personal bank card photo slot; a click sets isPositive to "6".
     */
    @Bind(R.id.bank_photo_img)
    RoundedImageView bank_photo_img;
    /**
     * Prompt text over the bank card slot, cleared by updataUiText when user_bank_image is
     * visible.
     */
    @Bind(R.id.tv_bank_photo_text)
    TextView tv_bank_photo_text;
    /**
     * Preview label for the personal bank card picture.
     */
    @Bind(R.id.user_bank_image)
    TextView user_bank_image;
    /**
     * Agreement link text, drawn underlined in onInit.
     */
    @Bind(R.id.user_agreement_tv)
    TextView userAgreementTv;
    /*商务会员*/
    @Bind(R.id.business_user_head_img)
    RoundedImageView business_user_head_img;
    /**
     * Business name label, first character recolored.
     */
    @Bind(R.id.business_username_prompt_tv)
    TextView business_username_prompt_tv;
    /**
     * Business name input; checked for blank first in validateBusinessData.
     */
    @Bind(R.id.business_user_name_et)
    EditTextContent business_user_name_et;
    /**
     * Business sex label.
     */
    @Bind(R.id.business_user_sex_tv)
    TextView business_user_sex_tv;
    /**
     * Business sex value, filled by bussinessSexWindow; it must be exactly one character to pass
     * validation.
     */
    @Bind(R.id.business_sex_tv)
    TextView business_sex_tv;
    /**
     * Business phone label.
     */
    @Bind(R.id.business_user_phone_tv)
    TextView business_user_phone_tv;
    /**
     * Business phone input; disabled and filled by search for a business record.
     */
    @Bind(R.id.business_user_phone_et)
    EditTextContent business_user_phone_et;
    /**
     * Business address label.
     */
    @Bind(R.id.business_user_address_tv)
    TextView business_user_address_tv;
    /**
     * Business detailed address input.
     */
    @Bind(R.id.business_user_address_et)
    EditTextContent business_user_address_et;
    /**
     * Label for the business bank account.
     */
    @Bind(R.id.business_bank_acount_txt)
    TextView business_bank_acount_txt;
    /**
     * Label for the bank name field.
     */
    @Bind(R.id.business_bank_name_txt)
    TextView business_bank_name_txt;
    /**
     * Business bank account. When non-empty it must pass checkBankCard, it must not be empty, and
     * it is sent as the account when type is "2".
     */
    @Bind(R.id.user_bank_acount)
    EditTextContent user_bank_acount;
    /**
     * Licence validity date shown as text in yyyy-MM-dd form. Tapping it opens setpops, and
     * onClick splits it at fixed positions.
     */
    @Bind(R.id.user_time_et)
    TextView user_time_et;
    /**
     * Business ID number input.
     */
    @Bind(R.id.business_user_id_number_et)
    EditTextContent business_user_id_number_et;
    /**
     * Prompt text over the first business ID slot; it is the view bound for clicks on that slot.
     */
    @Bind(R.id.business_user_id_photo_tv_one)
    TextView business_user_id_photo_tv_one;
    /**
     * First business ID image; receives pictures when isPositive is "1" and type is not "1".
     */
    @Bind(R.id.business_user_id_photo_img_one)
    RoundedImageView business_user_id_photo_img_one;
    /**
     * Prompt text over the second business ID slot.
     */
    @Bind(R.id.business_user_id_photo_tv_two)
    TextView business_user_id_photo_tv_two;
    /**
     * Second business ID image slot; a click sets isPositive to "2".
     */
    @Bind(R.id.business_user_id_photo_img_two)
    RoundedImageView business_user_id_photo_img_two;
    /**
     * Business preview label for the first ID picture.
     */
    @Bind(R.id.bussiness_left_card_txt)
    TextView bussiness_left_card_txt;
    /**
     * Business preview label for the second ID picture.
     */
    @Bind(R.id.bussiness_right_card_txt)
    TextView bussiness_right_card_txt;
    /**
     * Checkbox image for the business agreement, switched by dialogBusinessAgreement.
     */
    @Bind(R.id.business_agreement_img)
    ImageView business_agreement_img;
    /**
     * Row that opens the business agreement dialog; hidden in "reset" mode, where agreement is
     * preset.
     */
    @Bind(R.id.business_agreement_linear)
    LinearLayout business_agreement_linear;
    /*商务会员*/
    @Bind(R.id.bussiness_yyzz_image)
    TextView bussiness_yyzz_image;
    /**
     * Licence picture slot; a click sets isPositive to "4", and the uploaded id goes to
     * license_img.
     */
    @Bind(R.id.business_yingy_photo)
    RoundedImageView business_yingy_photo;
    /**
     * Prompt over the licence slot, cleared when bussiness_yyzz_image is visible.
     */
    @Bind(R.id.tv_business_yingy_text)
    TextView tv_business_yingy_text;
    /**
     * Licence row label, first character recolored.
     */
    @Bind(R.id.business_yingye_phot0)
    TextView business_yingye_phot0;
    /**
     * Preview label for the isPositive "5" picture.
     */
    @Bind(R.id.bussiness_khxk_image)
    TextView bussiness_khxk_image;
    /**
     * Slot for the isPositive "5" picture; the uploaded id goes to bank_apply.
     */
    @Bind(R.id.business_xuke_photo)
    RoundedImageView business_xuke_photo;
    /**
     * Prompt over the isPositive "5" slot.
     */
    @Bind(R.id.tv_business_xuke_text)
    TextView tv_business_xuke_text;
    /**
     * Label of the isPositive "5" row, first character recolored.
     */
    @Bind(R.id.business_xuke_phot0)
    TextView business_xuke_phot0;
    /**
     * Licence number input; validateBusinessData requires it, and putData and changeDate send it
     * for either type.
     */
    @Bind(R.id.user_code_et)
    EditTextContent user_code_et;
    /**
     * Business bank card photo slot; a click sets isPositive to "6", the same code the personal
     * slot uses.
     */
    @Bind(R.id.bussiness_bank_photo_img)
    RoundedImageView bussiness_bank_photo_img;
    /**
     * Title of the business bank card row.
     */
    @Bind(R.id.bussiness_bank_photo_tittxt)
    TextView bussiness_bank_photo_tittxt;
    /**
     * Prompt over the business bank card slot.
     */
    @Bind(R.id.tv_bussiness_bank_photo_text)
    TextView tv_bussiness_bank_photo_text;
    /**
     * Bank name input; required by validateBusinessData and sent for either type.
     */
    @Bind(R.id.user_bank_name)
    EditTextContent user_bank_name;
    /**
     * Holds the business form, shown by the business tab or a business record from search.
     */
    @Bind(R.id.business_scrollView)
    ScrollView business_scrollView;
    /**
     * Preview label for the business bank card picture.
     */
    @Bind(R.id.bussiness_bank_image)
    TextView bussiness_bank_image;
    /**
     * Row label for the business delivery choice; hidden in both modes.
     */
    @Bind(R.id.bussiness_is_ps)
    TextView bussiness_is_ps;
    /**
     * Business is-send text, kept equal to is_sf by both selection callbacks.
     */
    @Bind(R.id.bussiness_is_sf)
    EditTextContent bussiness_is_sf;
    /**
     * Personal counterpart of bussiness_is_ps, hidden in both modes.
     */
    @Bind(R.id.is_ps)
    TextView is_ps;
    /**
     * Personal is-send text. It shows 是 or 否 from the record, and the personal reset comparison
     * reads it.
     */
    @Bind(R.id.is_sf)
    EditTextContent is_sf;
    /**
     * Checkbox image for the personal agreement.
     */
    @Bind(R.id.agreement_img)
    ImageView agreementImg;
    /**
     * Row that opens the personal agreement dialog.
     */
    @Bind(R.id.agreement_linear)
    LinearLayout agreement_linear;


    /**
     * Gate checked near the end of validateData. It is switched by the agreement dialog and preset
     * to true in "reset" mode because the row is hidden there.
     */
    private boolean idAgreement = false;    //用户协议
    /**
     * Business agreement gate, used the same way by validateBusinessData.
     */
    private boolean idBusinessAgreement = false;    //用户协议
    /**
     * Sex picker for the personal form, created on first use and reused.
     */
    private SexWindowImpl sexWindow;
    /**
     * Separate sex picker for the business form so each form's callback writes its own text view.
     */
    private SexWindowImpl bussinessSexWindow;
    /**
     * Single picker shared by all picture slots. It is built once with a maximum of one selection,
     * and its mTmpFile holds the camera output read in onActivityResult.
     */
    private PhotoWindowImpl photoWindow;
    /**
     * Picker for the is-send choice, shared by both forms and created lazily.
     */
    private Ispeisongmodle selsctWindow;
    /**
     * Picture slot code "1".."6" for the current pick. onActivityResult, startCompression and
     * putUpload all read it later, and the upload callback uses it to route the returned id, so
     * changing it mid-upload sends the id to the new slot.
     */
    private String isPositive;
    /**
     * Compressed files from the last startCompression run; each run builds a new instance on the
     * worker thread, and putUpload reads it afterwards.
     */
    private MyPhoneModel myPhoneModel;
    /**
     * Local path of the newly chosen back ID picture (slot "2"); null until picked, so previews
     * fall back to the server URL.
     */
    private String opposite_photo;
    /**
     * Local path of the newly chosen front ID picture (slot "1"); null until picked.
     */
    private String positive_photo;
    /**
     * Local path of the chosen head picture (slot "3").
     */
    private String head_photo = "";
    /**
     * Local path of the chosen licence picture (slot "4").
     */
    private String yingy_photo;
    /**
     * Local path of the chosen slot "5" picture.
     */
    private String kaihu_photo;
    /**
     * Selection list handed to photoWindow before each show.
     */
    private ArrayList<String> mSelectPath;

    /**
     * Server image id of the head picture; "" when none, and sent as is by putData and changeDate.
     */
    private String head_photo_id = "";
    /**
     * Server image id for the first ID slot. Both validators treat null, empty or "0" as missing.
     */
    private String positive_photo_id = "";
    /**
     * Server image id for the second ID slot, with the same missing rule as positive_photo_id.
     */
    private String opposite_photo_id = "";
    /**
     * Local path of the chosen bank card picture (slot "6"), used by both bank preview labels.
     */
    private String back_img;

    /**
     * Filled from the stored area string in onCreateView and printed in onInit.
     */
    CardModel cardModel;
    /**
     * Id of the loaded record, taken from search and passed to saveEditHuiji.
     */
    String mRecordId;
    /**
     * Mode flag from the intent. "apply" submits through putData, "reset" through changeDate, and
     * onInit configures the screen from it.
     */
    String mIntentFlag = "";
    /**
     * Record loaded by search. The reset comparisons and the preview fallbacks read it, so they
     * need search to have succeeded first.
     */
    HuijiInfoModel mSearchModel;
    /**
     * Form currently in use. It selects the widgets and region picker read by putData and
     * changeDate and is sent to the server as the member type.
     */
    private String type = "1";   // type=1个人公益使者  type=2商务公益使者
    private String mUserPhone;
    /**
     * Set to "1" in both branches of search once a record has filled a form.
     */
    String mark = "0";

    /**
     * Date picker placed inside popupWindow, created the first time setpops runs.
     */
    DateTimePicker dateTimePicker;
    /**
     * Date popup built once in setpops and reused for every later tap on user_time_et.
     */
    PopupWindow popupWindow;
    /**
     * Confirm button of the date popup; its listener writes the date into user_time_et.
     */
    Button button;
    /**
     * Cancel button of the date popup.
     */
    Button cancel;

    /**
     * Is-send code, "1" or "0". It comes from the server or the selection window and is sent only
     * by changeDate.
     */
    String IS_SEND = "";
    /**
     * Server image id of the bank card picture. It is kept from the record and replaced after a
     * slot "6" upload, and validateBusinessData requires it.
     */
    String bank_pic = "";
    /**
     * Server image id of the licence picture, replaced after a slot "4" upload.
     */
    String license_img = "";
    /**
     * Server image id of the slot "5" picture, replaced after its upload.
     */
    String bank_apply = "";

    /**
     * 动态请求外部读写权限
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Read and write storage permissions requested together in onCreateView with code 1.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Runs setup that onInit depends on, because onInit compares mIntentFlag against "apply" and
     * "reset".
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The flag decides title, visible rows and which submit request is used.
        mIntentFlag = getIntent().getStringExtra("INTENT_FLAG");

        // Stored phone of the logged-in user.
        mUserPhone = SharedPreferenceUtil.getInstance().getUserSharedPre("phone");

        mUserPhone.equals("");

        // Filled only from the stored area below; otherwise its fields stay unset.
        cardModel = new CardModel();
        // Expected as "province/city/area", split on its first and last slash.
        String addressText = SharedPreferenceUtil.getInstance().getUserSharedPre("area");

        if (addressText != null && !addressText.isEmpty()) {
            // For "A/B/C" the first slash is at index 1, so the province is "A", the city is
            // substring(2, 3) = "B" and the area is "C". The value needs two slashes, because with
            // one the city substring end lies before its start and substring throws.
            cardModel.setProvince(addressText.substring(0, addressText.indexOf("/")));
            cardModel.setCity(addressText.substring(addressText.indexOf("/") + 1, addressText.lastIndexOf("/")));
            cardModel.setArea(addressText.substring(addressText.lastIndexOf("/") + 1));
        }

        // Asks for storage access only when write permission is missing; the answer arrives in
        // onRequestPermissionsResult with request code 1, which falls to its default case.
        if (ActivityCompat.checkSelfPermission(ApplyForMembershipManagerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(ApplyForMembershipManagerActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onInit() {
        // Previews and preview labels start hidden; search or a new pick makes the matching label
        // visible.
        big_image.setVisibility(View.GONE);
        user_left_card_txt.setVisibility(View.GONE);
        user_right_card_txt.setVisibility(View.GONE);
        user_bank_image.setVisibility(View.GONE);
        bussiness_left_card_txt.setVisibility(View.GONE);
        bussiness_right_card_txt.setVisibility(View.GONE);
        bussiness_yyzz_image.setVisibility(View.GONE);
        bussiness_khxk_image.setVisibility(View.GONE);
        bussiness_bank_image.setVisibility(View.GONE);
        // Fresh empty selection list handed to photoWindow before each show.
        mSelectPath = new ArrayList<>();

        // New application: both agreement rows are shown so the user must accept, and the is-send
        // rows stay hidden.
        if (mIntentFlag.equals("apply")) {
            titleTv.setText(getString(R.string.dialog_agreement));
            business_agreement_linear.setVisibility(View.VISIBLE);
            agreement_linear.setVisibility(View.VISIBLE);
            bussiness_is_ps.setVisibility(View.GONE);
            is_ps.setVisibility(View.GONE);
            bussiness_is_sf.setVisibility(View.GONE);
            is_sf.setVisibility(View.GONE);
        } else if (mIntentFlag.equals("reset")) {
            titleTv.setText("公益使者资料修改");
            business_agreement_linear.setVisibility(View.GONE);
            idAgreement = true;
            agreement_linear.setVisibility(View.GONE);
            idBusinessAgreement = true;
            bussiness_is_ps.setVisibility(View.GONE);
            is_ps.setVisibility(View.GONE);
            bussiness_is_sf.setVisibility(View.GONE);
            is_sf.setVisibility(View.GONE);
            business_add_ly.setVisibility(View.VISIBLE);
            add_ly.setVisibility(View.VISIBLE);
            business_city_linkage.city_tv_1.setClickable(false);
            business_city_linkage.city_tv_2.setClickable(false);
            business_city_linkage.city_tv_3.setClickable(false);
            cityLinkage.city_tv_1.setClickable(false);
            cityLinkage.city_tv_2.setClickable(false);
            cityLinkage.city_tv_3.setClickable(false);

            business_city_linkage.city_img_1.setVisibility(View.GONE);
            business_city_linkage.city_img_2.setVisibility(View.GONE);
            business_city_linkage.city_img_3.setVisibility(View.GONE);
            cityLinkage.city_img_1.setVisibility(View.GONE);
            cityLinkage.city_img_2.setVisibility(View.GONE);
            cityLinkage.city_img_3.setVisibility(View.GONE);
        }

        //设置下划线
        userAgreementTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        //个人请选择公益使者
        SpannableStringBuilder spStr = new SpannableStringBuilder(usernamePromptTv.getText());
        // Recolors only the first character (span from 0 to 1) of each label.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either edge.
        // Each label needs at least one character or setSpan throws.
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        spStr.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        usernamePromptTv.setText(spStr);
        SpannableStringBuilder spStrSex = new SpannableStringBuilder(userSexTv.getText());
        ForegroundColorSpan spanSex = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        spStrSex.setSpan(spanSex, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userSexTv.setText(spStrSex);
        SpannableStringBuilder spStrPhone = new SpannableStringBuilder(userPhoneTv.getText());
        ForegroundColorSpan spanPhone = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        spStrPhone.setSpan(spanPhone, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userPhoneTv.setText(spStrPhone);
        SpannableStringBuilder spStrAddress = new SpannableStringBuilder(userAddressTv.getText());
        ForegroundColorSpan spanAddress = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        spStrAddress.setSpan(spanAddress, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAddressTv.setText(spStrAddress);

        //商务请选择公益使者
        SpannableStringBuilder spStrBusiness = new SpannableStringBuilder(business_username_prompt_tv.getText());
        // Same first-character coloring for the business labels, including the licence and slot
        // "5" row labels.
        ForegroundColorSpan spanBusiness = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        spStrBusiness.setSpan(spanBusiness, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        business_username_prompt_tv.setText(spStrBusiness);
        SpannableStringBuilder spStrBusinessSex = new SpannableStringBuilder(business_user_sex_tv.getText());
        ForegroundColorSpan spanBusinessSex = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        spStrBusinessSex.setSpan(spanBusinessSex, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        business_user_sex_tv.setText(spStrBusinessSex);
        SpannableStringBuilder spStrBusinessPhone = new SpannableStringBuilder(business_user_phone_tv.getText());
        ForegroundColorSpan spanBusinessPhone = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        spStrBusinessPhone.setSpan(spanBusinessPhone, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        business_user_phone_tv.setText(spStrBusinessPhone);
        SpannableStringBuilder spStrBusinessAddress = new SpannableStringBuilder(business_user_address_tv.getText());
        ForegroundColorSpan spanBusinessAddress = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        spStrBusinessAddress.setSpan(spanBusinessAddress, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        business_user_address_tv.setText(spStrBusinessAddress);
        SpannableStringBuilder spStrBusinessYyzz = new SpannableStringBuilder(business_yingye_phot0.getText());
        ForegroundColorSpan spanBusinessYyzz = new  ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        spStrBusinessYyzz.setSpan(spanBusinessYyzz, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        business_yingye_phot0.setText(spStrBusinessYyzz);
        SpannableStringBuilder spStrBusinessxk = new SpannableStringBuilder(business_xuke_phot0.getText());
        ForegroundColorSpan spanBusinessxk = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        spStrBusinessxk.setSpan(spanBusinessxk, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        business_xuke_phot0.setText(spStrBusinessxk);

        //初始化省市区数据
        cityLinkage.initProvinceDatas(getWindow());
        // Both pickers load their province data before search may call setmCurrentProviceName on
        // one of them.
        business_city_linkage.initProvinceDatas(getWindow());
        System.out.println("+++++++++++++++++++++++++++" + cardModel.getProvince() + "+" + cardModel.getCity() + "+" + cardModel.getArea());

        // Asynchronous; its callback later switches tabs and fills fields, overriding the default
        // tab chosen below.
        search();   //初始化成功后查询数据，并展示

        // Default view before any record arrives: the personal tab is highlighted and its form is
        // shown, matching type's initial "1".
        showView();
        personal.setBackgroundResource(R.drawable.bt_membership_manager_selector);
        scrollView.setVisibility(View.VISIBLE);

    }

    /**
     * 还原控件
     */
    private void showView() {
        // Clears both tab highlights and hides both forms; every caller then highlights one tab
        // and shows its form, so exactly one form is visible afterwards.
        personal.setBackgroundResource(0);
        bussiness.setBackgroundResource(0);
        scrollView.setVisibility(View.GONE);
        business_scrollView.setVisibility(View.GONE);
    }

    /**
     * Loads the user's existing member record with the token and user id and fills the form
     * matching its type. It sets mSearchModel, mRecordId, the image ids and IS_SEND that later
     * comparisons and submissions reuse.
     */
    private void search() {

        ApiService.newInstance().getApiInterface().huijiInfo(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(ApplyForMembershipManagerActivity.this), VersionCode.getphonetype()).
                enqueue(new OnResponseListener<ResultModel<HuijiInfoModel>>(ApplyForMembershipManagerActivity.this) {

            @Override
            public void onSuccess(ResultModel<HuijiInfoModel> resultModel) {

                // Kept whole so reset-mode comparisons and preview fallbacks can read the server
                // values later.
                mSearchModel = resultModel.getInfo();
                mRecordId = resultModel.getInfo().getId();
                IS_SEND = resultModel.getInfo().getIs_send();

                // Is-send code "1" shows 是 and "0" shows 否 on both forms; other values leave the
                // text unchanged.
                if (resultModel.getInfo().getIs_send() != null) {
                    if (resultModel.getInfo().getIs_send().equals("1")) {
                        is_sf.setText("是");
                        bussiness_is_sf.setText("是");
                    } else if (resultModel.getInfo().getIs_send().equals("0")) {
                        is_sf.setText("否");
                        bussiness_is_sf.setText("否");
                    }
                }

                // Types "1" and "0" both fill the personal form; "2" fills the business form. Any
                // other type fills neither, and only the is-send text and the final updataUiText
                // apply.
                if (resultModel.getInfo().getType().equals("1") || resultModel.getInfo().getType().equals("0")) {

                    // A preview label becomes visible only when the server returned a URL for that
                    // picture, and updataUiText uses that visibility to clear the slot prompt.
                    if (resultModel.getInfo().getIdentity_card_image_front_url().getUrl() != null) {
                        user_left_card_txt.setVisibility(View.VISIBLE);
                    }

                    if (resultModel.getInfo().getIdentity_card_image_back_url().getUrl() != null) {
                        user_right_card_txt.setVisibility(View.VISIBLE);
                    }
                    if (resultModel.getInfo().getBank_pic_url().getUrl() != null) {
                        user_bank_image.setVisibility(View.VISIBLE);
                    }

                    // Switches to the personal tab and sets type to "1", so later submissions read
                    // the personal widgets.
                    mark = "1";
                    type = "1";
                    showView();

                    //设置手机号为即可不可编辑
                    userPhoneEt.setEnabled(false);
                    // Phone comes from the record and cannot be edited once loaded.
                    userPhoneEt.setText(resultModel.getInfo().getMobile());
                    personal.setBackgroundResource(R.drawable.bt_membership_manager_selector);
                    scrollView.setVisibility(View.VISIBLE);

                    // Kept so that a resubmission without a new bank picture still sends the
                    // existing id.
                    bank_pic = resultModel.getInfo().getBank_pic();

                    // Head image id "0" is stored as "" here, and the reset comparison normalizes
                    // the record value the same way so both sides match.
                    if (resultModel.getInfo().getHead_img().equals("0") || resultModel.getInfo().getHead_img() == null) {
                        head_photo_id = "";
                    } else {
                        head_photo_id = resultModel.getInfo().getHead_img();
                    }

                    // ID image ids are kept as returned, possibly "0"; the validators treat "0" as
                    // no picture.
                    opposite_photo_id = resultModel.getInfo().getIdentity_card_image_back();
                    positive_photo_id = resultModel.getInfo().getIdentity_card_image_front();

                    // When at least one ID id is not "0", the prompt texts over both ID slots are
                    // cleared because a picture will show there.
                    if (opposite_photo_id.equals("0") && positive_photo_id.equals("0")) {
                        System.out.println("+++++++++" + opposite_photo_id + "++++" + positive_photo_id);
                    } else {
                        System.out.println("+++++++++" + opposite_photo_id + "++++" + positive_photo_id);

                        userIdPhotoTvOne.setText("");
                        userIdPhotoTvTwo.setText("");
                    }

                    userNameEt.setText(resultModel.getInfo().getTrue_name());

                    // Sex code "1" shows 男 and "2" shows 女; any other code leaves sexTv as it was.
                    if (resultModel.getInfo().getSex().equals("1")) {
                        sexTv.setText("男");
                    } else if (resultModel.getInfo().getSex().equals("2")) {
                        sexTv.setText("女");
                    }
                    userAddressEt.setText(resultModel.getInfo().getAddr());
                    System.out.println("+++++++++++++++++++++++++++" + resultModel.getInfo().getProvince() + "+" + resultModel.getInfo().getCity() + "+" + resultModel.getInfo().getArea());
                    // Selects the stored region in the locked picker so putData and changeDate
                    // send it back unchanged.
                    cityLinkage.setmCurrentProviceName(resultModel.getInfo().getProvince(), resultModel.getInfo().getCity(), resultModel.getInfo().getArea());

                    userIdNumberEt.setText(resultModel.getInfo().getIdentity_card());
                    // The record's bank id fills the personal bank account field; the reset
                    // comparison checks this same pair.
                    bank_acount.setText(resultModel.getInfo().getBank_id());
                    // Each picture loads through Glide with default_avatar as placeholder, and a
                    // null URL is replaced by "" before loading.
                    if (resultModel.getInfo().getBank_pic_url().getUrl() != "") {

                        Glide.with(ApplyForMembershipManagerActivity.this).load(resultModel.getInfo().getBank_pic_url().getUrl() != null ? resultModel.getInfo().getBank_pic_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(bank_photo_img);
                    }

                    if (resultModel.getInfo().getIdentity_card_image_front_url().getUrl() != "") {

                        Glide.with(ApplyForMembershipManagerActivity.this).load(resultModel.getInfo().getIdentity_card_image_front_url().getUrl() != null ? resultModel.getInfo().getIdentity_card_image_front_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(userIdPhotoImgOne);
                    }

                    if (resultModel.getInfo().getIdentity_card_image_back_url().getUrl() != "") {

                        Glide.with(ApplyForMembershipManagerActivity.this).load(resultModel.getInfo().getIdentity_card_image_back_url().getUrl() != null ? resultModel.getInfo().getIdentity_card_image_back_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(userIdPhotoImgTwo);
                    }

                    if (resultModel.getInfo().getUrl().getUrl() != "") {

                        Glide.with(ApplyForMembershipManagerActivity.this).load(resultModel.getInfo().getUrl().getUrl() != null ? resultModel.getInfo().getUrl().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(userHeadImg);
                    }

                } else if (resultModel.getInfo().getType().equals("2")) {

                    // Business record: preview labels are shown for each picture the server has a
                    // URL for, including the licence and slot "5" pictures.
                    if (resultModel.getInfo().getIdentity_card_image_front_url().getUrl() != null) {
                        bussiness_left_card_txt.setVisibility(View.VISIBLE);
                    }

                    if (resultModel.getInfo().getIdentity_card_image_back_url().getUrl() != null) {
                        bussiness_right_card_txt.setVisibility(View.VISIBLE);
                    }

                    if (resultModel.getInfo().getBank_pic_url().getUrl() != null) {
                        bussiness_bank_image.setVisibility(View.VISIBLE);
                    }

                    if (resultModel.getInfo().getLicense_img_url().getUrl() != null) {
                        bussiness_yyzz_image.setVisibility(View.VISIBLE);
                    }

                    if (resultModel.getInfo().getBank_apply_url().getUrl() != null) {
                        bussiness_khxk_image.setVisibility(View.VISIBLE);
                    }

                    // Switches to the business tab with type "2" and locks the business phone
                    // field.
                    mark = "1";
                    type = "2";
                    showView();

                    //设置手机号为即可不可编辑
                    business_user_phone_et.setEnabled(false);
                    business_user_phone_et.setText(resultModel.getInfo().getMobile());
                    bussiness.setBackgroundResource(R.drawable.bt_membership_manager_selector);
                    business_scrollView.setVisibility(View.VISIBLE);


                    // Bank picture id is kept so an unchanged picture is resent.
                    bank_pic = resultModel.getInfo().getBank_pic();

                    // A head id other than "0" is kept; otherwise head_photo_id becomes "", the
                    // same rule as the personal branch.
                    if (!resultModel.getInfo().getHead_img().equals("0") && resultModel.getInfo().getHead_img() != null) {

                        head_photo_id = resultModel.getInfo().getHead_img();
                    } else {
                        head_photo_id = "";
                    }
                    // Same ID image id handling as the personal branch.
                    opposite_photo_id = resultModel.getInfo().getIdentity_card_image_back();
                    positive_photo_id = resultModel.getInfo().getIdentity_card_image_front();

                    if (opposite_photo_id != "0" && positive_photo_id != "0") {
                        business_user_id_photo_tv_one.setText("");
                        business_user_id_photo_tv_two.setText("");
                    }

                    // Name, sex (codes "1" and "2"), address, region and ID number fill the
                    // business widgets the same way as in the personal branch.
                    business_user_name_et.setText(resultModel.getInfo().getTrue_name());

                    if (resultModel.getInfo().getSex().equals("1")) {
                        business_sex_tv.setText("男");
                    } else if (resultModel.getInfo().getSex().equals("2")) {
                        business_sex_tv.setText("女");
                    }

                    business_user_address_et.setText(resultModel.getInfo().getAddr());

                    business_city_linkage.setmCurrentProviceName(resultModel.getInfo().getProvince(), resultModel.getInfo().getCity(), resultModel.getInfo().getArea());
                    business_user_id_number_et.setText(resultModel.getInfo().getIdentity_card());

                    if (resultModel.getInfo().getBank_pic_url().getUrl() != "") {

                        Glide.with(ApplyForMembershipManagerActivity.this).load(resultModel.getInfo().getBank_pic_url().getUrl() != null ? resultModel.getInfo().getBank_pic_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(bussiness_bank_photo_img);
                    }

                    if (resultModel.getInfo().getIdentity_card_image_front_url().getUrl() != "") {

                        Glide.with(ApplyForMembershipManagerActivity.this).load(resultModel.getInfo().getIdentity_card_image_front_url().getUrl() != null ? resultModel.getInfo().getIdentity_card_image_front_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(business_user_id_photo_img_one);
                    }

                    if (resultModel.getInfo().getIdentity_card_image_back_url().getUrl() != "") {

                        Glide.with(ApplyForMembershipManagerActivity.this).load(resultModel.getInfo().getIdentity_card_image_back_url().getUrl() != null ? resultModel.getInfo().getIdentity_card_image_back_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(business_user_id_photo_img_two);
                    }

                    // Licence and slot "5" pictures load into their business slots with the same
                    // placeholder rule.
                    if (resultModel.getInfo().getLicense_img_url().getUrl() != "") {
                        Glide.with(ApplyForMembershipManagerActivity.this).load(resultModel.getInfo().getLicense_img_url().getUrl() != null ? resultModel.getInfo().getLicense_img_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(business_yingy_photo);
                    }
                    if (resultModel.getInfo().getBank_apply_url().getUrl() != "") {
                        Glide.with(ApplyForMembershipManagerActivity.this).load(resultModel.getInfo().getBank_apply_url().getUrl() != null ? resultModel.getInfo().getBank_apply_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(business_xuke_photo);
                    }

                    if (resultModel.getInfo().getUrl().getUrl() != "") {
                        Glide.with(ApplyForMembershipManagerActivity.this).load(resultModel.getInfo().getUrl().getUrl() != null ? resultModel.getInfo().getUrl().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(business_user_head_img);
                    }
                    // Licence and slot "5" ids are kept for resubmission and for the business
                    // reset comparison.
                    license_img = resultModel.getInfo().getLicense_img();
                    bank_apply = resultModel.getInfo().getBank_apply();

                    // The licence validity comes as seconds since the epoch in a decimal string,
                    // parsed with Long.parseLong and shown as yyyy-MM-dd; "0" shows empty text. A
                    // non-numeric value makes parseLong throw.
                    String aaa = formatData("yyyy-MM-dd", Long.parseLong(resultModel.getInfo().getLicense_indate()));
                    user_time_et.setText(aaa);
                    user_code_et.setText(resultModel.getInfo().getLicense_num());
                    // Bank name and bank id fill the business bank fields.
                    user_bank_name.setText(resultModel.getInfo().getBank_name());
                    user_bank_acount.setText(resultModel.getInfo().getBank_id());

                }

                // Clears the prompt over every slot whose preview label search just made visible.
                updataUiText();
            }
        });

    }

    /**
     * Treats timeStamp as seconds: 86400 becomes 86,400,000 ms, one day after the epoch, formatted
     * in the device's default time zone with the given pattern.
     */
    public static String formatData(String dataFormat, long timeStamp) {
        // Zero means no date and yields "" instead of the epoch date; negative values are
        // formatted normally.
        if (timeStamp == 0) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dataFormat);
        return sdf.format(new Date(timeStamp * 1000L));
    }

    /**
     * Shows the agreement layout in a plain AlertDialog. Agree sets idAgreement and the checked
     * image, disagree clears both, and both buttons close the dialog.
     */
    private void dialogAgreement() {

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // setContentView is called after show(), which the dialog needs before its window content
        // can be replaced.
        window.setContentView(R.layout.dialog_agreement);

        TextView agree = (TextView) window.findViewById(R.id.agree);
        TextView disagree = (TextView) window.findViewById(R.id.disagree);

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Only changes state when it differs, so agreeing twice keeps the checked image as
                // is.
                if (!idAgreement) {
                    idAgreement = true;
                    agreementImg.setImageResource(R.mipmap.apply_for_membership_manager_true);
                }
            }
        });

        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Disagreeing clears an earlier acceptance and restores the unchecked image.
                if (idAgreement) {
                    idAgreement = false;
                    agreementImg.setImageResource(R.mipmap.apply_for_membership_manager_false);
                }

            }
        });

    }

    /**
     * Same dialog flow as dialogAgreement, but it drives idBusinessAgreement and
     * business_agreement_img.
     */
    private void dialogBusinessAgreement() {

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_agreement);

        TextView agree = (TextView) window.findViewById(R.id.agree);
        TextView disagree = (TextView) window.findViewById(R.id.disagree);

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (!idBusinessAgreement) {
                    idBusinessAgreement = true;
                    business_agreement_img.setImageResource(R.mipmap.apply_for_membership_manager_true);
                }
            }
        });

        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (idBusinessAgreement) {
                    idBusinessAgreement = false;
                    business_agreement_img.setImageResource(R.mipmap.apply_for_membership_manager_false);
                }

            }
        });

    }

    /**
     * Delegates to the base dialog handling; the submit and upload callbacks call it to close the
     * dialog startCompression opened.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    /**
     * Delegates to the base class; startCompression calls it before compressing.
     */
    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    /**
     * 申请公益使者
     */
    public void putData() {

        // The region comes from the picker of the active form; a type other than "1" or "2" leaves
        // the three names empty.
        String pro = "";
        String cit = "";
        String coun = "";
        if (type.equals("1")) {
            pro = cityLinkage.getmCurrentProviceName();
            cit = cityLinkage.getmCurrentCityName();
            coun = cityLinkage.getmCurrentDistrictName();
        } else if (type.equals("2")) {
            pro = business_city_linkage.getmCurrentProviceName();
            cit = business_city_linkage.getmCurrentCityName();
            coun = business_city_linkage.getmCurrentDistrictName();
        }
        // The account number comes from bank_acount for personal and user_bank_acount for
        // business.
        String bankAcountText = "";
        if (type.equals("1")) {
            bankAcountText = bank_acount.getText().toString();
        } else if (type.equals("2")) {
            bankAcountText = user_bank_acount.getText().toString();

        }

        // Sends the application. The user id fills two parameters. Name, sex, ID number, address
        // and phone are read from the widgets of the active type, while licence number, date, bank
        // name and the image ids are sent for either type. One parameter is passed as null.
        ApiService.newInstance().getApiInterface().putApplyHuiji(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                BaseApplication.getId(), head_photo_id, (type.equals("1") ? userNameEt : business_user_name_et).getText().toString().trim(),
                (type.equals("1") ? sexTv : business_sex_tv).getText().toString(), null, (type.equals("1") ? userIdNumberEt : business_user_id_number_et).getText().toString().trim(),
                opposite_photo_id, positive_photo_id, (type.equals("1") ? userAddressEt : business_user_address_et).getText().toString().trim(),
                (type.equals("1") ? userPhoneEt : business_user_phone_et).getText().toString().trim(), pro, cit, coun, type, user_code_et.getText().toString(),
                license_img, user_time_et.getText().toString(), bank_apply,
                user_bank_name.getText().toString(), bankAcountText, bank_pic, VersionCode.getsystemtype(), VersionCode.getversion(ApplyForMembershipManagerActivity.this), VersionCode.getphonetype()).
                enqueue(new OnResponseListener<ResultModel<Object>>(this) {

                    // This listener shows no dialog of its own; the callbacks below close the
                    // activity's loading dialog instead.
                    @Override
                    protected boolean needLoadingDialog() {
                        return false;
                    }

                    // Network failure keeps the screen open after the base handling, so the user
                    // can retry.
                    @Override
                    public void onFailure(Call<ResultModel<Object>> call, Throwable t) {
                        super.onFailure(call, t);
                        dismissLoadingDialog();
                    }

                    // A server-reported error gets the base error handling and the dialog is
                    // closed.
                    @Override
                    protected void dealError(ResultModel<Object> response) {
                        super.dealError(response);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(ResultModel<Object> resultModel) {
                        // On success the server message is toasted and the screen closes.
                        dismissLoadingDialog();
                        ToastUtils.showToastShort(ApplyForMembershipManagerActivity.this, resultModel.getMessage());
                        finish();
                    }
                });
    }

    /**
     * 上传图片
     */
    public void putUpload() {
        // Chooses the compressed file for the current slot from myPhoneModel, so it must run after
        // startCompression filled that model, which onPostExecute guarantees.
        File file = null;

        System.out.println("+++++++++isPositive++++++++" + isPositive);

        // Slot codes map to the model's files: "1" front ID, "2" back ID, "3" head, "4" licence,
        // "5" permit, "6" bank card picture.
        if (isPositive.equals("1")) {
            file = myPhoneModel.getPositive_photo();
            System.out.println("+++++++++1++++++++");
        } else if (isPositive.equals("2")) {
            file = myPhoneModel.getOpposite_photo();
            System.out.println("+++++++++2++++++++");

        } else if (isPositive.equals("3")) {
            file = myPhoneModel.getHead_photo();
            System.out.println("+++++++++3++++++++");

        } else if (isPositive.equals("4")) {
            file = myPhoneModel.getmYingyPhoto();
            System.out.println("+++++++++4++++++++");

        } else if (isPositive.equals("5")) {
            file = myPhoneModel.getmKaihuPhoto();
            System.out.println("+++++++++5++++++++");

        } else if (isPositive.equals("6")) {
            file = myPhoneModel.getBank_id();
            System.out.println("+++++++++5++++++++");

        }

        // The compressed file is sent as one multipart part named "fileName" with media type
        // image/png, whatever the picture format.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/png"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("fileName", file.getName(), requestFile);

        // The same upload call serves every slot; the reply's image id is routed by isPositive in
        // onSuccess.
        ApiService.newInstance().getApiInterface().putHeadImg(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), body, VersionCode.getsystemtype(), VersionCode.getversion(ApplyForMembershipManagerActivity.this), VersionCode.getphonetype()).enqueue(
                new OnResponseListener<ResultModel<Picparams>>(this) {

                    // No dialog from the listener; the one opened by startCompression is closed in
                    // each callback below.
                    @Override
                    protected boolean needLoadingDialog() {
                        return false;
                    }

                    // Transport failure closes the dialog and shows the upload_error toast; the
                    // slot keeps its earlier id.
                    @Override
                    public void onFailure(Call<ResultModel<Picparams>> call, Throwable t) {
                        super.onFailure(call, t);
                        dismissLoadingDialog();
                        ToastUtils.showToastShort(ApplyForMembershipManagerActivity.this, getString(R.string.upload_error));
                    }

                    // A server error closes the dialog after the base handling and leaves the slot
                    // id unchanged.
                    @Override
                    protected void dealError(ResultModel<Picparams> response) {
                        super.dealError(response);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(ResultModel<Picparams> resultModel) {
                        dismissLoadingDialog();
                        // Stores the new id in the field the submit calls send: "1"
                        // positive_photo_id, "2" opposite_photo_id, "3" head_photo_id, "4"
                        // license_img, "5" bank_apply, "6" bank_pic.
                        if (isPositive.equals("1")) {
                            positive_photo_id = resultModel.getInfo().getImage_id();

                        } else if (isPositive.equals("2")) {
                            opposite_photo_id = resultModel.getInfo().getImage_id();


                        } else if (isPositive.equals("3")) {
                            head_photo_id = resultModel.getInfo().getImage_id();


                        } else if (isPositive.equals("4")) {
                            license_img = resultModel.getInfo().getImage_id();


                        } else if (isPositive.equals("5")) {
                            bank_apply = resultModel.getInfo().getImage_id();


                        } else if (isPositive.equals("6")) {
                            bank_pic = resultModel.getInfo().getImage_id();
                        }
                        // Refreshes the slot prompts after a successful upload.
                        updataUiText();

                    }
                }
        );
    }

    /**
     * For each preview label that is visible, clears the prompt text of the matching slot. The
     * labels are visible only for slots with a server URL or a fresh pick, so prompts disappear
     * exactly where a picture is shown.
     */
    private void updataUiText() {

        if (user_left_card_txt.getVisibility() == View.VISIBLE) {
            userIdPhotoTvOne.setText("");
        }
        if (bussiness_left_card_txt.getVisibility() == View.VISIBLE) {
            business_user_id_photo_tv_one.setText("");


        }

        if (user_right_card_txt.getVisibility() == View.VISIBLE) {
            userIdPhotoTvTwo.setText("");


        }

        if (bussiness_right_card_txt.getVisibility() == View.VISIBLE) {
            business_user_id_photo_tv_two.setText("");


        }

        if (bussiness_yyzz_image.getVisibility() == View.VISIBLE) {
            tv_business_yingy_text.setText("");


        }

        if (bussiness_khxk_image.getVisibility() == View.VISIBLE) {
            tv_business_xuke_text.setText("");
        }

        // The bank card prompts follow user_bank_image and bussiness_bank_image the same way.
        if (user_bank_image.getVisibility() == View.VISIBLE) {
            tv_bank_photo_text.setText("");
        }

        if (bussiness_bank_image.getVisibility() == View.VISIBLE) {
            tv_bussiness_bank_photo_text.setText("");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 101 opens the image picker only when the first result is a grant and
        // assumes grantResults is not empty. Code 103 starts the camera whatever the result, and
        // other codes are ignored.
        switch (requestCode) {
            case 101:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    photoWindow.pickImage();
                }
                break;
            case 103:
                photoWindow.showCameraAction();
                break;
            default:
                break;
        }
    }

    /**
     * 选择图片或拍照后的返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles both picture sources: request code 2 brings a gallery path in the select_result
        // extra, and code 101 means the camera wrote photoWindow.mTmpFile. Each branch keeps the
        // path, shows the picture, reveals the preview label and starts compression.
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery results are used only with RESULT_OK, and only the first entry of select_result
        // is read because selection is limited to one.
        if (requestCode == 2 && resultCode == RESULT_OK) {

            //相册
            if ("1".equals(isPositive)) {
                if (userIdPhotoTvOne.getVisibility() == View.VISIBLE) {
                    userIdPhotoTvOne.setVisibility(View.GONE);
                }
                // The new path also becomes the first preview source, taking priority over the
                // server URL in the preview click handlers.
                positive_photo = data.getStringArrayListExtra("select_result").get(0);

                // The picture goes into the slot of the current form, and the matching preview
                // label is shown so updataUiText and the preview work for it.
                if (type.equals("1")) {
                    Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(userIdPhotoImgOne);

                    user_left_card_txt.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(business_user_id_photo_img_one);

                    bussiness_left_card_txt.setVisibility(View.VISIBLE);
                }


                // Compression, then upload, replace the slot's server id; until the upload
                // succeeds the old id stays in place.
                startCompression();

            } else if ("2".equals(isPositive)) {

                if (userIdPhotoTvTwo.getVisibility() == View.VISIBLE) {
                    userIdPhotoTvTwo.setVisibility(View.GONE);
                }

                opposite_photo = data.getStringArrayListExtra("select_result").get(0);
                if (type.equals("1")) {
                    Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(userIdPhotoImgTwo);
                    user_right_card_txt.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(business_user_id_photo_img_two);
                    bussiness_right_card_txt.setVisibility(View.VISIBLE);
                }

                startCompression();
            } else if ("3".equals(isPositive)) {
                // Head picture path; compression and upload then set head_photo_id.
                head_photo = data.getStringArrayListExtra("select_result").get(0);
                Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(userHeadImg);
                startCompression();
            } else if ("4".equals(isPositive)) {
                // Licence picture path, followed by upload into license_img; its preview label is
                // revealed.
                yingy_photo = data.getStringArrayListExtra("select_result").get(0);
                Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(business_yingy_photo);
                startCompression();
                bussiness_yyzz_image.setVisibility(View.VISIBLE);
            } else if ("5".equals(isPositive)) {
                kaihu_photo = data.getStringArrayListExtra("select_result").get(0);
                Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(business_xuke_photo);
                startCompression();
                bussiness_khxk_image.setVisibility(View.VISIBLE);
            } else if ("6".equals(isPositive)) {
                // Bank card picture for either form; the uploaded id replaces bank_pic.
                back_img = data.getStringArrayListExtra("select_result").get(0);
                if (type.equals("1")) {
                    Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(bank_photo_img);
                    user_bank_image.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(bussiness_bank_photo_img);
                    bussiness_bank_image.setVisibility(View.VISIBLE);
                }
                startCompression();
            }
        }

        //拍照
        if (requestCode == 101) {
            // The camera result is used only with RESULT_OK and an existing temp file; any other
            // result code deletes the temp file through photoWindow.deleteFlie.
            if (resultCode == RESULT_OK) {

                // The media scanner broadcast lets the gallery index the new photo before it is
                // shown and compressed.
                if (photoWindow.mTmpFile != null) {

                    // 通知系统图库更新
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(photoWindow.mTmpFile)));

                    // Same per-slot handling as the gallery branch, using the temp file's absolute
                    // path as the local picture.
                    if ("1".equals(isPositive)) {
                        if (userIdPhotoTvOne.getVisibility() == View.VISIBLE) {
                            userIdPhotoTvOne.setVisibility(View.GONE);
                        }
                        positive_photo = photoWindow.mTmpFile.getAbsolutePath();

                        if (type.equals("1")) {
                            Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(userIdPhotoImgOne);
                            user_left_card_txt.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(business_user_id_photo_img_one);
                            bussiness_left_card_txt.setVisibility(View.VISIBLE);
                        }


                        startCompression();

                    } else if ("2".equals(isPositive)) {

                        if (userIdPhotoTvTwo.getVisibility() == View.VISIBLE) {
                            userIdPhotoTvTwo.setVisibility(View.GONE);
                        }

                        opposite_photo = photoWindow.mTmpFile.getAbsolutePath();

                        if (type.equals("1")) {
                            Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(userIdPhotoImgTwo);
                            user_right_card_txt.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(business_user_id_photo_img_two);
                            bussiness_right_card_txt.setVisibility(View.VISIBLE);
                        }


                        startCompression();
                    } else if ("3".equals(isPositive)) {
                        head_photo = photoWindow.mTmpFile.getAbsolutePath();

                        Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(userHeadImg);
                        startCompression();
                    } else if ("4".equals(isPositive)) {
                        yingy_photo = photoWindow.mTmpFile.getAbsolutePath();

                        Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(business_yingy_photo);
                        startCompression();
                        bussiness_yyzz_image.setVisibility(View.VISIBLE);
                    } else if ("5".equals(isPositive)) {
                        kaihu_photo = photoWindow.mTmpFile.getAbsolutePath();

                        Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(business_xuke_photo);
                        startCompression();
                        bussiness_khxk_image.setVisibility(View.VISIBLE);
                    } else if ("6".equals(isPositive)) {
                        back_img = photoWindow.mTmpFile.getAbsolutePath();

                        if (type.equals("1")) {
                            Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(bank_photo_img);
                            user_bank_image.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(bussiness_bank_photo_img);
                            bussiness_bank_image.setVisibility(View.VISIBLE);
                        }
                        startCompression();
                    }

                }
            } else {
                // Cancelled or failed capture: the temp file is removed so no stale picture
                // remains.
                photoWindow.deleteFlie();
            }
        }

    }


    /**
     * 利用AsyncTask 来进行压缩
     */
    private void startCompression() {
        // Opens the loading dialog that putUpload's callbacks or the failure branch below close.
        showLoadingDialog();
        // doInBackground runs on a worker thread and onPostExecute on the UI thread, so
        // compression stays off the UI thread and the upload starts from the UI thread.
        AsyncTask<MyPhoneModel, Void, MyPhoneModel> task = new AsyncTask<MyPhoneModel, Void, MyPhoneModel>() {

            @Override
            protected MyPhoneModel doInBackground(MyPhoneModel... params) {
                // A fresh model per run holds only the current slot's compressed file, and
                // putUpload reads that slot.
                myPhoneModel = new MyPhoneModel();
                try {

                    System.out.println("+++++++++isPositive++++++++" + isPositive);

                    // The local path for the current slot is compressed with Luban at gear 3, and
                    // the resulting file is stored in the model field putUpload reads for that
                    // slot.
                    if (isPositive.equals("1")) {
                        myPhoneModel.setPositive_photo(Luban.get(ApplyForMembershipManagerActivity.this).putGear(3).load(new File(positive_photo)).getFile());

                    } else if (isPositive.equals("2")) {
                        myPhoneModel.setOpposite_photo(Luban.get(ApplyForMembershipManagerActivity.this).putGear(3).load(new File(opposite_photo)).getFile());
                    } else if (isPositive.equals("3")) {
                        myPhoneModel.setHead_photo(Luban.get(ApplyForMembershipManagerActivity.this).putGear(3).load(new File(head_photo)).getFile());
                    } else if (isPositive.equals("4")) {
                        myPhoneModel.setmYingyPhoto(Luban.get(ApplyForMembershipManagerActivity.this).putGear(3).load(new File(yingy_photo)).getFile());
                    } else if (isPositive.equals("5")) {
                        myPhoneModel.setmKaihuPhoto(Luban.get(ApplyForMembershipManagerActivity.this).putGear(3).load(new File(kaihu_photo)).getFile());
                    } else if (isPositive.equals("6")) {
                        myPhoneModel.setBank_id(Luban.get(ApplyForMembershipManagerActivity.this).putGear(3).load(new File(back_img)).getFile());
                    }
                } catch (Exception e) {
                    // Any exception during compression yields null, and onPostExecute then skips
                    // the upload.
                    return null;
                }
                return myPhoneModel;
            }

            @Override
            protected void onPostExecute(MyPhoneModel results) {
                // Null result: shows the compress_success string, closes the dialog, and leaves
                // the slot id unchanged.
                if (results == null) {
                    ToastUtils.showToastShort(ApplyForMembershipManagerActivity.this, getString(R.string.compress_success));
                    dismissLoadingDialog();
                } else {
                    // Successful compression chains directly into the upload of the same slot.
                    putUpload();
                }
            }
        };

        // The params array is empty because doInBackground reads activity fields instead.
        task.execute(new MyPhoneModel[]{});
    }

    /**
     * 验证银行卡号是否合法
     *
     * @param cardNo 银行卡号
     * @return true合法，false 非法
     */
    public static boolean checkBankCard(String cardNo) {
        // Computes the expected check digit from every digit but the last and compares it with the
        // last character. The input must be non-empty, since a length of 0 makes substring(0, -1)
        // throw. The caller only passes non-empty text.
        int lastIndex = cardNo.length() - 1;
        // For "79927398713" the body is "7992739871", whose check digit works out to '3', matching
        // the last character, so the method returns true.
        char lastChar = getBankCardCheckCode(cardNo.substring(0, lastIndex));
        // 'N' marks a body that is empty or not all digits, so such numbers fail.
        if (lastChar == 'N') {
            return false;
        }
        if (cardNo.charAt(cardNo.length() - 1) == lastChar) {
            return true;
        }
        return false;
    }

    /**
     * Luhn check digit for a digit string; returns 'N' for null, blank or non-digit input.
     */
    private static char getBankCardCheckCode(String nonCheckCodeCardId) {
        // The pattern is tested on the untrimmed string, so surrounding spaces fail it.
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // Walks from the rightmost digit with j counting from 0, so the digit next to the missing
        // check digit (j = 0) and every second one after it are doubled.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // Doubled values above 9 are reduced to their digit sum: 8 doubles to 16, and 1 +
                // 6 gives 7.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // The check digit brings the total to a multiple of 10. A sum of 67 gives 10 - 7 = 3, and
        // a sum already ending in 0 gives '0'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');

    }

    /**
     * Validates the personal form in a fixed order and stops at the first failure with a dialog.
     * Name, sex, phone and address come first; then the ID number and ID pictures must be
     * consistent; finally agreement is required. On success it calls putData or changeDate by
     * mode.
     */
    private void validateData() {

        // Blank names are rejected after trimming, so spaces alone count as empty.
        if (userNameEt.getText().toString().trim().length() == 0) {
            CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
            dialog.setTitle("温馨提示！").setMessage("名字不能为空").setNegativeButton("我知道了",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            di.dismiss();
                        }
                    });
            dialog.build().show();

        } else if (sexTv.getText().toString().trim().length() != 1) {
            CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
            dialog.setTitle("温馨提示！").setMessage("请选择性别").setNegativeButton("我知道了",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            di.dismiss();
                        }
                    });
            dialog.build().show();

        } else if (!TextValidate.ValidatePhone(userPhoneEt.getText().toString().trim())) {

            CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
            dialog.setTitle("温馨提示！").setMessage("请输入正确的手机号").setNegativeButton("我知道了",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            di.dismiss();
                        }
                    });
            dialog.build().show();

        } else if (userAddressEt.getText().toString().trim().length() == 0) {

            CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
            dialog.setTitle("温馨提示！").setMessage("请输入详细地址").setNegativeButton("我知道了",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            di.dismiss();
                        }
                    });
            dialog.build().show();

        } else {


            // The ID checks below treat null, "" and "0" alike as a missing picture id.
            System.out.println("+++++++++++" + positive_photo_id + opposite_photo_id);

            // When both ID pictures exist, the ID number becomes mandatory and must pass
            // RegexUtil.isRealIDCard.
            if (positive_photo_id != null && positive_photo_id != "" && !positive_photo_id.isEmpty() && opposite_photo_id != null && opposite_photo_id != "" && !opposite_photo_id.isEmpty() && !positive_photo_id.equals("0") && !opposite_photo_id.equals("0")) {

                System.out.println("++++++QQQ+++++" + positive_photo_id + "++" + opposite_photo_id);



                System.out.println("++++++PPP+++++" + userIdNumberEt.getText().toString());

                // Empty ID number with both pictures present stops submission.
                if (userIdNumberEt.getText().toString().equals("")) {
                    System.out.println("++++++11+++++" + positive_photo_id + "++" + opposite_photo_id);
                    CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                    dialog
                            .setTitle("温馨提示！")
                            .setMessage("身份证号不能为空")
                            .setNegativeButton("我知道了",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface di, int which) {
                                            di.dismiss();
                                        }
                                    });
                    dialog.build().show();
                    return;
                }
                System.out.println("++++++22+++++" + positive_photo_id + "++" + opposite_photo_id);

                // The number is checked untrimmed, so surrounding spaces must pass or fail in
                // RegexUtil.
                if (!RegexUtil.isRealIDCard(userIdNumberEt.getText().toString())) {
                    CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                    dialog
                            .setTitle("温馨提示！")
                            .setMessage("请输入正确的身份证号")
                            .setNegativeButton("我知道了",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface di, int which) {
                                            di.dismiss();
                                        }
                                    });
                    dialog.build().show();

                    return;
                }
            }

            System.out.println("++++++++++++++" + userIdNumberEt.getText().toString() + "+++" + positive_photo_id + "++" + opposite_photo_id);

            // Conversely, a typed ID number requires both picture ids; the front is checked first.
            if (!userIdNumberEt.getText().toString().equals("") && !TextUtils.isEmpty(userIdNumberEt.getText().toString())) {


                if (positive_photo_id == null || positive_photo_id.isEmpty() || positive_photo_id == "" || positive_photo_id.equals("0")) {
                    CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                    dialog
                            .setTitle("温馨提示！")
                            .setMessage("请选择身份证正面")
                            .setNegativeButton("我知道了",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface di, int which) {
                                            di.dismiss();
                                        }
                                    });
                    dialog.build().show();

                    return;
                }

                // Back picture missing while a number is present.
                if (opposite_photo_id == null || opposite_photo_id.isEmpty() || opposite_photo_id == "" || opposite_photo_id.equals("0")) {
                    CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                    dialog
                            .setTitle("温馨提示！")
                            .setMessage("请选择身份证反面")
                            .setNegativeButton("我知道了",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface di, int which) {
                                            di.dismiss();
                                        }
                                    });
                    dialog.build().show();

                    return;
                }
            }

            // Catches one ID picture set and the other still "0" even when no number was typed;
            // the front is reported first.
            if (!opposite_photo_id.equals("0") && positive_photo_id.equals("0")) {


                CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                dialog
                        .setTitle("温馨提示！")
                        .setMessage("请选择身份证正面")
                        .setNegativeButton("我知道了",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di, int which) {
                                        di.dismiss();
                                    }
                                });
                dialog.build().show();

                return;
            }

            // Mirror case: front set, back still "0".
            if (!positive_photo_id.equals("0") && opposite_photo_id.equals("0")) {


                CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                dialog
                        .setTitle("温馨提示！")
                        .setMessage("请选择身份证反面")
                        .setNegativeButton("我知道了",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di, int which) {
                                        di.dismiss();
                                    }
                                });
                dialog.build().show();

                return;
            }


            // Reached only after all field checks pass; in "reset" mode idAgreement is preset
            // true.
            if (!idAgreement) {

                CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                dialog
                        .setTitle("温馨提示！")
                        .setMessage("请同意协议")
                        .setNegativeButton("我知道了",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di, int which) {
                                        di.dismiss();
                                    }
                                });
                dialog.build().show();

                return;
            }

            // Mode decides the request: new application or edit of mRecordId.
            if (mIntentFlag.equals("apply")) {
                putData();
            } else if (mIntentFlag.equals("reset")) {


                changeDate();
            }


        }
    }

    /**
     * Business validation in the same stop-at-first-failure style. It additionally requires
     * licence date and number, a bank card that passes the Luhn check, a bank name, an account,
     * and licence, slot "5" and bank card picture ids before the agreement gate.
     */
    private void validateBusinessData() {


        // Trimmed name must be non-empty, as in the personal form.
        if (business_user_name_et.getText().toString().trim().length() == 0) {

            CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
            dialog
                    .setTitle("温馨提示！")
                    .setMessage("名字不能为空")
                    .setNegativeButton("我知道了",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int which) {
                                    di.dismiss();
                                }
                            });
            dialog.build().show();


        } else if (business_sex_tv.getText().toString().trim().length() != 1) {
            CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
            dialog
                    .setTitle("温馨提示！")
                    .setMessage("性别不能为空")
                    .setNegativeButton("我知道了",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int which) {
                                    di.dismiss();
                                }
                            });
            dialog.build().show();
        } else if (!TextValidate.ValidatePhone(business_user_phone_et.getText().toString().trim())) {
            CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
            dialog
                    .setTitle("温馨提示！")
                    .setMessage("请输入正确的手机号")
                    .setNegativeButton("我知道了",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int which) {
                                    di.dismiss();
                                }
                            });
            dialog.build().show();

        } else if (business_user_address_et.getText().toString().trim().length() == 0) {

            CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
            dialog
                    .setTitle("温馨提示！")
                    .setMessage("请输入详细地址")
                    .setNegativeButton("我知道了",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int which) {
                                    di.dismiss();
                                }
                            });
            dialog.build().show();

        } else if (user_time_et.getText().toString().equals("")) {

            // Licence date text must be set, either from the record or from the date popup.
            CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
            dialog
                    .setTitle("温馨提示！")
                    .setMessage("请选择营业执照有效期")
                    .setNegativeButton("我知道了",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int which) {
                                    di.dismiss();
                                }
                            });
            dialog.build().show();

        } else if (user_code_et.getText().toString().equals("")) {


            // Licence number must be non-empty; it is not trimmed, so spaces count as a value.
            CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
            dialog
                    .setTitle("温馨提示！")
                    .setMessage("请输入营业执照注册号")
                    .setNegativeButton("我知道了",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int which) {
                                    di.dismiss();
                                }
                            });
            dialog.build().show();
        } else if (!TextUtils.isEmpty(user_bank_acount.getText().toString()) && !checkBankCard("" + user_bank_acount.getText().toString())) {


            // Reached when the account is non-empty and checkBankCard rejects it. The Luhn check
            // runs only on non-empty text because checkBankCard cannot take an empty string, and
            // the empty case is reported further down.
            CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
            dialog
                    .setTitle("温馨提示！")
                    .setMessage("请输入正确的银行卡")
                    .setNegativeButton("我知道了",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int which) {
                                    di.dismiss();
                                }
                            });
            dialog.build().show();

        } else if (user_bank_name.getText().toString().equals("")) {

            // Bank name is required before the empty-account check.
            CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
            dialog
                    .setTitle("温馨提示！")
                    .setMessage("请输入开户行")
                    .setNegativeButton("我知道了",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int which) {
                                    di.dismiss();
                                }
                            });
            dialog.build().show();
        } else if (user_bank_acount.getText().toString().equals("")) {

            // Catches the empty account skipped by the Luhn branch above.
            CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
            dialog
                    .setTitle("温馨提示！")
                    .setMessage("请输入银行账号")
                    .setNegativeButton("我知道了",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int which) {
                                    di.dismiss();
                                }
                            });
            dialog.build().show();

        } else {
            System.out.println("++++++++++++++" + business_user_id_number_et.getText().toString() + "+++" + positive_photo_id + "++" + opposite_photo_id);

            // Same ID number rules as validateData, applied to the business ID field.
            if (positive_photo_id != null && positive_photo_id != "" && !positive_photo_id.isEmpty() && opposite_photo_id != null && opposite_photo_id != "" && !opposite_photo_id.isEmpty() && !positive_photo_id.equals("0") && !opposite_photo_id.equals("0")) {


                if (business_user_id_number_et.getText().toString().equals("")) {
                    CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                    dialog
                            .setTitle("温馨提示！")
                            .setMessage("身份证号不能为空")
                            .setNegativeButton("我知道了",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface di, int which) {
                                            di.dismiss();
                                        }
                                    });
                    dialog.build().show();
                    return;
                }

                if (!RegexUtil.isRealIDCard(business_user_id_number_et.getText().toString())) {
                    CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                    dialog
                            .setTitle("温馨提示！")
                            .setMessage("请输入正确身份证号")
                            .setNegativeButton("我知道了",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface di, int which) {
                                            di.dismiss();
                                        }
                                    });
                    dialog.build().show();

                    return;
                }


            }


            // A typed business ID number needs both ID picture ids.
            if (!business_user_id_number_et.getText().toString().equals("") && !TextUtils.isEmpty(business_user_id_number_et.getText().toString())) {

                if (positive_photo_id == null || positive_photo_id.isEmpty() || positive_photo_id == "" || positive_photo_id.equals("0")) {
                    CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                    dialog
                            .setTitle("温馨提示！")
                            .setMessage("请选择身份证正面")
                            .setNegativeButton("我知道了",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface di, int which) {
                                            di.dismiss();
                                        }
                                    });
                    dialog.build().show();

                    return;
                }

                if (opposite_photo_id == null || opposite_photo_id.isEmpty() || opposite_photo_id == "" || opposite_photo_id.equals("0")) {
                    CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                    dialog
                            .setTitle("温馨提示！")
                            .setMessage("请选择身份证反面")
                            .setNegativeButton("我知道了",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface di, int which) {
                                            di.dismiss();
                                        }
                                    });
                    dialog.build().show();

                    return;
                }
            }

            // One ID picture without the other, judged by "0" as in the personal form.
            if (!opposite_photo_id.equals("0") && positive_photo_id.equals("0")) {


                CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                dialog
                        .setTitle("温馨提示！")
                        .setMessage("请选择身份证正面")
                        .setNegativeButton("我知道了",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di, int which) {
                                        di.dismiss();
                                    }
                                });
                dialog.build().show();

                return;
            }

            if (!positive_photo_id.equals("0") && opposite_photo_id.equals("0")) {


                CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                dialog
                        .setTitle("温馨提示！")
                        .setMessage("请选择身份证反面")
                        .setNegativeButton("我知道了",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di, int which) {
                                        di.dismiss();
                                    }
                                });
                dialog.build().show();

                return;
            }


            // The licence picture id must be non-null and non-empty, whether kept from the record
            // or set by a slot "4" upload.
            if (license_img == null || license_img.isEmpty()) {

                CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                dialog
                        .setTitle("温馨提示！")
                        .setMessage("请上传营业执照")
                        .setNegativeButton("我知道了",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di, int which) {
                                        di.dismiss();
                                    }
                                });
                dialog.build().show();

                return;

            }

            // The slot "5" picture id must be present, from the record or a slot "5" upload.
            if (bank_apply == null || bank_apply.isEmpty()) {


                CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                dialog
                        .setTitle("温馨提示！")
                        .setMessage("请上传开户许可证")
                        .setNegativeButton("我知道了",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di, int which) {
                                        di.dismiss();
                                    }
                                });
                dialog.build().show();

                return;
            }

            // The bank card picture id must be present; slot "6" uploads set it for either form.
            if (bank_pic == null || bank_pic.isEmpty()) {


                CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                dialog
                        .setTitle("温馨提示！")
                        .setMessage("请上传银行卡照片")
                        .setNegativeButton("我知道了",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di, int which) {
                                        di.dismiss();
                                    }
                                });
                dialog.build().show();

                return;
            }

            // Business agreement gate, preset true in "reset" mode.
            if (!idBusinessAgreement) {

                CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                dialog
                        .setTitle("温馨提示！")
                        .setMessage("请同意用户协议")
                        .setNegativeButton("我知道了",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di, int which) {
                                        di.dismiss();
                                    }
                                });
                dialog.build().show();

                return;
            }

            // The mode picks the request, as in validateData.
            if (mIntentFlag.equals("apply")) {
                putData();
            } else if (mIntentFlag.equals("reset")) {
                changeDate();
            }


        }


    }


    /**
     * 修改公益使者数据
     */
    private void changeDate() {


        // Builds the edit request like putData, but it sends mRecordId and IS_SEND and reads name,
        // sex, ID, address and phone into locals per type first.
        String pro = "";
        String cit = "";
        String coun = "";
        if (type.equals("1")) {
            pro = cityLinkage.getmCurrentProviceName();
            cit = cityLinkage.getmCurrentCityName();
            coun = cityLinkage.getmCurrentDistrictName();
        } else if (type.equals("2")) {
            pro = business_city_linkage.getmCurrentProviceName();
            cit = business_city_linkage.getmCurrentCityName();
            coun = business_city_linkage.getmCurrentDistrictName();
        }
        // Locals stay "" when type is neither "1" nor "2".
        String bankAcountText2 = "";
        String userNameEtText = "";
        String sexTvtxt = "";
        String userIdNumberEts = "";
        String userAddressEtText = "";
        String userPhoneEtText = "";

        if (type.equals("1")) {
            bankAcountText2 = bank_acount.getText().toString();
            userNameEtText = userNameEt.getText().toString().trim();
            sexTvtxt = sexTv.getText().toString();
            userIdNumberEts = userIdNumberEt.getText().toString().trim();
            userAddressEtText = userAddressEt.getText().toString().trim();
            userPhoneEtText = userPhoneEt.getText().toString().trim();
        } else if (type.equals("2")) {
            bankAcountText2 = user_bank_acount.getText().toString();
            userNameEtText = business_user_name_et.getText().toString().trim();
            sexTvtxt = business_sex_tv.getText().toString();
            userIdNumberEts = business_user_id_number_et.getText().toString().trim();
            userAddressEtText = business_user_address_et.getText().toString().trim();
            userPhoneEtText = business_user_phone_et.getText().toString().trim();
        }

        System.out.println("+++++++++sextxt++++++++" + bankAcountText2 + "+" + sexTvtxt);
        // Sends the edit for mRecordId. The bank name, licence fields and picture ids are sent for
        // both types, as in putData.
        ApiService.newInstance().getApiInterface().saveEditHuiji(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), mRecordId, head_photo_id, userNameEtText,
                sexTvtxt, null, userIdNumberEts,
                opposite_photo_id, positive_photo_id, userAddressEtText,
                userPhoneEtText, pro, cit, coun, type, user_code_et.getText().toString(),
                license_img, user_time_et.getText().toString(), bank_apply,
                user_bank_name.getText().toString(), bankAcountText2, IS_SEND, bank_pic, VersionCode.getsystemtype(), VersionCode.getversion(ApplyForMembershipManagerActivity.this), VersionCode.getphonetype()).
                enqueue(new OnResponseListener<ResultModel<Object>>(this) {

                    // The listener shows no dialog; each callback handles closing instead.
                    @Override
                    protected boolean needLoadingDialog() {
                        return false;
                    }

                    @Override
                    public void onFailure(Call<ResultModel<Object>> call, Throwable t) {
                        super.onFailure(call, t);
                        dismissLoadingDialog();
                    }

                    // On success the notification is posted before finish() so it outlives this
                    // screen.
                    @Override
                    public void onSuccess(ResultModel<Object> resultModel) {
                        dismissLoadingDialog();
                        // The server message is passed along; it is shown as content text only on
                        // the pre-26 path below.
                        sendNotification(resultModel.getMessage());
                        ToastUtils.showToastShort(ApplyForMembershipManagerActivity.this, resultModel.getMessage());
                        finish();
                    }
                });
    }


    /**
     * Posts a local notification that opens InformationCentreActivity. On API 26 and above it
     * plays the default notification sound itself, uses channel "chId", and shows a fixed title
     * and text. Older versions use the legacy builder with the passed title.
     */
    private void sendNotification(String title) {

        if (Build.VERSION.SDK_INT >= 26) {
            // Without a default notification sound the method returns early and posts nothing on
            // these versions.
            Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (ringUri == null) {
                return;
            }
            // The ringtone is played by hand.
            Ringtone ringtone = RingtoneManager.getRingtone(this, ringUri);
            ringtone.play();

            NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists with the same id is allowed, so this runs
                // on every call.
                String channelId = "chId";
                int imp = NotificationManager.IMPORTANCE_MAX;
                NotificationChannel mChannel = new NotificationChannel(channelId, "聊天信息", imp);
                // A single zero-length entry is set as the vibration pattern.
                mChannel.setVibrationPattern(new long[]{0});
                manager.createNotificationChannel(mChannel);

                Intent intent = new Intent(getApplicationContext(), InformationCentreActivity.class);
                // FLAG_IMMUTABLE fixes the intent so the receiving side cannot change it.
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
                Notification notification = new Notification.Builder(getApplicationContext(), channelId)
                        .setContentTitle("您有一条新消息！")
                        .setContentText("资料修改").setSmallIcon(R.mipmap.logo)//小图标
                        .setContentIntent(pendingIntent)//点击跳转
                        .setAutoCancel(true)//设置点击通知栏后通知消失。
                        .build();
                // Fixed id 1, so a newer notification replaces an earlier one instead of stacking.
                manager.notify(1, notification);
            }

        } else {

            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Legacy builder without a channel, used below API 26.
            Notification.Builder notification = new Notification.Builder(this);

            notification.setSmallIcon(R.mipmap.logo);

            notification.setTicker("您有一条新消息！");

            notification.setContentTitle("资料修改");

            notification.setContentText(title);

            notification.setAutoCancel(true);

            Intent intent = new Intent(this, InformationCentreActivity.class);

            // FLAG_ONE_SHOT lets the pending intent fire only once.
            PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

            notification.setContentIntent(pi);

            // Same id 1 as the newer path, so repeated posts replace each other.
            manager.notify(1, notification.build());

        }
    }

    /**
     * One handler for every bound view. It routes tab switches, picture slot picks, previews,
     * pickers, agreement dialogs and both submit buttons.
     */
    @OnClick({R.id.personal, R.id.bussiness, R.id.user_head_img, R.id.sex_tv, R.id.user_id_photo_img_one, R.id.user_id_photo_img_two, R.id.agreement_linear, R.id.submit_bt, R.id.business_agreement_linear, R.id.business_submit_bt, R.id.business_user_head_img, R.id.business_sex_tv, R.id.business_user_id_photo_tv_one, R.id.business_user_id_photo_img_two, R.id.business_yingy_photo, R.id.business_xuke_photo,R.id.bank_photo_img,R.id.bussiness_bank_photo_img,R.id.user_time_et,
            R.id.user_bank_image, R.id.bussiness_bank_image,R.id.is_sf,R.id.bussiness_is_sf,R.id.big_image,R.id.user_left_card_txt,R.id.bussiness_left_card_txt,R.id.user_right_card_txt,R.id.bussiness_right_card_txt,R.id.bussiness_yyzz_image,R.id.bussiness_khxk_image})
    public void onClick(View view) {
        switch (view.getId()) {
            // Reopens the date popup preset to the shown date, or with empty parts when no date is
            // set yet.
            case R.id.user_time_et:

                String year="";
                String month="";
                String day = "";
                String user_time = user_time_et.getText().toString();
                // Expects yyyy-MM-dd: characters 0-4 are the year, 5-7 the month and 8-10 the day.
                // Shorter text makes substring throw.
                if (!TextUtils.isEmpty(user_time)){
                     year = user_time.substring(0, 4);
                     month =user_time.substring(5, 7);
                     day = user_time.substring(8, 10);
                }

                setpops(year,month,day);
                break;
            // Preview prefers the freshly picked local file and otherwise loads the record's bank
            // picture URL, so mSearchModel must already be loaded.
            case R.id.user_bank_image:
                if (back_img!=null){
                    Glide.with(getBaseContext()).load(back_img).asBitmap().into(big_image);
                }else {
                    Glide.with(ApplyForMembershipManagerActivity.this).load(mSearchModel.getBank_pic_url().getUrl() != null ? mSearchModel.getBank_pic_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(big_image);
                }

                big_image.setVisibility(View.VISIBLE);
                break;


            // Business bank preview uses the same back_img or server URL choice.
            case R.id.bussiness_bank_image:
                if (back_img!=null){
                    Glide.with(getBaseContext()).load(back_img).asBitmap().into(big_image);
                }else {
                    Glide.with(ApplyForMembershipManagerActivity.this).load(mSearchModel.getBank_pic_url().getUrl() != null ? mSearchModel.getBank_pic_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(big_image);
                }
                big_image.setVisibility(View.VISIBLE);

                break;
            // The is-send window reuses sex-style callback names. The first option sets IS_SEND
            // "0" and the second "1", and both forms' is-send texts are updated together so they
            // never disagree.
            case R.id.is_sf:
                if (selsctWindow == null) {
                    selsctWindow = new Ispeisongmodle(getWindow(), this);
                }
                selsctWindow.showPopWindow();

                // The callback is reattached on every open, replacing the earlier one.
                selsctWindow.setSexSelect(new Ispeisongmodle.SexSelect() {
                    @Override
                    public void sexBoys(String sex) {
                        IS_SEND = "0";

                        bussiness_is_sf.setText(sex);
                        bussiness_is_sf.setTextColor(getResources().getColor(R.color.user_tv_color));

                        is_sf.setText(sex);
                        is_sf.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }

                    @Override
                    public void sexGirl(String sex) {
                        IS_SEND = "1";

                        bussiness_is_sf.setText(sex);
                        bussiness_is_sf.setTextColor(getResources().getColor(R.color.user_tv_color));

                        is_sf.setText(sex);
                        is_sf.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }
                });
                break;
            // Same handling from the business is-send field.
            case R.id.bussiness_is_sf:
                if (selsctWindow == null) {
                    selsctWindow = new Ispeisongmodle(getWindow(), this);
                }
                selsctWindow.showPopWindow();

                selsctWindow.setSexSelect(new Ispeisongmodle.SexSelect() {
                    @Override
                    public void sexBoys(String sex) {
                        IS_SEND = "0";

                        is_sf.setText(sex);
                        is_sf.setTextColor(getResources().getColor(R.color.user_tv_color));

                        bussiness_is_sf.setText(sex);
                        bussiness_is_sf.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }

                    @Override
                    public void sexGirl(String sex) {
                        IS_SEND = "1";

                        is_sf.setText(sex);
                        is_sf.setTextColor(getResources().getColor(R.color.user_tv_color));

                        bussiness_is_sf.setText(sex);
                        bussiness_is_sf.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }
                });
                break;


            // Personal tab: type "1" makes later submissions read the personal widgets and region
            // picker.
            case R.id.personal:

                type = "1";
                showView();
                personal.setBackgroundResource(R.drawable.bt_membership_manager_selector);
                scrollView.setVisibility(View.VISIBLE);
                updataUiText();
                break;

            // Business tab: type "2" switches submissions to the business widgets.
            case R.id.bussiness:

                type = "2";
                showView();
                bussiness.setBackgroundResource(R.drawable.bt_membership_manager_selector);
                business_scrollView.setVisibility(View.VISIBLE);
                updataUiText();
                break;
            // isPositive is set before the picker opens because the result, compression and upload
            // all route by it. Code "3" is the head picture.
            case R.id.user_head_img:
                isPositive = "3";


                // The shared picker is created once and limited to a single selection.
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                // The same selection list is handed over before every show.
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            // Writes the sex_man or sex_woman string, one character long, which validateData
            // requires.
            case R.id.sex_tv:
                if (sexWindow == null) {
                    sexWindow = new SexWindowImpl(getWindow(), this);
                }
                sexWindow.showPopWindow();
                sexWindow.setSexSelect(new SexWindowImpl.SexSelect() {
                    @Override
                    public void sexBoys(String sex) {
                        sexTv.setText(getString(R.string.sex_man));
                        sexTv.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }

                    @Override
                    public void sexGirl(String sex) {
                        sexTv.setText(getString(R.string.sex_woman));
                        sexTv.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }
                });
                break;
            // Opens the personal agreement dialog.
            case R.id.agreement_linear:
                //弹出用户协议
                dialogAgreement();
                break;
            // In "apply" mode it validates and submits directly. In "reset" mode it first compares
            // every personal field with the loaded record and only validates when something
            // differs.
            case R.id.submit_bt:
                //点击提交
                if (mIntentFlag.equals("apply")) {
                    validateData();
                } else if (mIntentFlag.equals("reset")) {

                    // Record values are normalized below into what the widgets would show, so the
                    // comparison is like for like.
                    String meunstxt = "";
                    String sextxt = "";
                    String head_img = "";
                    String identity_front = "";
                    String identity_back = "";
                    String license_bank_pic = "";

                    // Is-send "0" becomes 否 and anything else 是, matching is_sf's text.
                    if (mSearchModel.getIs_send().equals("0")) {
                        meunstxt = "否";
                    } else {
                        meunstxt = "是";
                    }

                    // Sex "1" becomes 男 and any other code 女.
                    if (mSearchModel.getSex().equals("1")) {
                        sextxt = "男";
                    } else {
                        sextxt = "女";
                    }

                    // Picture ids of "0" become "", the same value search stores in head_photo_id
                    // for a missing head image.
                    if (mSearchModel.getHead_img().equals("0") || mSearchModel.getHead_img() == null) {
                        head_img = "";
                    } else {
                        head_img = mSearchModel.getHead_img();
                    }

                    // ID image ids of "0" become "" for the comparison.
                    if (mSearchModel.getIdentity_card_image_front().equals("0") || mSearchModel.getIdentity_card_image_front() == null) {
                        identity_front = "";
                    } else {
                        identity_front = mSearchModel.getIdentity_card_image_front();
                    }

                    if (mSearchModel.getIdentity_card_image_back().equals("0") || mSearchModel.getIdentity_card_image_back() == null) {
                        identity_back = "";
                    } else {
                        identity_back = mSearchModel.getIdentity_card_image_back();
                    }

                    // Bank picture id "0" becomes "" for the comparison.
                    if (mSearchModel.getBank_pic().equals("0") || mSearchModel.getBank_pic() == null) {
                        license_bank_pic = "";
                    } else {
                        license_bank_pic = mSearchModel.getBank_pic();
                    }

                    // All fields equal the record, including region and picture ids, so nothing
                    // changed and no request is sent.
                    if (head_img.equals(head_photo_id)
                            && mSearchModel.getTrue_name().equals(userNameEt.getText().toString()) && sextxt.equals(sexTv.getText().toString())
                            && mSearchModel.getMobile().equals(userPhoneEt.getText().toString()) && mSearchModel.getAddr().equals(userAddressEt.getText().toString())
                            && mSearchModel.getIdentity_card().equals(userIdNumberEt.getText().toString()) && identity_front.equals(positive_photo_id)
                            && identity_back.equals(opposite_photo_id) && mSearchModel.getBank_id().equals(bank_acount.getText().toString())
                            && license_bank_pic.equals(bank_pic) && meunstxt.equals(is_sf.getText().toString())
                            && mSearchModel.getProvince().equals(cityLinkage.getmCurrentProviceName()) && mSearchModel.getCity().equals(cityLinkage.getmCurrentCityName())
                            && mSearchModel.getArea().equals(cityLinkage.getmCurrentDistrictName())) {

                        CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                        dialog
                                .setTitle("温馨提示！")
                                .setMessage("资料未修改")
                                .setNegativeButton("我知道了",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface di, int which) {
                                                di.dismiss();
                                            }
                                        });
                        dialog.build().show();
                    } else {
                        // At least one field differs, so the edit goes through full validation.
                        validateData();

                        System.out.println("++++++++++++" + head_img + "++" + head_photo_id + "+++++" + mSearchModel.getTrue_name() + "+" + userNameEt.getText().toString()
                                + "+++++" + sextxt + "+" + sexTv.getText().toString() + "+++++" + mSearchModel.getMobile() + "+" + userPhoneEt.getText().toString()
                                + "+++++" + mSearchModel.getAddr() + "+" + userAddressEt.getText().toString() + "+++++" + mSearchModel.getIdentity_card() + "+" + userIdNumberEt.getText().toString()
                                + "+++++" + identity_front + "+" + positive_photo_id + "+++++" + identity_back + "+" + opposite_photo_id + "+++++" + mSearchModel.getBank_id() + "+" + bank_acount.getText().toString()
                                + "+++++" + license_bank_pic + "+" + bank_pic + "+++++" + meunstxt + "+" + is_sf.getText().toString()
                                + "+++++" + mSearchModel.getProvince() + "+" + cityLinkage.getmCurrentProviceName() + "+++++" + mSearchModel.getCity() + "+" + cityLinkage.getmCurrentCityName()
                                + "+++++" + mSearchModel.getArea() + "+" + cityLinkage.getmCurrentDistrictName());
                    }
                }


                break;

            // Front ID preview: the local pick wins, otherwise the record's URL is loaded.
            case R.id.user_left_card_txt:
                if (positive_photo!=null){

                    Glide.with(getBaseContext()).load(positive_photo).asBitmap().into(big_image);
                }else {
                    Glide.with(ApplyForMembershipManagerActivity.this).load(mSearchModel.getIdentity_card_image_front_url().getUrl() != null ? mSearchModel.getIdentity_card_image_front_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(big_image);
                }

                big_image.setVisibility(View.VISIBLE);
                break;
            case R.id.bussiness_left_card_txt:
                if (positive_photo!=null){
                    Glide.with(getBaseContext()).load(positive_photo).asBitmap().into(big_image);
                }else {
                    Glide.with(ApplyForMembershipManagerActivity.this).load(mSearchModel.getIdentity_card_image_front_url().getUrl() != null ? mSearchModel.getIdentity_card_image_front_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(big_image);
                }

                big_image.setVisibility(View.VISIBLE);
                break;
            case R.id.user_right_card_txt:
                if (opposite_photo!=null){
                    Glide.with(getBaseContext()).load(opposite_photo).asBitmap().into(big_image);
                }else {
                    Glide.with(ApplyForMembershipManagerActivity.this).load(mSearchModel.getIdentity_card_image_back_url().getUrl() != null ? mSearchModel.getIdentity_card_image_back_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(big_image);
                }

                big_image.setVisibility(View.VISIBLE);
                break;
            case R.id.bussiness_right_card_txt:
                if (opposite_photo!=null){
                    Glide.with(getBaseContext()).load(opposite_photo).asBitmap().into(big_image);
                }else {
                    Glide.with(ApplyForMembershipManagerActivity.this).load(mSearchModel.getIdentity_card_image_back_url().getUrl() != null ? mSearchModel.getIdentity_card_image_back_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(big_image);
                }

                big_image.setVisibility(View.VISIBLE);
                break;
            case R.id.bussiness_yyzz_image:
                if (yingy_photo!=null){
                    Glide.with(getBaseContext()).load(yingy_photo).asBitmap().into(big_image);
                }else {
                    Glide.with(ApplyForMembershipManagerActivity.this).load(mSearchModel.getLicense_img_url().getUrl() != null ? mSearchModel.getLicense_img_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(big_image);
                }

                big_image.setVisibility(View.VISIBLE);
                break;
            case R.id.bussiness_khxk_image:
                if (kaihu_photo!=null){
                    Glide.with(getBaseContext()).load(kaihu_photo).asBitmap().into(big_image);
                }else {
                    Glide.with(ApplyForMembershipManagerActivity.this).load(mSearchModel.getBank_apply_url().getUrl() != null ? mSearchModel.getBank_apply_url().getUrl() : "").asBitmap().placeholder(R.mipmap.default_avatar).into(big_image);
                }

                big_image.setVisibility(View.VISIBLE);
                break;
            // Tapping the enlarged picture hides it.
            case R.id.big_image:
                big_image.setVisibility(View.GONE);
                break;
            // Code "1" marks the first ID slot, whose upload sets positive_photo_id.
            case R.id.user_id_photo_img_one:
                isPositive = "1";
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            case R.id.user_id_photo_img_two:
                isPositive = "2";

                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            // Code "6" marks the bank card slot, shared by both forms; onActivityResult picks the
            // target view by type.
            case R.id.bank_photo_img:
                isPositive = "6";

                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            // Business bank card slot, same code "6".
            case R.id.bussiness_bank_photo_img:
                isPositive = "6";

                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;

            // Business head picture uses code "3", like the personal one.
            case R.id.business_user_head_img:
                isPositive = "3";

                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            // The business picker writes only business_sex_tv.
            case R.id.business_sex_tv:
                if (bussinessSexWindow == null) {
                    bussinessSexWindow = new SexWindowImpl(getWindow(), this);
                }
                bussinessSexWindow.showPopWindow();
                bussinessSexWindow.setSexSelect(new SexWindowImpl.SexSelect() {
                    @Override
                    public void sexBoys(String sex) {
                        business_sex_tv.setText(getString(R.string.sex_man));
                        business_sex_tv.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }

                    @Override
                    public void sexGirl(String sex) {
                        business_sex_tv.setText(getString(R.string.sex_woman));
                        business_sex_tv.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }
                });
                break;
            // The first business ID slot is triggered from its prompt text view; it uses code "1".
            case R.id.business_user_id_photo_tv_one:
                isPositive = "1";
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            case R.id.business_user_id_photo_img_two:
                isPositive = "2";

                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            // Code "4" marks the licence slot, whose upload sets license_img.
            case R.id.business_yingy_photo:
                isPositive = "4";

                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }

                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            // Code "5" marks the slot whose upload sets bank_apply.
            case R.id.business_xuke_photo:
                isPositive = "5";

                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }

                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            // Business submit. It follows the same flow as the personal one, but the reset
            // comparison also covers licence picture, slot "5" picture, bank name, licence date
            // and licence number.
            case R.id.business_submit_bt:

                if (mIntentFlag.equals("apply")) {
                    validateBusinessData();
                } else if (mIntentFlag.equals("reset")) {

                    String meunstxt = "";
                    String sextxt = "";
                    String head_img = "";
                    String identity_front = "";
                    String identity_back = "";
                    String license_bank_pic = "";
                    String aaa = "";
                    String licence_img = "";
                    String bank_accuntt = "";

                    if (mSearchModel.getIs_send().equals("0")) {
                        meunstxt = "否";
                    } else {
                        meunstxt = "是";
                    }


                    if (mSearchModel.getSex().equals("1")) {
                        sextxt = "男";
                    } else {
                        sextxt = "女";
                    }

                    if (mSearchModel.getHead_img().equals("0") || mSearchModel.getHead_img() == null) {
                        head_img = "";
                    } else {
                        head_img = mSearchModel.getHead_img();
                    }

                    if (mSearchModel.getIdentity_card_image_front().equals("0") || mSearchModel.getIdentity_card_image_front() == null) {
                        identity_front = "";
                    } else {
                        identity_front = mSearchModel.getIdentity_card_image_front();
                    }

                    if (mSearchModel.getIdentity_card_image_back().equals("0") || mSearchModel.getIdentity_card_image_back() == null) {
                        identity_back = "";
                    } else {
                        identity_back = mSearchModel.getIdentity_card_image_back();
                    }

                    if (mSearchModel.getBank_pic().equals("0") || mSearchModel.getBank_pic() == null) {
                        license_bank_pic = "";
                    } else {
                        license_bank_pic = mSearchModel.getBank_pic();
                    }

                    // Licence and slot "5" ids of "0" become "", matching what an empty field
                    // holds.
                    if (mSearchModel.getLicense_img().equals("0") || mSearchModel.getLicense_img() == null) {
                        licence_img = "";
                    } else {
                        licence_img = mSearchModel.getLicense_img();
                    }

                    if (mSearchModel.getBank_apply().equals("0") || mSearchModel.getBank_apply() == null) {
                        bank_accuntt = "";
                    } else {
                        bank_accuntt = mSearchModel.getBank_apply();
                    }

                    // The record's licence date is formatted the same way search formatted it into
                    // user_time_et, so an unchanged date compares equal.
                    aaa = formatData("yyyy-MM-dd", Long.parseLong(mSearchModel.getLicense_indate()));

                    // Unchanged business data produces the 资料未修改 dialog instead of a request.
                    if (head_img.equals(head_photo_id)
                            && mSearchModel.getTrue_name().equals(business_user_name_et.getText().toString()) && sextxt.equals(business_sex_tv.getText().toString())
                            && mSearchModel.getMobile().equals(business_user_phone_et.getText().toString()) && mSearchModel.getAddr().equals(business_user_address_et.getText().toString())
                            && mSearchModel.getIdentity_card().equals(business_user_id_number_et.getText().toString()) && identity_front.equals(positive_photo_id)
                            && identity_back.equals(opposite_photo_id) && mSearchModel.getBank_id().equals(user_bank_acount.getText().toString())
                            && license_bank_pic.equals(bank_pic) && meunstxt.equals(bussiness_is_sf.getText().toString())//银行卡照片未修改
                            && licence_img.equals(license_img) && bank_accuntt.equals(bank_apply)
                            && mSearchModel.getBank_name().equals(user_bank_name.getText().toString()) && aaa.equals(user_time_et.getText().toString())
                            && mSearchModel.getLicense_num().equals(user_code_et.getText().toString())

                            && mSearchModel.getProvince().equals(business_city_linkage.getmCurrentProviceName()) && mSearchModel.getCity().equals(business_city_linkage.getmCurrentCityName())
                            && mSearchModel.getArea().equals(business_city_linkage.getmCurrentDistrictName())
                    ) {

                        CustomDialog.Builder dialog = new CustomDialog.Builder(ApplyForMembershipManagerActivity.this);
                        dialog
                                .setTitle("温馨提示！")
                                .setMessage("资料未修改")
                                .setNegativeButton("我知道了",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface di, int which) {
                                                di.dismiss();
                                            }
                                        });
                        dialog.build().show();

                    } else {

                        // Any difference leads to full business validation and submission.
                        validateBusinessData();

                        System.out.println("++++++++++++" + head_img + "++" + head_photo_id + "+++++" + mSearchModel.getTrue_name() + "+" + business_user_name_et.getText().toString()
                                + "+++++" + sextxt + "+" + business_sex_tv.getText().toString() + "+++++" + mSearchModel.getMobile() + "+" + business_user_phone_et.getText().toString()
                                + "+++++" + mSearchModel.getAddr() + "+" + business_user_address_et.getText().toString() + "+++++" + mSearchModel.getIdentity_card() + "+" + business_user_id_number_et.getText().toString()
                                + "+++++" + identity_front + "+" + positive_photo_id + "+++++" + identity_back + "+" + opposite_photo_id + "+++++" + mSearchModel.getBank_id() + "+" + user_bank_acount.getText().toString()
                                + "+++++" + license_bank_pic + "+" + bank_pic + "+++++" + meunstxt + "+" + bussiness_is_sf.getText().toString() + "+++++"
                                + mSearchModel.getProvince() + "+" + business_city_linkage.getmCurrentProviceName() + "+++++" + mSearchModel.getCity() + "+" + business_city_linkage.getmCurrentCityName()
                                + "+++++" + mSearchModel.getArea() + "+" + business_city_linkage.getmCurrentDistrictName() + "+++++" + licence_img + "+" + license_img + "+++++" + bank_accuntt + "+" + bank_apply + "+++++" + mSearchModel.getBank_name() + "+" + user_bank_name.getText().toString()
                                + "+++++" + aaa + "+" + user_time_et.getText().toString() + "+++++" + mSearchModel.getLicense_num() + "+" + user_code_et.getText().toString());

                    }

                }
                break;
            // Opens the business agreement dialog.
            case R.id.business_agreement_linear:
                dialogBusinessAgreement();
                break;
        }
    }

    /**
     * The base activity reads this to run the screen full screen.
     */
    @Override
    protected boolean fullScreen() {
        return true;
    }

    /**
     * Layout for the base activity to inflate, holding every view bound above.
     */
    @Override
    protected int getRootViewId() {
        return R.layout.activity_apply_for_membership_manager;
    }


    /**
     * Shows a bottom date popup. It is built once with a height of 40% of the display (an 1800 px
     * tall display gives 720 px), and confirm writes the picker's date into user_time_et.
     */
    public void setpops(String year, String month, String day) {
        // The view, picker and buttons are created once; later calls only reset the date and
        // listeners.
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_main, null);
            button = (Button) view.findViewById(R.id.button);
            cancel = (Button) view.findViewById(R.id.cancel);

            LinearLayout timePickerContainer = (LinearLayout) view.findViewById(R.id.layout);

            dateTimePicker = new DateTimePicker(this);
            timePickerContainer.removeAllViews();
            timePickerContainer.addView(dateTimePicker);
            WindowManager wm = getWindowManager();
            wm.getDefaultDisplay().getWidth();
            int height = (int) ((wm.getDefaultDisplay().getHeight()) * 0.4);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
        }

        // Presets the picker; empty strings are passed when no date has been chosen yet.
        dateTimePicker.setCurrentDate(year, month, day);

        View view = new View(this);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that touches outside the popup dismiss it, together with
        // the outside-touchable flag.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Shown at the bottom of the screen over the activity.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
        // Confirm closes the popup and writes year-month-day from the picker.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                // The text is joined from the picker's three values with "-", in the form onClick
                // later splits by position.
                String times = dateTimePicker.getYear() + "-" + dateTimePicker.getMonth() + "-" + dateTimePicker.getDay();

                user_time_et.setText(times);
            }
        });
        // Cancel closes the popup and leaves user_time_et unchanged.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

}
