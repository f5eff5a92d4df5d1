/*
 * Shows the About screen. onInit sets the title, and only when the stored is_huiji preference is
 * "1" does it show a code image and its label, request the image address from the server and load
 * it with Glide. The second_level and help_linear rows open ImpotrantclauseActivity and
 * HelpuserfeedbackActivity through onClick, which AboutActivity$$ViewBinder attaches to both rows.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.HelpuserfeedbackActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.AboutCodeModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.cropimageview.CropImageView;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.bumptech.glide.Glide;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.crop_view)
    CropImageView cropView;
    @Bind(R.id.second_level)
    LinearLayout second_level;
    @Bind(R.id.help_linear)
    LinearLayout help_linear;//帮助与反馈
    @Bind(R.id.text3)
    TextView text3;
    @Bind(R.id.coude_img)
    ImageView coude_img;//二维码
    @Bind(R.id.code)
    TextView code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getRootViewId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onInit() {
        titleTv.setText(getString(R.string.about_title));
        // The constant comes first so a missing preference value (null) takes the else branch
        // instead of throwing. When the flag is set, the image and its label are shown and the
        // request is sent; otherwise both are hidden.
        if ("1".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("is_huiji"))) {
            coude_img.setVisibility(View.VISIBLE);
            code.setVisibility(View.VISIBLE);
            getauot();
        } else {
            coude_img.setVisibility(View.GONE);
            code.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }


    /**
     * Dispatches on the tapped view's id. Each case builds an explicit Intent for one screen and
     * starts it, and an id that is not listed does nothing.
     */
    @OnClick({R.id.second_level, R.id.help_linear})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.second_level:
                intent = new Intent(this,ImpotrantclauseActivity.class);
                startActivity(intent);
                break;
            case R.id.help_linear:
                intent = new Intent(this, HelpuserfeedbackActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends the about request with the saved token, the application id and three device values
     * from VersionCode. The call is enqueued, so the response comes back through the listener
     * without blocking onInit.
     */
    private void getauot() {
        ApiService.newInstance().getApiInterface().about(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<AboutCodeModel>>(this) {
                    @Override
                    public void onSuccess(ResultModel<AboutCodeModel> body) {
                        // Loads the returned ewm_img address as a bitmap into coude_img and shows
                        // forum_default_img until it arrives. coude_img is visible here because
                        // this request is only sent from the branch that shows it.
                        Glide.with(getBaseContext()).load(body.getInfo().getEwm_img()).asBitmap().placeholder(R.drawable.forum_default_img)
                                .into(coude_img);
                    }
                });
    }

}
