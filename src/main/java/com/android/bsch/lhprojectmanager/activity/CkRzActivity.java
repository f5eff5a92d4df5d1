/*
 * Shows one shop's certification details as a read-only screen, filled in from a single server
 * request. onInit starts the request through getrZ and attaches two image click listeners. The
 * success callback saves the returned record in viewauthenticationinformation and writes its
 * values into the views bound by ButterKnife; an error hides lay_rz. The image listeners read that
 * saved record to open the picture viewer. Most text fields show an empty string for a null value,
 * dates show a fallback label, and area strings are cut at their first colon before an address is
 * appended.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.Viewauthenticationinformation;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.IntentUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.Time;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CkRzActivity extends BaseActivity {


    @Bind(R.id.mingcheng)
    TextView mingcheng;
    @Bind(R.id.img_dzz)
    ImageView img_dzz;
    @Bind(R.id.fd_name)
    TextView fd_name;
    @Bind(R.id.img_fr)
    ImageView img_fr;
    @Bind(R.id.fd_sfz)
    TextView fd_sfz;
    @Bind(R.id.fd_name_sf)
    TextView fd_name_sf;
    @Bind(R.id.fd_name_hz)
    TextView fd_name_hz;
    @Bind(R.id.yy_szd)
    TextView yy_szd;
    @Bind(R.id.cl_rq)
    TextView cl_rq;
    @Bind(R.id.yy_rq)
    TextView yy_rq;
    @Bind(R.id.zc_zb)
    TextView zc_zb;
    @Bind(R.id.jy_fw)
    TextView jy_fw;
    @Bind(R.id.szd)
    TextView szd;
    @Bind(R.id.lx_phone)
    TextView lx_phone;
    @Bind(R.id.lx_name)
    TextView lx_name;
    @Bind(R.id.lxr_iphone)
    TextView lxr_iphone;
    @Bind(R.id.yh_gsname)
    TextView yh_gsname;
    @Bind(R.id.kh_yh)
    TextView kh_yh;
    @Bind(R.id.yh_zh)
    TextView yh_zh;
    @Bind(R.id.kf_szd)
    TextView kf_szd;
    @Bind(R.id.yiye_zc)
    TextView yiye_zc;
    @Bind(R.id.lay_rz)
    LinearLayout lay_rz;
    /**
     * Last record returned by getShopinfo; written only in onSuccess and read by the two image
     * click listeners.
     */
    Viewauthenticationinformation viewauthenticationinformation;
    @Bind(R.id.kf_xkz)
    TextView kf_xkz;

    /**
     * Left empty; this screen's setup is done in onInit and its layout comes from getRootViewId.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected void onInit() {
        // The request is asynchronous, so the listeners below are attached before any data has
        // arrived.
        getrZ();

        img_dzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> photos = new ArrayList<>();
                // Wraps the license image URL in a one-item list, with an empty string for a null
                // URL, and opens the viewer at index 0 with the tapped view v passed along.
                photos.add(viewauthenticationinformation.getShop_license_url().getUrl()!=null?viewauthenticationinformation.getShop_license_url().getUrl():"");
                IntentUtils.startPhoneDetails(CkRzActivity.this, photos, 0, v);

            }
        });

        img_fr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> photos = new ArrayList<>();
                // Works the same way as the license image, but uses the corporate card image URL.
                photos.add(viewauthenticationinformation.getCorporate_card_url().getUrl()!=null?viewauthenticationinformation.getCorporate_card_url().getUrl():"");
                IntentUtils.startPhoneDetails(CkRzActivity.this, photos, 0, v);
            }
        });

    }

    @Override
    protected int getRootViewId() {
        // Layout inflated for this screen; it must contain every id bound above.
        return R.layout.activity_ckrz;
    }

    /**
     * Sends the stored token, the id from BaseApplication and the system type, app version and
     * phone type from VersionCode. The listener is built with this activity as its argument.
     */
    private void getrZ(){
        ApiService.newInstance().getApiInterface().getShopinfo(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), VersionCode.getsystemtype(),VersionCode.getversion(CkRzActivity.this),VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Viewauthenticationinformation>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Viewauthenticationinformation> result) {

                        // Saved before any view is filled so the image listeners can reach it. The
                        // two images below are loaded with Glide as bitmaps and show
                        // forum_default_img until loading finishes.
                        viewauthenticationinformation = result.getInfo();
                        //=====店铺名称
                        mingcheng.setText(result.getInfo().getShop_name()!=null?result.getInfo().getShop_name():"");

                        //=====营业执照号
                        yiye_zc.setText(result.getInfo().getLicense_num()!=null?result.getInfo().getLicense_num():"");

                        //=====营业执照照片
                        Glide.with(img_dzz.getContext()).load(""+result.getInfo().getShop_license_url().getUrl())
                                .asBitmap().placeholder(R.drawable.forum_default_img)
                                .into(img_dzz);

                        //=====法人姓名
                        fd_name.setText(result.getInfo().getCorporate_name()!=null?result.getInfo().getCorporate_name():"");

                        //=====法人身份证
                        Glide.with(img_fr.getContext()).load(""+result.getInfo().getCorporate_card_url().getUrl())
                                .asBitmap().placeholder(R.drawable.forum_default_img)
                                .into(img_fr);

                        //=========证件号码
                        fd_sfz.setText(result.getInfo().getCorporate_card()!=null?result.getInfo().getCorporate_card():"");

                        // A getCorporate_identity value of exactly "1" picks the first label; any
                        // other value picks the second.
                        if(result.getInfo().getCorporate_identity().equals("1")){
                            fd_name_sf.setText("大陆居民");
                        }else {
                            fd_name_sf.setText("非大陆居民");
                        }
                        // The passport value is shown as returned, or left blank when it is null.
                        fd_name_hz.setText(result.getInfo().getCorporate_passport()!=null?result.getInfo().getCorporate_passport():"");
                        //=========营业执照地址：位置信息+营业执照地址
                        if(result.getInfo().getLicense_area()!=null){
                            // Keeps only the area text before its first ':' and appends the
                            // license address. For an area "X:12" and an address "Road 5", the
                            // view shows "XRoad 5". The area is expected to contain a colon.
                            yy_szd.setText(result.getInfo().getLicense_area().substring(0,result.getInfo().getLicense_area().indexOf(":"))+
                                    (result.getInfo().getLicense_addr()!=null?result.getInfo().getLicense_addr():""));
                        }else {
                            // With no area, only the license address is shown, or nothing when
                            // that is null too.
                            yy_szd.setText(result.getInfo().getLicense_addr()!=null?result.getInfo().getLicense_addr():"");
                        }

                        // A null date or the string "0" counts as no date and shows the fallback
                        // label. Any other value goes to Time.getDateTimeByMillisecond with a
                        // year-month-day pattern.
                        if(result.getInfo().getEstablish_date()!=null&&!result.getInfo().getEstablish_date().equals("0")){
                            cl_rq.setText(Time.getDateTimeByMillisecond(result.getInfo().getEstablish_date(),"yyyy年MM月dd日"));
                        }else {
                            cl_rq.setText("暂无");
                        }

                        // The license validity date follows the same rule as the establish date
                        // above.
                        if(result.getInfo().getLicense_indate()!=null&&!result.getInfo().getLicense_indate().equals("0")){
                            yy_rq.setText(Time.getDateTimeByMillisecond(result.getInfo().getLicense_indate(),"yyyy年MM月dd日"));
                        }else {
                            yy_rq.setText("暂无");
                        }
                        // The getEnroll_capital and getScope values are shown as returned, or
                        // blank when null. The office address that follows applies the same
                        // before-colon rule to getCompany_area and then appends getCompany_addr.
                        zc_zb.setText(result.getInfo().getEnroll_capital()!=null?result.getInfo().getEnroll_capital():"");
                        jy_fw.setText(result.getInfo().getScope()!=null?result.getInfo().getScope():"");
                        //===========办公地址:位置信息+办公地址
                        szd.setText(result.getInfo().getCompany_area().substring(0,result.getInfo().getCompany_area().indexOf(":"))
                                +result.getInfo().getCompany_addr());
                        lx_phone.setText(result.getInfo().getCtel()!=null?result.getInfo().getCtel():"");
                        // lx_name reuses getCorporate_name, the same value that fd_name shows.
                        lx_name.setText(result.getInfo().getCorporate_name()!=null?result.getInfo().getCorporate_name():"");
                        //======银行信息
                        yh_gsname.setText(result.getInfo().getBank_user_name()!=null?result.getInfo().getBank_user_name():"");
                        // The bank name and account fields follow the same blank-for-null rule.
                        kh_yh.setText(result.getInfo().getBank_name()!=null?result.getInfo().getBank_name():"");
                        yh_zh.setText(result.getInfo().getBankID()!=null?result.getInfo().getBankID():"");

                        // A bank area that is non-null and non-empty is cut at its first ':' and
                        // joined with the bank address. Otherwise both raw values are printed to
                        // standard output and kf_szd is cleared.
                        if(result.getInfo().getBank_area()!=null&&!result.getInfo().getBank_area().equals("")){
                            if(result.getInfo().getBank_area()==null&&result.getInfo().getBank_area().equals("")){
                                kf_szd.setText(result.getInfo().getBank_addr()!=null?result.getInfo().getBank_addr():"");
                            }else {
                                kf_szd.setText(result.getInfo().getBank_area().substring(0,result.getInfo().getBank_area().indexOf(":"))+
                                        (result.getInfo().getBank_addr()!=null?result.getInfo().getBank_addr():""));
                            }
                        }else {
                            System.out.println("===================================Bank_area："+result.getInfo().getBank_area());
                            System.out.println("===================================Bank_addr："+result.getInfo().getBank_addr());
                            kf_szd.setText("");
                        }

                        // lxr_iphone gets getCmobile, which is separate from the getCtel value
                        // shown in lx_phone.
                        lxr_iphone.setText(result.getInfo().getCmobile()!=null?result.getInfo().getCmobile():"");
                        // kf_xkz shows getBank_apply, or blank when it is null.
                        kf_xkz.setText(result.getInfo().getBank_apply()!=null?result.getInfo().getBank_apply():"");

                    }


                    // On failure the listener's base handling runs first, and then lay_rz is
                    // hidden; no field is filled.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        lay_rz.setVisibility(View.GONE);
                    }

                });
    }

}
