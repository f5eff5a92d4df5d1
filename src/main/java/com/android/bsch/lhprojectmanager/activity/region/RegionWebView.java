/*
 * Shows one of several server pages in a WebView, chosen by the FLAG intent extra, which sets both
 * the title text and the page URL. Most of these URLs carry the current user id and login token as
 * query parameters. One flag instead shows a QR image loaded with Glide, and two flags enable
 * sharing. The WebView client treats links with certain marker substrings as commands to go back,
 * reload or log out. Share taps pick a platform in a popup, then post a message code to the hand
 * handler, which sends the UMeng ShareAction using the share1 and shareUrl fields.
 */
package com.android.bsch.lhprojectmanager.activity.region;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.presenter.ShareWindowImpl;
import com.android.bsch.lhprojectmanager.presenter.ShareWindowImpl2;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.ApplicationUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class RegionWebView extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.eram_butn)
    TextView eram_butn;
    @Bind(R.id.details)
    TextView details;
    @Bind(R.id.webView)
    WebView webView;
    /**
     * Stays empty when FLAG matches none of the branches in onInit, or when it is erm_url; the
     * errors retry reloads whatever value it holds.
     */
    String url = "";
    /**
     * Value of the FLAG extra; hand also reads it to choose the share text for message code 2.
     */
    String flag;
    /**
     * Set only in the zgzs branch, which is also the only branch that can show the details button;
     * onClick reads it to choose between the two share popups.
     */
    String car_area;
    /**
     * SEND_VOUCHAR extra; outside the city case, the value "1" shows the details button.
     */
    String send_vouchar;
    @Bind(R.id.eram_urls)
    ImageView eram_urls;
    @Bind(R.id.errors)
    RelativeLayout errors;
    /**
     * QR image address from the erm_url extra; it is loaded into eram_urls and reused as the share
     * link by the eram_butn case.
     */
    String eram_url;
    @Bind(R.id.url_img)
    RelativeLayout url_img;
    /**
     * Encoded link from the suk_url extra, decoded once to extract distributors_userId.
     */
    String suk_url;
    /**
     * Filled only in the city branch of zgzs, and empty when the decoded link lacks the key; it is
     * appended to the link shared from the ShareWindowImpl2 popup.
     */
    String distributors_userId;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The chrome client is installed here, and the WebViewClient is installed in onInit; both
        // act on the same webView field.
        WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Title-based error detection runs only below API 23. There, a title containing
                // 404, 500, Error or one of two Chinese page-error phrases swaps the WebView for
                // the errors panel, and tapping that panel retries.
                super.onReceivedTitle(view, title);
                //判断网络情况
                if (Build.VERSION.SDK_INT < 23
                        && (title.contains("404")
                        || title.contains("500")
                        || title.contains("Error")
                        || title.contains("找不到网页")
                        || title.contains("网页无法打开"))) {
                    webView.setVisibility(View.GONE);
                    errors.setVisibility(View.VISIBLE);
                }
            }
        };
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    protected void onInit() {
        flag = getIntent().getStringExtra("FLAG");
        // Each branch sets the title and url for one FLAG value. The user id comes from
        // BaseApplication and the token from SharedPreferenceUtil, both read at this moment.
        if ("gongyi".equals(flag)) {
            titleTv.setText("公益使者管理");
            url = Constants.SERVER_URL + "phoneweb/associator/membershipStatistics.html?" + "&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        } else if ("huiyuan".equals(flag)) {
            titleTv.setText("区域统计");
            // Besides the id and token, this page also receives the stored username and password
            // and a fixed code=2.
            url = Constants.SERVER_URL + "phoneweb/associator/statistics-test.html?app=areaOperator&act=dataStatistics" + "&username=" + BaseApplication.getUserName()+"&password="+BaseApplication.getPassword() + "&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken()+"&code=2";
        } else if ("txjilu".equals(flag)) {
            titleTv.setText("提现记录");
            url = Constants.SERVER_URL + "phoneweb/acount/present_record.html" + "?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        } else if ("qyyyfr".equals(flag)) {
            titleTv.setText("区域运营分润明细");
            url = Constants.SERVER_URL + "phoneweb/acount/profit.html" + "?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        } else if ("xfjl".equals(flag)) {
            titleTv.setText("消费奖励明细");
            url = Constants.SERVER_URL + "phoneweb/acount/consumer_reward.html" + "?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        } else if ("cljc".equals(flag)) {
            titleTv.setText("车辆检测费明细");
            url = Constants.SERVER_URL + "phoneweb/acount/cartest.html" + "?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        } else if ("cpps".equals(flag)) {
            titleTv.setText("产品配送费明细");
            url = Constants.SERVER_URL + "phoneweb/acount/distribution.html" + "?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        } else if ("zdps".equals(flag)) {
            titleTv.setText("终端配送费明细");
            url = Constants.SERVER_URL + "phoneweb/acount/terminal.html" + "?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        }  else if ("desc".equals(flag)) {
            titleTv.setText("收益说明");
            url = Constants.SERVER_URL + "phoneweb/acount/IncomeHelp.html" + "?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        } else if ("shouy".equals(flag)) {
            titleTv.setText("库存管理");
            // When the stored ident is city or province, the id is sent as account_id; for anyone
            // else it is sent as user_id. The diaochu and diaoru branches repeat this split and
            // also add id.
            if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                url = Constants.SERVER_URL + "phone.php?app=goods&act=queryInventory" + "&account_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
            } else {
                url = Constants.SERVER_URL + "phone.php?app=goods&act=queryInventory" + "&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
            }
        } else if ("diaochu".equals(flag)) {
            titleTv.setText("调出明细");
            if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                url = Constants.SERVER_URL + "phoneweb/inventory/export.html" + "?account_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken() + "&id=" + BaseApplication.getId();
            } else {
                url = Constants.SERVER_URL + "phoneweb/inventory/export.html" + "?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken() + "&id=" + BaseApplication.getId();
            }
        } else if ("diaoru".equals(flag)) {
            titleTv.setText("调入明细");
            if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                url = Constants.SERVER_URL + "phoneweb/inventory/fold.html" + "?account_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken() + "&id=" + BaseApplication.getId();
            } else {
                url = Constants.SERVER_URL + "phoneweb/inventory/fold.html" + "?user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken() + "&id=" + BaseApplication.getId();
            }
        } else if ("vip".equals(flag)) {
            titleTv.setText("会员管理");
            url = Constants.SERVER_URL + "phoneweb/associator/huijiList.html?" + "&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        } else if ("zgzs".equals(flag)) {
            // car_area is used without a null check, so zgzs callers must pass the car_area extra;
            // the non-city path likewise needs SEND_VOUCHAR to be non-null.
            send_vouchar = getIntent().getStringExtra("SEND_VOUCHAR");
            car_area = getIntent().getStringExtra("car_area");
            // The city branch always shows the details button and loads a different certificate
            // page than the other branch.
            if (car_area.contains("南京市")) {
                titleTv.setText("油汇一夏超值礼包");
                details.setVisibility(View.VISIBLE);
                suk_url = getIntent().getStringExtra("suk_url");
                System.out.println("=====suk_url:" + suk_url);
                try {
                    String output = URLDecoder.decode(suk_url, "UTF-8");
                    System.out.println("==============================output:" + output);
                    if(output.contains("distributors_userId")){
                        // The substring runs from just after the key to the first
                        // "&response_type=". The offset 20 is the length of
                        // "distributors_userId=". For example, a decoded link
                        // "...distributors_userId=42&response_type=code" yields "42".
                        distributors_userId = output.substring(output.indexOf("distributors_userId=")+20,output.indexOf("&response_type="));
                    }else{
                        distributors_userId = "";
                    }

                    System.out.println("==============================output:" + output);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                System.out.println("==============================distributors_userId:" + distributors_userId);
                url=Constants.SERVER_URL+"template/phone/certificate/messenger2.html?user_id="  + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
            } else {
                titleTv.setText("公益使者资格证书");
                if (send_vouchar.equals("1")) {
                    details.setVisibility(View.VISIBLE);
                }
                url = Constants.SERVER_URL + "phone.php?app=apply&act=applyCheck&app_type=2" + "&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
            }
        } else if ("bus_service".equals(flag)) {
            titleTv.setText("资料中心");
            // The resource list page is loaded without a user id or token.
            url = Constants.SERVER_URL + "phoneweb/appTrain/list.html";
        } else if ("erm_url".equals(flag)) {
            titleTv.setText("服务商二维码");
            eram_url = getIntent().getStringExtra("erm_url");
            // The QR flag hides the WebView and shows the url_img container, then loads eram_url
            // into eram_urls as a bitmap with a placeholder; url stays unset.
            webView.setVisibility(View.GONE);
            url_img.setVisibility(View.VISIBLE);
            Glide.with(eram_urls.getContext())
                    .load(eram_url)
                    .asBitmap().placeholder(R.drawable.forum_default_img)
                    .into(eram_urls);
        }

        // These settings apply to every flag, including erm_url, where the WebView is hidden.
        WebSettings webSettings = webView.getSettings();
        //设置支持javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //设置不支持缩放
        webSettings.setBuiltInZoomControls(false);
        // LOAD_CACHE_ELSE_NETWORK serves cached copies even when they are stale. For that reason,
        // every back path switches to LOAD_NO_CACHE before goBack, so the previous page is fetched
        // fresh.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // The three overrides here only defer to the base client; failure is detected from
            // page titles in onCreateView.
            @RequiresApi(api = 21)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            // Returning true keeps the WebView from opening the link, and false lets it load
            // normally. Marker substrings act as commands from the page: associator/next// goes
            // back, or closes the activity when there is no history; refresh reloads the current
            // page; otherLogin logs the user out.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.toString().contains("associator/next//")) {
                    if (webView.canGoBack()) {
                        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        webView.getSettings().setDomStorageEnabled(true);
                        webView.goBack();
                    }else{
                        finish();
                    }
                    return true;
                }

                if (url.toString().contains("refresh")) {
                    webView.reload();
                    return true;
                }
                if (url.contains("otherLogin")) {
                    // The saved username, password and id are cleared before LoginActivity is
                    // started with EXIT=exit. System.exit(0) then ends the process, so the return
                    // after it is never reached.
                    SharedPreferenceUtil.getInstance().saveUsername("");
                    SharedPreferenceUtil.getInstance().savePassword("");
                    SharedPreferenceUtil.getInstance().saveId("");
                    Intent intent = new Intent(RegionWebView.this, LoginActivity.class);
                    intent.putExtra("EXIT", "exit");
                    startActivity(intent);
                    //退出后清除所有activity
                    System.exit(0);
                    return true;
                }
                return false;
            }

        });

    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed and the field is dropped before the base class teardown runs.
        webView.destroy();//彻底释放掉webview所占的内存
        webView = null;
        super.onDestroy();
    }

    @OnClick({R.id.backbutton, R.id.errors, R.id.eram_butn, R.id.details})
    public void onClick(View v) {
        switch (v.getId()) {
            // Goes back a page with caching off and DOM storage on, or finishes the activity when
            // there is no history; the link command and onKeyDown do the same.
            case R.id.backbutton:
                if (webView.canGoBack()) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.details:
                // The city check on car_area picks the popup. ShareWindowImpl2 shares a market
                // page carrying distributors_userId and posts code 5. Otherwise ShareWindowImpl
                // shares an envoy page carrying the user id and posts code 2.
                if (car_area.contains("南京市")){
                    // Each popup is built once and reused; its listener is set only when the popup
                    // is created.
                    if (shareWindow2 == null) {
                        shareWindow2 = new ShareWindowImpl2(getWindow(), this);
                        shareWindow2.setOnShareOnClick(new ShareWindowImpl2.OnShareOnClick() {
                            @Override
                            public void OnShare(SHARE_MEDIA share) {
                                share1 = share;
                                shareUrl="https://wx.app.example/bsp/phoneweb/market/wxzidongdouble.html?distributors_userId="+distributors_userId+"&from=singlemessage";
                                System.out.println("===============shareUrl:"+shareUrl);
                                // The worker thread only posts a Message, so the ShareAction is
                                // built and sent on the thread that created hand.
                                new Thread(new Runnable() {

                                    @Override
                                    public void run() {
                                        Message msg = new Message();
                                        msg.what = 5;
                                        hand.sendMessage(msg);
                                    }
                                }).start();
                            }
                        });
                    }
                    shareWindow2.showPopWindow();
                }else{
                    // shareWindow is also used by the eram_butn case. Whichever case creates it
                    // first keeps its listener, so later taps from the other case reuse that
                    // listener and its message code.
                    if (shareWindow == null) {
                        shareWindow = new ShareWindowImpl(getWindow(), this);
                        shareWindow.setOnShareOnClick(new ShareWindowImpl.OnShareOnClick() {
                            @Override
                            public void OnShare(SHARE_MEDIA share) {
                                share1 = share;
                                shareUrl = "https://wx.app.example/bsp/phoneweb/share/envoy.html?user_id=" + BaseApplication.getId();
                                new Thread(new Runnable() {

                                    @Override
                                    public void run() {
                                        Message msg = new Message();
                                        msg.what = 2;
                                        hand.sendMessage(msg);
                                    }
                                }).start();
                            }
                        });
                    }
                    shareWindow.showPopWindow();
                }
                break;
            case R.id.errors:
                // Retries only when ApplicationUtils reports an open network; otherwise the error
                // panel stays and nothing reloads.
                if (ApplicationUtils.isOpenNetwork()) {
                    errors.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    webView.loadUrl(url);
                }
                break;
            case R.id.eram_butn:
                if (shareWindow == null) {
                    shareWindow = new ShareWindowImpl(getWindow(), this);
                    shareWindow.setOnShareOnClick(new ShareWindowImpl.OnShareOnClick() {
                        @Override
                        public void OnShare(SHARE_MEDIA share) {
                            share1 = share;
                            // The QR share sends the image address itself as the target link.
                            shareUrl = eram_url;
                            new Thread(new Runnable() {

                                @Override
                                public void run() {
                                    Message msg = new Message();
                                    msg.what = 4;
                                    hand.sendMessage(msg);
                                }
                            }).start();
                        }
                    });
                }
                shareWindow.showPopWindow();
                break;
        }
    }

    //分享的终点
    public Handler hand = new Handler() {
        // Code 2 comes from the envoy popup, 4 from the QR popup and 5 from the market popup, and
        // any other code is ignored. Each case stores the platform name in shareType and sends a
        // ShareAction with share1, shareUrl, an image from getShareImg and umShareListener.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                shareType = share1.name();
                // For code 2, the zgzs flag gets a short member-invite text with an empty title;
                // any other flag gets a longer promotional text and title.
                if ("zgzs".equals(flag)) {
                    new ShareAction(RegionWebView.this).setPlatform(share1)
                            .withText("会员邀请")
                            .withTitle("")
                            .withTargetUrl(shareUrl)
                            .withMedia(getShareImg(share1))
                            .setCallback(umShareListener)
                            .share();
                } else {
                    new ShareAction(RegionWebView.this).setPlatform(share1)
                            .withText("亲，您有1份“待取包裹”！你有车、我放心！开车带上我，省钱又省心")
                            .withTitle("爱车必备！手慢无！")
                            .withTargetUrl(shareUrl)
                            .withMedia(getShareImg(share1))
                            .setCallback(umShareListener)
                            .share();
                }

            } else if (msg.what == 4) {
                shareType = share1.name();
                System.out.println("============:" + 444444);
                new ShareAction(RegionWebView.this).setPlatform(share1)
                        .withText("二维码")
                        .withTitle("")
                        .withTargetUrl(shareUrl)
                        .withMedia(getShareImg(share1))
                        .setCallback(umShareListener)
                        .share();
            } else if (msg.what == 5) {
                shareType = share1.name();
                System.out.println("============:" + 555555);
                // The text contains no % or + characters, so decoding leaves it unchanged. If
                // decoding threw, this share would be skipped and only the stack trace printed.
                try {
                    new ShareAction(RegionWebView.this).setPlatform(share1)
                            .withText(URLDecoder.decode("星途今夏重磅超值回馈，千元油卡，美酒佳酿，蚕丝家纺，爱车养护，个人抑菌防护，你想要的这里都有！","UTF-8"))
                            .withTitle("星途“油汇一夏“超值礼包，现已上架！")
                            .withTargetUrl(shareUrl)
                            .withMedia(getShareImg(share1))
                            .setCallback(umShareListener)
                            .share();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private String shareType;
    /**
     * Platform chosen by the latest popup tap; the OnShare callbacks write it before posting the
     * message, and hand reads it.
     */
    private SHARE_MEDIA share1;
    private ShareWindowImpl shareWindow;
    private ShareWindowImpl2 shareWindow2;
    /**
     * Link for the pending share, set together with share1; hand reads both only when the message
     * arrives.
     */
    private String shareUrl;

    /**
     * 获取分享用的图片
     */
    private UMImage getShareImg(SHARE_MEDIA share) {
        UMImage image = null;
        // WEIXIN and WEIXIN_CIRCLE use the lingblh drawable directly. Other platforms read the
        // stored head value and blank it unless it contains "http:", but both of the branches that
        // follow also build the lingblh image. Every path uses the image as its own thumbnail.
        if (share.name().equals("WEIXIN") || share.name().equals("WEIXIN_CIRCLE")) {
            image = new UMImage(RegionWebView.this, R.drawable.lingblh);
            image.setThumb(image);

        } else {
            String dress = SharedPreferenceUtil.getInstance().getUserSharedPre("head");
            if (!dress.contains("http:")) {
                dress = "";
            }
            if (!"".equals(dress) && dress != null) {
                image = new UMImage(RegionWebView.this, R.drawable.lingblh);
                image.setThumb(image);

            } else {
                image = new UMImage(RegionWebView.this, R.drawable.lingblh);
                image.setThumb(image);

            }

        }

        return image;
    }

    /**
     * Shows a toast for success and failure of any share sent from hand, and for cancellation on
     * every platform except QQ and QZONE.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA platform) {

            ToastUtils.showToastShort(RegionWebView.this, " 分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            ToastUtils.showToastShort(RegionWebView.this, " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (!platform.name().equals("QQ") && !platform.name().equals("QZONE")) {
                ToastUtils.showToastShort(RegionWebView.this, " 分享取消啦");
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when the WebView has history, going back with the cache
        // off just as the back button does. Without history, the key falls through to the base
        // class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            if (webView.canGoBack()) {
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.getSettings().setDomStorageEnabled(true);
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getRootViewId() {
        // This layout must contain every id the ViewBinder binds, including backbutton.
        return R.layout.region_webview;
    }
}
