/*
 * Shows a customer-service web page in a WebView and turns some of its links into native actions.
 * onInit builds the page URL from the intent's "type" extra and requests the service contact
 * details, which fill mTel, mWx and mEmail on success. It then configures and loads the WebView
 * and installs a client that intercepts link URLs. Those links open a dialog with the service
 * account, a mail composer, the suggestion screen or, through CallPhone, a call confirmation. The
 * on-screen back button and hardware Back step through the page history before leaving.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.CallServiceModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.ApplicationUtils;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

public class ServiceCenterWeb extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.web)
    WebView web;
    @Bind(R.id.errors)
    RelativeLayout errors;
    /**
     * Full page URL built in onInit; loaded again when the error layout is tapped.
     */
    String mUrl;
    /**
     * Request code sent with the CALL_PHONE permission request in CallPhone.
     */
    protected static final int DYNAMIC_CALL_PHONE = 101;
    /**
     * Shown in the call dialog and appended to "tel:" in the call intent.
     */
    String mTel;
    String mWx;
    /**
     * Used unchanged as the data URI of the mail intent, with no scheme added.
     */
    String mEmail;
    /**
     * Value of the "type" intent extra; it chooses the endpoint and is sent as a page query
     * parameter.
     */
    String type;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        //设置web的标题
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) { //获取网页中的标题使用
                super.onReceivedTitle(view, title);
                if (Build.VERSION.SDK_INT < 23) {
                    if (!(title.contains("404") || title.contains("500") || title.contains("Error"))) {
                        if (title.contains("找不到网页") || title.contains("无法打开网页")) {
                        }
                    }
                }
            }
        };
        web.setWebChromeClient(wvcc);
    }

    @Override
    protected void onInit() {

        title_tv.setText("客服中心");
        // The "type" extra must be present, because the equals calls below are made on it
        // directly.
        type = getIntent().getStringExtra("type");
        // For example, type "4" gives SERVER_URL +
        // "phoneweb/service/serviceCenter.html?type=4&isAndriod=1". Types "4" and "5" call
        // callService and any other value calls callService1, each with the same token, id and
        // device arguments.
        mUrl = Constants.SERVER_URL + "phoneweb/service/serviceCenter.html?type=" + type + "&isAndriod=1";
        (type.equals("4") || type.equals("5")
                ? ApiService.newInstance().getApiInterface().
                        callService(SharedPreferenceUtil.getInstance().getToken(),
                                BaseApplication.getId(), VersionCode.getsystemtype(),
                                VersionCode.getversion(this),
                                VersionCode.getphonetype())
                : ApiService.newInstance().getApiInterface().
                        callService1(SharedPreferenceUtil.getInstance().getToken(),
                                BaseApplication.getId(), VersionCode.getsystemtype(),
                                VersionCode.getversion(this),
                                VersionCode.getphonetype()))
                .enqueue(new OnResponseListener<ResultModel<CallServiceModel>>(this) {
            @Override
            public void onSuccess(ResultModel<CallServiceModel> model) {
                // Until this response arrives, mTel, mWx and mEmail are null: the call and email
                // links then do nothing, and the WeChat dialog reads whatever mWx holds.
                mTel = model.getInfo().getPhone();
                mWx = model.getInfo().getWx();
                mEmail = model.getInfo().getEmail();
            }
        });

        // JavaScript, DOM storage and the web database are switched on so that the page's scripts
        // can run.
        WebSettings webSettings = web.getSettings();
        //设置支持javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        webSettings.setAllowFileAccess(true);    // 是否可访问本地文件，默认值 true
        // 是否允许通过file url加载的Javascript读取本地文件，默认值 false
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)，默认值 false
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Lets page scripts open windows without a user gesture.
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web.getSettings().setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        web.loadUrl(mUrl);

        //拦截页面中的客服链接
        web.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            // URLs are matched by substring in a fixed order, so a URL containing both "online"
            // and "email" is handled as the "online" link. Returning true stops the WebView from
            // navigating, while false for every other URL lets it load normally.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("online")) {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        // The launch action sits on the negative button labelled "去关注" and
                        // dismissal on the positive "取消" button.
                        new CustomDialog.Builder(ServiceCenterWeb.this).setMessage("微信服务号：" + mWx)
                                .setNegativeButton("去关注", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Launches the messaging app's launcher activity by
                                        // explicit component. If that app is missing,
                                        // startActivity throws and the catch shows a toast asking
                                        // the user to check it is installed.
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_MAIN);
                                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                            intent.setPackage("com.tencent.mm");
                                            intent.addCategory("android.intent.category.LAUNCHER");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.setComponent(cmp);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ToastUtils.showToastShort(ServiceCenterWeb.this, "请检查是否安装微信");
                                        }
                                    }
                                }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).build().show();
                    }
                    return true;
                } else if (url.contains("email")) {
                    if (mEmail == null) {
                        return true;
                    }
                    // ACTION_SENDTO with mEmail as the data URI and fixed subject and body
                    // strings.
                    Intent data = new Intent(Intent.ACTION_SENDTO);
                    data.setData(Uri.parse(mEmail));
                    data.putExtra(Intent.EXTRA_SUBJECT, "这是标题");
                    data.putExtra(Intent.EXTRA_TEXT, "这是内容");
                    // If no app handles the intent, the exception is printed and the link does
                    // nothing more.
                    try {
                        startActivity(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (url.contains("suggestion")) {
                    // Opens the suggestion screen with no extras.
                    Intent intent = new Intent(ServiceCenterWeb.this, SuggestionDetailsActivity.class);
                    startActivity(intent);
                    return true;
                } else if (url.contains("callphone")) {
                    CallPhone();
                    return true;
                }
                return false;
            }

        });
    }
    /**
     * Needs CALL_PHONE. Without it, this only requests the permission with DYNAMIC_CALL_PHONE and
     * returns, showing no dialog. With it, a confirm dialog shows the number, and its "确定" button
     * dismisses the dialog and places the call directly with ACTION_CALL on tel: plus mTel.
     */
    public void CallPhone() {
        if (ActivityCompat.checkSelfPermission(ServiceCenterWeb.this, Manifest.permission.CALL_PHONE) !=
                PackageManager
                        .PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ServiceCenterWeb.this, new String[]{Manifest.permission
                    .CALL_PHONE}, DYNAMIC_CALL_PHONE);
        } else {
            // Skipped while mTel is still null or when NoDoubleClickUtils reports a repeated
            // click.
            if (mTel != null && !NoDoubleClickUtils.isDoubleClick()) {
                new CustomDialog.Builder(ServiceCenterWeb.this).setMessage("客服电话：" + mTel)
                        .setNegativeButton("确定", new DialogInterface
                                .OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:"
                                        + mTel));
                                // The permission can change between showing the dialog and the
                                // tap, so it is checked again and the call is dropped if it is
                                // gone.
                                if (ActivityCompat.checkSelfPermission(ServiceCenterWeb.this, Manifest.permission
                                        .CALL_PHONE) != PackageManager
                                        .PERMISSION_GRANTED) {
                                    return;
                                }
                                startActivity(phoneIntent);

                            }
                        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build().show();

            }
        }
    }

    /**
     * Shared handler for the back button and the error layout, reached through the view binder's
     * listeners.
     */
    @OnClick({R.id.back_button, R.id.errors})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                // Going back loads the previous page with LOAD_NO_CACHE so it is fetched again,
                // and that cache mode stays set for later loads. With no history left, the
                // activity finishes.
                if (web.canGoBack()) {
                    web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE );
                    web.getSettings().setDomStorageEnabled(true);
                    web.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.errors:
                // The error layout works as a retry. Only when ApplicationUtils reports an open
                // network does it hide itself, show the WebView and reload mUrl; otherwise the tap
                // does nothing.
                if (ApplicationUtils.isOpenNetwork()) {
                    errors.setVisibility(View.GONE);
                    web.setVisibility(View.VISIBLE);
                    web.loadUrl(mUrl);

                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware Back is consumed only while the WebView has history, going back with the same
        // no-cache setting as the back button. Otherwise it falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            if (web.canGoBack()) {
                web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE );
                web.getSettings().setDomStorageEnabled(true);
                web.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This layout must contain every id bound by the view binder.
     */
    @Override
    protected int getRootViewId() {
        return R.layout.service_center_web;
    }

}
