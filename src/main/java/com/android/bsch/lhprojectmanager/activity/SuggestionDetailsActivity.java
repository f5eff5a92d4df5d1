/*
 * Runs a feedback form: the user picks one of seven categories, describes the problem, attaches
 * photos from a grid and submits it all to the server in one request. Choosing a category in
 * OnClick sets response_type and switches between two contact panels. Categories 1–3 show the
 * phone/email panel, and 4–7 show the phone-model and free-form contact panel. Picked image paths
 * collect in mSelectPath, a list shared by the grid adapter and the photo window. On submit, the
 * visible panel is validated, startCompression shrinks the images off the main thread, and
 * addForum uploads them together with the text fields.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.ReleasePhotoAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.NoScrollGridView;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.PhotoListWindowImpl;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.utils.luban.Luban;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SuggestionDetailsActivity extends BaseActivity {
    @Bind(R.id.tj_text)
    TextView tj_text;
    @Bind(R.id.photo_grid)
    NoScrollGridView photoGrid;
    @Bind(R.id.non_complaint)
    LinearLayout non_complaint;
    @Bind(R.id.complaint)
    LinearLayout complaint;
    @Bind(R.id.phone_id)
    EditText phone_id; //手机
    @Bind(R.id.email_id)
    EditText email_id; //邮箱
    @Bind(R.id.kf_ts)
    CheckBox kf_ts;
    @Bind(R.id.gy_ts)
    CheckBox gy_ts;
    @Bind(R.id.fs_ts)
    CheckBox fs_ts;
    @Bind(R.id.bug)
    CheckBox bug; //问题描述或建议
    @Bind(R.id.gn_yj)
    CheckBox gn_yj; //功能意见
    @Bind(R.id.sn_yh)
    CheckBox sn_yh;
    @Bind(R.id.qita)
    CheckBox qita; //其他
    /**
     * Category code "1" to "7", set by the check box cases. It stays null until a category is
     * chosen, and that is the first thing submit checks.
     */
    private String response_type;
    //反馈内容
    @Bind(R.id.recepic_content_et)
    EditTextContent recepic_content_et;
    @Bind(R.id.mobile_type)
    EditText mobile_type; //手机型号
    @Bind(R.id.lianxi)
    EditText lianxi; //联系方式
    /**
     * Filled by addForum from whichever panel is visible, just before the request is built. In the
     * complaint panel the model is sent as an empty string.
     */
    private String mobile_type1;
    private String contacts; //联系方式
    /**
     * Image paths in upload order. The same list object is handed to the adapter and to the photo
     * window, so it is changed in place and never replaced.
     */
    private ArrayList<String> mSelectPath;
    private PhotoListWindowImpl photoWindow;
    private ReleasePhotoAdapter releasePhotoAdapter;
    /**
     * The files actually uploaded, matching mSelectPath index for index. The background task fills
     * it, and startCompression clears it first so that a second submit does not resend earlier
     * files.
     */
    final List<File> fileList = new ArrayList<>();
    @Bind(R.id.wenti_id)
    TextView wenti_id; //类型更换
    @Bind(R.id.record)
    TextView record; //意见记录


    @Override
    public void onCreateView(Bundle saveInstanceState) {

    }

    @Override
    protected void onInit() {

        mSelectPath = new ArrayList<>();

        releasePhotoAdapter = new ReleasePhotoAdapter(this, mSelectPath);
        photoGrid.setAdapter(releasePhotoAdapter);
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a click on the position equal to the number of paths, the cell just past
                // the last photo, opens the picker. The window is created once, reused afterwards
                // and handed the current list each time, with a limit of five.
                if(position == mSelectPath.size()) {
                    if(photoWindow == null) {
                        photoWindow = new PhotoListWindowImpl(getWindow(), SuggestionDetailsActivity.this);
                    }
                    photoWindow.setmSelectPath(mSelectPath);
                    photoWindow.showPopWindow();
                    photoWindow.setMaxNum(5);
                }
            }
        });

        releasePhotoAdapter.setOndeleteItemOnClick(new ReleasePhotoAdapter.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                // Repeat taps are filtered so that only one confirmation dialog opens. The
                // negative button carries the delete action, while the positive button only closes
                // the dialog.
                if (!NoDoubleClickUtils.isDoubleClick())
                    new CustomDialog.Builder(SuggestionDetailsActivity.this)
                            .setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // position is an int, so remove(int) drops the path at that
                                    // index. The grid must be notified afterwards or it keeps
                                    // showing the removed cell.
                                    mSelectPath.remove(position);
                                    releasePhotoAdapter.notifyDataSetChanged();
                                }
                            })
                            .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .build().show();
            }
        });
        // Phone and email lock each other: typing into one disables the other, as the two watchers
        // below show.
        phone_id.addTextChangedListener(textWatcherphone);
        email_id.addTextChangedListener(textWatcheremail);
    }

    /**
     * The category cases all follow one pattern: store the code, clear all seven boxes with shoe,
     * re-check the tapped box and show the matching panel. Because the box is re-checked after
     * clearing, tapping an already selected category leaves it selected instead of toggling it
     * off.
     */
    @OnClick({R.id.tj_text, R.id.kf_ts, R.id.gy_ts, R.id.fs_ts, R.id.bug, R.id.gn_yj, R.id.sn_yh, R.id.qita, R.id.record})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.tj_text: //提交
                // Validation runs top to bottom and stops at the first failure with a toast. The
                // order is category, then a non-empty description, then the checks of whichever
                // contact panel the chosen category made visible. Only if everything passes does
                // it reach startCompression.
                if (response_type == null) {
                    ToastUtils.showToastShort(this, "请选择反馈类型");
                    return;
                } else if (recepic_content_et.getText().toString().length() == 0) {
                    ToastUtils.showToastShort(this, "问题描述或建议不能为空");
                    return;
                } else if (non_complaint.getVisibility() == View.VISIBLE) {
                    if (mobile_type.getText().toString().length() == 0) {
                        ToastUtils.showToastShort(this, "请输入手机型号");
                        return;
                    } else if (lianxi.getText().toString() == null || lianxi.getText().toString().length() <= 0) {
                        ToastUtils.showToastShort(this, "请输入联系方式");
                        return;
                    } else {
                        // A contact made only of digits must be a valid mobile number or a 5 to 15
                        // digit number with no leading zero: 10001 passes and 01234 fails. Any
                        // other contact must pass isEmail.
                        if (isNumeric(lianxi.getText().toString())) {  //判断是数字类型
                            if (!isMobileNO(lianxi.getText().toString()) && !lianxi.getText().toString().matches("[1-9][0-9]{4,14}")) {
                                ToastUtils.showToastShort(this, "手机号、QQ号或邮箱号格式不正确");
                                return;
                            }
                        } else if (!isEmail(lianxi.getText().toString())) {
                            ToastUtils.showToastShort(this, "手机号、QQ号或邮箱号格式不正确");
                            return;
                        }
                    }
                } else {
                    // The complaint panel needs at least one of phone or email. When the phone has
                    // text, only the phone is validated; the email is checked only when the phone
                    // is empty, which matches the preference addForum applies.
                    if (phone_id.getText().toString().length() == 0 && email_id.getText().toString().length() == 0) {
                        ToastUtils.showToastShort(this, "手机或邮箱不能为空");
                        return;
                    } else {
                        if (phone_id.getText().toString().length() > 0) {
                            if (!isMobileNO(phone_id.getText().toString())) {
                                ToastUtils.showToastShort(this, "手机号格式不正确");
                                return;
                            }
                        } else {
                            if (email_id.getText().toString().length() > 0) {
                                if (!isEmail(email_id.getText().toString())) {
                                    ToastUtils.showToastShort(this, "邮箱号格式不正确");
                                    return;
                                }
                            }
                        }
                    }
                }
                startCompression();
                break;
            // Codes 1 to 3 show the complaint panel with phone and email. Codes 4 to 7, below,
            // show the panel with phone model and a single contact field.
            case R.id.kf_ts:
                response_type = "1";
                shoe();
                kf_ts.setChecked(true);
                non_complaint.setVisibility(View.GONE);
                complaint.setVisibility(View.VISIBLE);
                wenti_id.setText("投诉");
                break;
            case R.id.gy_ts:
                response_type = "2";
                shoe();
                gy_ts.setChecked(true);
                non_complaint.setVisibility(View.GONE);
                complaint.setVisibility(View.VISIBLE);
                wenti_id.setText("投诉");
                break;
            case R.id.fs_ts:
                response_type = "3";
                shoe();
                fs_ts.setChecked(true);
                non_complaint.setVisibility(View.GONE);
                complaint.setVisibility(View.VISIBLE);
                wenti_id.setText("投诉");
                break;
            case R.id.bug: // bug建议
                response_type = "4";
                shoe();
                bug.setChecked(true);
                non_complaint.setVisibility(View.VISIBLE);
                complaint.setVisibility(View.GONE);
                wenti_id.setText("问题描述或者建议");
                break;
            case R.id.gn_yj:  //功能意见
                response_type = "5";
                shoe();
                gn_yj.setChecked(true);
                non_complaint.setVisibility(View.VISIBLE);
                complaint.setVisibility(View.GONE);
                wenti_id.setText("问题描述或者建议");
                break;
            case R.id.sn_yh:
                response_type = "6";
                shoe();
                sn_yh.setChecked(true);
                non_complaint.setVisibility(View.VISIBLE);
                complaint.setVisibility(View.GONE);
                wenti_id.setText("问题描述或者建议");
                break;
            case R.id.qita: //其他意见
                response_type = "7";
                shoe();
                qita.setChecked(true);
                non_complaint.setVisibility(View.VISIBLE);
                complaint.setVisibility(View.GONE);
                wenti_id.setText("问题描述或者建议");
                break;
            case R.id.record:
                startActivity(new Intent(SuggestionDetailsActivity.this, SuggestionRecordActivity.class));

                break;
        }
    }

    /**
     * Unchecks all seven category boxes. Each caller then checks exactly one, so at most one box
     * stays checked.
     */
    private void shoe() {
        kf_ts.setChecked(false);
        gy_ts.setChecked(false);
        fs_ts.setChecked(false);
        bug.setChecked(false);
        gn_yj.setChecked(false);
        sn_yh.setChecked(false);
        qita.setChecked(false);
    }


    /**
     * Request code 2 returns the picker's full selection under SELECTED_PHOTOS, which replaces the
     * list in place. Request code 100 is a camera capture into photoWindow.mTmpFile. On success
     * the file is passed to the media scanner and its path is appended; otherwise the temporary
     * file is deleted. Code 100 relies on photoWindow having been created by the grid click.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            mSelectPath.clear();
            mSelectPath.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
            releasePhotoAdapter.notifyDataSetChanged();
        }
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (photoWindow.mTmpFile != null) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(photoWindow.mTmpFile);
                    mediaScanIntent.setData(contentUri);
                    SuggestionDetailsActivity.this.sendBroadcast(mediaScanIntent);
                    mSelectPath.add(photoWindow.mTmpFile.getAbsolutePath());
                    releasePhotoAdapter.notifyDataSetChanged();
                }
            } else {
                photoWindow.deleteFlie();
            }
        }
    }


    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    /**
     * Clears earlier files and shows the loading dialog. With no photos it uploads at once;
     * otherwise it compresses in an AsyncTask first. The dialog is closed later, either by
     * addForum's success callback or by the failure branch here.
     */
    private void startCompression() {
        fileList.clear();
        showLoadingDialog();

        if (mSelectPath.size() == 0) {
            addForum(fileList);
        } else {
            new AsyncTask<Boolean, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Boolean... lists) {
                    for (String path : mSelectPath) {
                        // GIF paths are sent as the original file; every other path goes through
                        // Luban at gear 3 and the resulting file is uploaded instead.
                        if (path.endsWith(".gif")) {
                            fileList.add(new File(path));
                        } else {
                            try {
                                fileList.add(Luban.get(SuggestionDetailsActivity.this)
                                        .putGear(3)
                                        .load(new File(path)).getFile());
                            } catch (Exception e) {
                                // One image that fails to compress aborts the whole batch: nothing
                                // is uploaded, and onPostExecute closes the dialog and shows a
                                // toast.
                                return false;
                            }
                        }
                    }
                    return true;
                }

                @Override
                protected void onPostExecute(Boolean aBoolean) {
                    if (aBoolean) {
                        addForum(fileList);
                    } else {
                        dismissLoadingDialog();
                        ToastUtils.showToastShort(SuggestionDetailsActivity.this, getString(R.string.compress_success));
                    }
                }
            }.execute();
        }
    }

    /**
     * Builds one multipart part per file, named fileName0, fileName1 and so on in list order. Each
     * part is typed image/png and carries the file's own name. With an empty list no parts are
     * built and only the text fields are sent.
     */
    private void addForum(List<File> fileList) {
        //图片参数
        final List<MultipartBody.Part> parts = new ArrayList<>(fileList.size());
        for (int i = 0; i < fileList.size(); i++) {
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), fileList.get(i));
            parts.add(MultipartBody.Part.createFormData("fileName" + i, fileList.get(i).getName(), photoRequestBody));
        }
        // In the model/contact panel both values are read directly. In the complaint panel the
        // model is empty, and the phone wins over the email when both have text.
        if (non_complaint.getVisibility() == View.VISIBLE) {
            contacts = lianxi.getText().toString();
            mobile_type1 = mobile_type.getText().toString();
        } else if (non_complaint.getVisibility() == View.GONE) {
            mobile_type1 = "";
            if (phone_id.getText().length() > 0) {
                contacts = phone_id.getText().toString();
            } else {
                if (email_id.getText().length() > 0) {
                    contacts = email_id.getText().toString();
                }
            }
        }

        // One call sends the token, user id, category, description, model, contact, the file parts
        // and device details. On success it closes the dialog, shows the server's message and
        // finishes the screen.
        ApiService.newInstance().getApiInterface().response(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), response_type, recepic_content_et.getText().toString(), mobile_type1, contacts, parts, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> objectResultModel) {
                dismissLoadingDialog();
                ToastUtils.showToastShort(SuggestionDetailsActivity.this, objectResultModel.getMessage());
                finish();
            }
        });
    }


    /**
     * 验证手机格式
     */
    public boolean isMobileNO(String mobiles) {
        // Accepts exactly 11 digits whose first two are 13, 14, 15, 17 or 18. A 15 followed by
        // eight digits matches, while a 16 prefix or a 10-digit string does not.
        String telRegex = "^((13[0-9])|(14[0-9])|(15[0-9])|(17[0-9])|(18[0-9]))\\d{8}$";
        return Pattern.compile(telRegex).matcher(mobiles).matches();
    }


    /**
     * 验证邮箱
     */
    public boolean isEmail(String email) {
        // The local part may use letters, digits, underscore, hyphen or dot. It is followed by
        // either dot-terminated domain labels or a bracketed three-number prefix, then a tail of 2
        // to 4 letters or 1 to 3 digits, so a tail of com passes and a six-letter tail fails.
        String str = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    // 判断一个字符串是否是数字
    public boolean isNumeric(String str) {
        // The pattern matches zero or more digits, so an empty string counts as numeric. Submit
        // only calls this after checking that the contact is not empty.
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * count is the number of characters this change inserted. Any insertion into the phone field
     * disables email, and any pure deletion enables it again, even while some phone digits remain.
     */
    TextWatcher textWatcherphone = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (count > 0) {
                email_id.setEnabled(false);
            } else {
                email_id.setEnabled(true);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * The mirror of the phone watcher: inserting email text disables the phone field, and deleting
     * any of it enables the phone field again.
     */
    TextWatcher textWatcheremail = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (count > 0) {
                phone_id.setEnabled(false);
            } else {
                phone_id.setEnabled(true);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Supplies this screen's layout resource to BaseActivity.
     */
    @Override
    protected int getRootViewId() {
        return R.layout.suggestions_details_activity;
    }
}
