/*
 * Shows an invitation page in a WebView and lets the user share an invite link through a share
 * popup. The FLAG extra chooses the title and page: "city" picks one page, and any other value
 * picks the member page. The details button and page links ending in "share" both store the chosen
 * platform in share1 and the link in shareUrl, then post message 2 to hand, whose handleMessage
 * builds the ShareAction. The webViewClient subclass intercepts navigations to share, log out or
 * close the screen, and WebViewClientg drives the progress bar. umShareListener reports share
 * outcomes, and onActivityResult forwards results to UMShareAPI.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.presenter.ShareWindowImpl;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.ApplicationUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 公益使者邀请函
 */
public class PublicenvoyWebviewActivity extends BaseActivity {
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.errors)
    RelativeLayout errors;
    @Bind(R.id.details)
    TextView details;
    @Bind(R.id.pb)
    ProgressBar pb;
    /**
     * Created lazily and shared by the details button and page "share" links. Whichever path
     * creates it first installs the OnShare listener, so later opens from the other path reuse
     * that listener and the shareUrl it sets.
     */
    private ShareWindowImpl shareWindow;
    private String shareUrl;
    /**
     * Written by OnShare before message 2 is posted, and read by hand's handleMessage and
     * getShareImg.
     */
    private SHARE_MEDIA share1;
    String send_vouchar;
    /**
     * Set in onInit and read again by the errors retry and by webViewClient's share listener.
     */
    String flag;

    @Override
    protected void onInit() {
        // equals is called directly on the extra, so FLAG must be present. Any value other than
        // "city" takes the member branch, which also calls equals on SEND_VOUCHAR.
        flag = getIntent().getStringExtra("FLAG");
        if (flag.equals("city")) {
            title_tv.setText("公益使者邀请函");
        } else {
            send_vouchar = getIntent().getStringExtra("SEND_VOUCHAR");
            // Only the value "1" makes the details share button visible; otherwise it keeps the
            // visibility set by the layout.
            if (send_vouchar.equals("1")) {
                details.setVisibility(View.VISIBLE);
            }
            title_tv.setText("会员邀请函");
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        // This anonymous subclass replaces webViewClient's onPageFinished with one that calls the
        // base WebViewClient version. shouldOverrideUrlLoading is inherited unchanged, so the URL
        // interception still applies.
        webView.setWebViewClient(new webViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                System.out.println("++++++++22+++++");

                super.onPageFinished(view, url);
                System.out.println("++++++++11+++++++");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                System.out.println("++++++++33+++++++");

                super.onReceivedError(view, errorCode, description, failingUrl);

                System.out.println("++++++++44+++++++");

            }
        });
        // WebViewClientg mirrors load progress into pb.
        webView.setWebChromeClient(new WebViewClientg());
        if (flag.equals("city")) {
            // The city page is keyed by account_id with tab=1, and the other page by user_id with
            // app_type=2. Both append the stored login token, and the errors retry in onClick
            // rebuilds the same two URLs.
            webView.loadUrl(Constants.SERVER_URL + "phone.php?app=user&act=join&account_id=" + BaseApplication.getId() + "&tab=1&login_token=" + SharedPreferenceUtil.getInstance().getToken());
        } else {
            webView.loadUrl(Constants.SERVER_URL + "phone.php?app=apply&act=applyCheck&app_type=2&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken());

        }
    }

    /**
     * Copies progress (0 to 100) into pb and hides the bar at 100. Nothing in this class makes pb
     * visible again, so a later load runs with the bar hidden.
     */
    private class WebViewClientg extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            pb.setProgress(newProgress);
            if (newProgress == 100) {
                pb.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (Build.VERSION.SDK_INT < 23) {
                    if (title.contains("404") || title.contains("500") || title.contains("Error") || title.contains("找不到网页") || title.contains("无法打开网页")) {
                    }
                }
            }
        });
    }


    /**
     * A single handler for the three views wired up by the ViewBinder, told apart by view id.
     */
    @OnClick({R.id.backbutton, R.id.errors, R.id.details})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backbutton:
                // Back steps through WebView history first and closes the activity only when there
                // is none. Before going back it disables the cache, so the earlier page is fetched
                // again from the network, and it enables DOM storage.
                if (webView.canGoBack()) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.errors:
                // The retry runs only when ApplicationUtils reports an open network; otherwise the
                // click does nothing and the error panel stays in place.
                if (ApplicationUtils.isOpenNetwork()) {
                    errors.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    if (flag.equals("city")) {
                        webView.loadUrl(Constants.SERVER_URL + "phone.php?app=user&act=join&account_id=" + BaseApplication.getId() + "&tab=1&login_token=" + SharedPreferenceUtil.getInstance().getToken());
                    } else {
                        webView.loadUrl(Constants.SERVER_URL + "phone.php?app=apply&act=applyCheck&app_type=2&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken());
                    }
                }

                break;
            case R.id.details:
                if (shareWindow == null) {
                    shareWindow = new ShareWindowImpl(this.getWindow(), this);
                    shareWindow.setOnShareOnClick(new ShareWindowImpl.OnShareOnClick() {
                        @Override
                        public void OnShare(SHARE_MEDIA plat) {
                            share1 = plat;
                            // On this path the shared link is always the envoy page for the
                            // current user id, whatever flag holds.
                            shareUrl = "http://wx.invite-share.example/bsp/phoneweb/share/envoy.html?user_id=" + BaseApplication.getId();
                            // The worker thread only posts message 2; the ShareAction itself is
                            // built in hand's handleMessage.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Message  message=new Message();
                                    message.what=2;
                                    hand.sendMessage(message);
                                }
                            }).start();

                        }
                    });
                }

                shareWindow.showPopWindow();
                break;
            default:
                break;
        }
    }
    /**
     * Created with the no-argument constructor while the activity object is built, so it runs on
     * the main thread's looper. handleMessage acts only when what is 2 and uses share1 and
     * shareUrl as the last OnShare left them.
     */
    public Handler hand = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==2){
                // The SINA platform gets a short text and an empty title; every other platform
                // gets the longer promotional text and a title.
                if (share1.name().equals("SINA")) {
                    new ShareAction(PublicenvoyWebviewActivity.this).setPlatform(share1).withText("会员邀请").withTitle("")
                            .withTargetUrl(shareUrl)
                            .withMedia(getShareImg(share1))
                            .setCallback(umShareListener).share();
                } else {
                    new ShareAction(PublicenvoyWebviewActivity.this).setPlatform(share1).withText("亲，您有1份“待取包裹”！你有车、我放心！开车带上我，省钱又省心")
                            .withTitle("爱车必备！手慢无！")
                            .withTargetUrl(shareUrl)
                            .withMedia(getShareImg(share1))
                            .setCallback(umShareListener).share();
                }
            }
        }
    };

    /**
     * 分享图片获取
     */
    private UMImage getShareImg(SHARE_MEDIA share_media) {
        // WEIXIN and WEIXIN_CIRCLE use the bundled lingblh drawable. For other platforms the
        // stored "head" value is checked for "http:", but every branch still builds the lingblh
        // drawable image.
        UMImage umImage = null;
        if ((share_media.name().equals("WEIXIN") || share_media.name().equals("WEIXIN_CIRCLE"))) {
            umImage = new UMImage(PublicenvoyWebviewActivity.this, R.drawable.lingblh);
        } else {
            String headUrl = SharedPreferenceUtil.getInstance().getUserSharedPre("head");
            String http = "";
            if (headUrl.contains("http:")) {
                http = headUrl;
            }
            if ("".equals(http) || http == null) {
                umImage = new UMImage(PublicenvoyWebviewActivity.this, R.drawable.lingblh);
            } else {
                umImage = new UMImage(PublicenvoyWebviewActivity.this, R.drawable.lingblh);
            }
        }

        // The image is set as its own thumbnail.
        umImage.setThumb(umImage);
        return umImage;
    }

    //分享回调
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // On success it shows a toast and posts message 4 to hand from a worker thread.
            ToastUtils.showToastShort(PublicenvoyWebviewActivity.this, " 分享成功啦");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message  message=new Message();
                    message.what=4;
                    hand.sendMessage(message);
                }
            }).start();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToastShort(PublicenvoyWebviewActivity.this, " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancel from QQ or QZONE shows no toast; every other platform gets the cancel
            // toast.
            if (!platform.name().equals("QQ") && !platform.name().equals("QZONE")) {
                ToastUtils.showToastShort(PublicenvoyWebviewActivity.this, " 分享取消啦");
            }
        }
    };

    /**
     * Intercepts navigations by URL: a suffix of "share" opens the share popup, containing
     * "otherLogin" logs out, and a suffix of "link" or "clicks" closes the screen. Returning true
     * stops the WebView loading those URLs, and false lets it load everything else. The "share"
     * check runs first, so it wins over the others.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.endsWith("share")) {
                if (shareWindow == null) {
                    shareWindow = new ShareWindowImpl(PublicenvoyWebviewActivity.this.getWindow(), PublicenvoyWebviewActivity.this);
                    shareWindow.setOnShareOnClick(new ShareWindowImpl.OnShareOnClick() {
                        @Override
                        public void OnShare(SHARE_MEDIA plat) {
                            share1 = plat;
                            // Here the shared link follows flag: account_id for "city" and user_id
                            // otherwise, both with tab=2.
                            if (flag.equals("city")) {
                                shareUrl = "http://wx.invite-share.example/bsp/phone.php?app=user&act=join2_f&account_id=" + BaseApplication.getId() + "&tab=2";
                            } else {
                                shareUrl = "http://wx.invite-share.example/bsp/phone.php?app=user&act=join2_f&user_id=" + BaseApplication.getId() + "&tab=2";
                            }

                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Message  message=new Message();
                                    message.what=2;
                                    hand.sendMessage(message);
                                }
                            }).start();
                        }
                    });
                }

                shareWindow.showPopWindow();
                return true;
            } else if (url.contains("otherLogin")) {
                // Clears the stored username, password and id to empty strings, then starts
                // LoginActivity with the EXIT extra. System.exit(0) ends the whole process right
                // after that start is requested.
                SharedPreferenceUtil.getInstance().saveUsername("");
                SharedPreferenceUtil.getInstance().savePassword("");
                SharedPreferenceUtil.getInstance().saveId("");
                Intent intent_login = new Intent(PublicenvoyWebviewActivity.this, LoginActivity.class);
                intent_login.putExtra("EXIT", "exit");
                startActivity(intent_login);
                System.exit(0);
                return true;
            } else if (url.endsWith("link")) {
                finish();
                return true;
            } else if (url.endsWith("clicks")) {
                finish();
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @RequiresApi(api = 21)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);

        }
    }

    @Override
    protected int getRootViewId() {
        // The layout holding the views that the ViewBinder looks up by id.
        return R.layout.webview_xml;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on so the share SDK can deliver the outcome to umShareListener after
        // returning from a platform's app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }


    @Override
    protected void onDestroy() {
        // The WebView is destroyed and its field cleared before the base class teardown runs.
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
