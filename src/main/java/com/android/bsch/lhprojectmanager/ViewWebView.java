/*
 * Hosts a WebView that loads the URL passed in the FLAG extra and turns some link navigations into
 * native actions. onInit sets up the view and installs a client whose shouldOverrideUrlLoading
 * catches these URLs. Links ending in aaa or bbb drive two media players through page JavaScript,
 * checking for Wi-Fi and asking before using mobile data. individualStatistics links open
 * MemberstatisticsActivity, and otherLogin links clear the saved credentials and restart at the
 * login screen. The back button and the hardware back key share the same history logic, which
 * depends on whether mUrl contains associator and on whether the submit view is visible.
 */
package com.android.bsch.lhprojectmanager;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.activity.DatastatisticsActiviuty;
import com.android.bsch.lhprojectmanager.activity.MemberstatisticsActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.ui.BackButton;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.Time;

public class ViewWebView extends BaseActivity {

    @Bind(R.id.backbutton)
    BackButton backbutton;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.sumbit_tv)
    TextView sumbit_tv;
    @Bind(R.id.webView)
    WebView webView;
    /**
     * Set once in onInit. Both back handlers read it again to choose their branch, so it must
     * still be set after onInit.
     */
    String mUrl;
    private boolean wifiPlayA;
    private boolean wifiPlayB;
    /**
     * Record, for each player separately, that the user agreed in the dialog to play over mobile
     * data. Once a flag is true, later requests for that player skip the prompt. The flags last
     * only as long as this activity instance.
     */
    private boolean allowMobileDataA;
    private boolean allowMobileDataB;


    @Override
    protected void onStart() {

        super.onStart();
    }
    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected int getRootViewId() {
        return R.layout.web_view;
    }

    @Override
    protected void onInit() {
        // The FLAG extra must be present, because contains is called on the result at once.
        mUrl = getIntent().getStringExtra("FLAG");
        // Only URLs containing membershipStatistics get the fixed vehicle-list title and a visible
        // submit view labelled for statistics. Other pages keep the visibility the layout sets.
        if (mUrl.contains("membershipStatistics")) {
            titleTv.setText("所属车辆列表");
            sumbit_tv.setVisibility(View.VISIBLE);
            sumbit_tv.setText("统计");
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        // Serves a cached copy when one exists and uses the network otherwise. The back handlers
        // switch this to LOAD_NO_CACHE before going back.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.loadUrl(mUrl);
        webView.setWebViewClient(new WebViewClient(){



            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("+++++++++++++url++++++++++++++++"+url);
                // Player A: on Wi-Fi it starts through plays(). Off Wi-Fi, unless the user has
                // already agreed, it pauses first and then asks whether to use mobile data.
                if (url.endsWith("aaa")){

                    if (Time.isWifiConnected(ViewWebView.this)){
                        webView.loadUrl("javascript:plays()");
                        wifiPlayA = true;
                    }else{
                        // The user has already agreed, so the URL is taken with no JavaScript
                        // call.
                        if (allowMobileDataA){

                        }else {
                            webView.loadUrl("javascript:pauses()");
                            // The prompt is skipped when NoDoubleClickUtils reports a double
                            // click, so link requests that fire close together do not stack
                            // dialogs.
                            if (!NoDoubleClickUtils.isDoubleClick()){
                                new CustomDialog.Builder(ViewWebView.this).setMessage("当前未连接wifi，是否用数据流量继续播放？").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // The confirm choice resumes playback and records
                                                // consent, so later aaa links on mobile data play
                                                // without asking.
                                                webView.loadUrl("javascript:plays()");
                                                allowMobileDataA = true;
                                            }
                                        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // The cancel choice keeps player A paused and leaves
                                                // consent false, so the next request asks again.
                                                webView.loadUrl("javascript:pauses()");
                                            }
                                        }
                                ).build().show();
                            }
                        }

                    }

                    return true;

                }else if (url.endsWith("bbb")){
                    if (Time.isWifiConnected(ViewWebView.this)) {
                        webView.loadUrl("javascript:playother()");
                        wifiPlayB = true;
                    }else{
                        if (allowMobileDataB){

                        }else {
                            webView.loadUrl("javascript:pauseother()");
                            if (!NoDoubleClickUtils.isDoubleClick()){
                                new CustomDialog.Builder(ViewWebView.this).setMessage("当前未连接wifi，是否用数据流量继续播放？").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        webView.loadUrl("javascript:playother()");
                                        allowMobileDataB = true;
                                    }
                                }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        webView.loadUrl("javascript:pauseother()");
                                    }
                                }
                                ).build().show();
                            }
                        }

                    }
                    return true;
                }else if (url.contains("individualStatistics")){

                    // Example: "...?carid=12&user_id=34" gives str_carid1 "carid=12", so the car
                    // id is "12", and str_userid "user_id=34", so the user id is "34". Each value
                    // ends at the next '&' or at the end of the URL, in either order. A link
                    // lacking either parameter is ignored.
                    int carIndex = url.indexOf("carid=");
                    int userIndex = url.indexOf("user_id=");
                    if (carIndex < 0 || userIndex < 0) {
                        return true;
                    }
                    String str_carid = url.substring(carIndex);
                    String str_carid1 = str_carid.indexOf('&') < 0 ? str_carid : str_carid.substring(0, str_carid.indexOf('&'));
                    String str_userid = url.substring(userIndex);
                    if (str_userid.indexOf('&') >= 0) {
                        str_userid = str_userid.substring(0, str_userid.indexOf('&'));
                    }
                    System.out.println("+++++++++++++user_id++++++++++++++++"+str_userid.substring(8)+"++"+str_carid1.substring(6));
                    Intent intent = new Intent(ViewWebView.this,MemberstatisticsActivity.class);
                    // The fixed offsets 8 and 6 are the lengths of "user_id=" and "carid=", so
                    // only the value after each equals sign is passed on.
                    intent.putExtra("userid",str_userid.substring(8));
                    intent.putExtra("carid",str_carid1.substring(6));
                    startActivity(intent);
                    return true;
                }else if (url.contains("otherLogin")){
                    // Logging out from the page blanks the saved username, password and id before
                    // opening LoginActivity with EXIT set to exit.
                    SharedPreferenceUtil.getInstance().saveUsername("");
                    SharedPreferenceUtil.getInstance().savePassword("");
                    SharedPreferenceUtil.getInstance().saveId("");
                    Intent login = new Intent(ViewWebView.this, LoginActivity.class);
                    login.putExtra("EXIT","exit");
                    startActivity(login);
                    // Ends the whole process right after the login screen is requested.
                    System.exit(0);
                    return true;
                }

                return false;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // Each time a page finishes loading, its title replaces whatever title is shown,
                // including the fixed vehicle-list title set in onInit.
                titleTv.setText(view.getTitle());
            }

        });
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    public void intt() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLoadsImagesAutomatically(true); //图片
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);

        }
        if (Build.VERSION.SDK_INT >= 11) { //API 11 及以上使用软件渲染
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @OnClick({R.id.backbutton, R.id.sumbit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backbutton:
                if (mUrl.contains("associator")) {
                    if (sumbit_tv.getVisibility()==View.VISIBLE){
                        finish();
                    }else if(sumbit_tv.getVisibility()==View.GONE){
                        // Going back bypasses the cache mode set in onInit, so the earlier page
                        // loads from the network with DOM storage enabled.
                        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        webView.getSettings().setDomStorageEnabled(true);
                        webView.goBack();
                        titleTv.setText("所属车辆列表");
                        sumbit_tv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (webView.canGoBack()){
                        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        webView.getSettings().setDomStorageEnabled(true);
                        webView.goBack();
                    }else{
                        finish();
                    }
                }
                break;
            case R.id.sumbit_tv:
                launch(DatastatisticsActiviuty.class);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Takes over the back key only when the WebView has history. With no history, the
        // superclass handles the key. Returning true marks the key as consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            if (mUrl.contains("associator")) {
                if (sumbit_tv.getVisibility()==View.VISIBLE){
                    finish();
                }else if(sumbit_tv.getVisibility()==View.GONE){
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.goBack();
                    titleTv.setText("所属车辆列表");
                    sumbit_tv.setVisibility(View.VISIBLE);
                }
            } else {
                if (webView.canGoBack()){
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.goBack();
                }else{
                    finish();
                }
            }
            // 这是进行返回的逻辑判断
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed and the field cleared before super.onDestroy, so nothing may
        // use webView after this point.
        webView.destroy();
        webView = null;
        super.onDestroy();
    }
}
