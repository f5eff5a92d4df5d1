/*
 * Shows a server page for the signed-in user in a WebView, with a long-press-aware CustomWebView
 * laid over it at full size, and reacts to the page's links. Navigation goes through
 * webViewClient, which turns URLs ending in share, link or clicks into a share popup, a logout or
 * a jump to ManageCenter. A long press starts an async QR check whose IsQR and QRResult callbacks,
 * registered in onCreateView and closed in onDestroy, extend the image dialog and open a decoded
 * code. Shares run through the hand Handler and ShareAction, with activity results forwarded to
 * UMShareAPI.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.interfaces.IQRPhotoResult;
import com.android.bsch.lhprojectmanager.presenter.ShareWindowImpl;
import com.android.bsch.lhprojectmanager.ui.BackButton;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.widget.CustomWebView;
import com.android.bsch.lhprojectmanager.utils.ApplicationUtils;
import com.android.bsch.lhprojectmanager.utils.BitmapUtils;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.MyAsyncTask;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.util.QRPhotoUtils;
import com.google.zxing.Result;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Implements the long-click callback and the QR result interface so the image menu flow can call
 * back into this activity.
 */
public class Mytwodimenactivity extends BaseActivity implements CustomWebView.LongClickCallBack, IQRPhotoResult {
    boolean mIsErrorPage;
    /**
     * These four fields are filled by the generated ViewBinder and are null before binding and
     * after unbind.
     */
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.backbutton)
    BackButton backbutton;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.pb)
    ProgressBar pb;
    // 加载失败时显示的页面
    private View mErrorView;
    /**
     * Created in onInit and added over the layout; its long presses drive the image dialog.
     */
    private CustomWebView mCustomWebView;
    /**
     * Platform picked in the share popup, read by hand when it handles message 2.
     */
    private SHARE_MEDIA share1;
    private ShareWindowImpl shareWindow;

    private MyAsyncTask mTask;
    private CustomDialog mCustomDialog;
    /**
     * Address of the long-pressed image, kept so the dialog's send and save actions can fetch the
     * same image.
     */
    private String url;
    /**
     * Rebuilt by initAdapter each time the dialog opens, so a QR entry from an earlier dialog does
     * not carry over.
     */
    private ArrayAdapter<String> adapter;
    /**
     * Latest answer from IsQR; only true makes handler add the QR entry.
     */
    private boolean isQR;
    /**
     * Decoded code from QRResult, turned into a view intent by goIntent.
     */
    private Result result;

    /**
     * Moves the adapter change onto the looper thread the activity was created on, whatever thread
     * IsQR is called from.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (isQR) {
                        // Adds the QR entry only when the last item is not already it. E.g. with
                        // three base items, i reaches 2, the entry is added as position 3, the
                        // count grows to 4 and the loop ends on that entry; a repeated IsQR finds
                        // it last and adds nothing.
                        for (int i = 0; i < adapter.getCount(); i++) {
                            if (!"识别图中二维码".equals(adapter.getItem(i))) {
                                if (i == adapter.getCount() - 1)
                                    adapter.add("识别图中二维码");
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }};

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        backbutton.setVisibility(View.VISIBLE);
        // Makes this activity the receiver of IsQR and QRResult; onDestroy closes QRPhotoUtils
        // again.
        QRPhotoUtils.getInstance().setOnIQRPhotoResult(this);
    }

    @Override
    public void PostExecute() {

    }

    @Override
    protected int getRootViewId() {
        return R.layout.webview_xml;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onInit() {
        // 支持Javascript
        WebSettings webSettings = webView.getSettings();
        // The settings below let the page run scripts, open windows from JavaScript and use DOM
        // and database storage, while LOAD_NO_CACHE makes each load skip the cache.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);// 隐藏缩放按钮
        webSettings.setBlockNetworkImage(false);// 显示图片
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置不缓存
        //添加本地存储数据支持----------------------------------------------------------
        webSettings.setDomStorageEnabled(true);//开启DOM形式存储
        webSettings.setDatabaseEnabled(true);//开启数据库形式存储
        webSettings.setAppCacheEnabled(true);//开启缓存功能
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(true);// 设置可以支持缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 设置布局算法
        webSettings.setUseWideViewPort(true);
        // Mixed-content mode only exists from Lollipop on; ALWAYS_ALLOW lets an HTTPS page load
        // HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The address carries the current user id and tab=1; the link shared from OnShare uses
        // tab=2.
        webView.loadUrl(Constants.SERVER_URL + "phone.php?app=user&act=join2&user_id=" + BaseApplication.getId()+"&tab=1");
        // The anonymous subclass only wraps the base callbacks with console prints; calling super
        // keeps the title update, the image re-enable and the error page from webViewClient.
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
        webView.setWebChromeClient(new WebViewClientg());
        // Loaded with the same address and given the same client types as webView, so both views
        // apply the same link handling.
        mCustomWebView = new CustomWebView(this, this);
        mCustomWebView.loadUrl(Constants.SERVER_URL + "phone.php?app=user&act=join2&user_id=" + BaseApplication.getId()+"&tab=1");
        mCustomWebView.setWebViewClient(new webViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                System.out.println("++++++++55+++++++");
                super.onPageFinished(view, url);
                System.out.println("++++++++66++++++");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                System.out.println("+++++++77++++++");
                super.onReceivedError(view, errorCode, description, failingUrl);
                System.out.println("++++++++88+++++++");
            }
        });
        mCustomWebView.setWebChromeClient(new WebViewClientg());
        mCustomWebView.setFocusable(true);// 设置触摸焦点
        mCustomWebView.setFocusableInTouchMode(true);// 设置下可以获取焦点
        LinearLayout.LayoutParams paramsWeb = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        // addContentView puts it above the inflated layout at full size, while webView stays in
        // the layout and keeps hosting the error page.
        addContentView(mCustomWebView,paramsWeb);
        // intt runs after the settings above because it overrides the image-loading flag per API
        // level.
        intt();
    }

    @Override
    public void onLongClickCallBack(String url) {
        // The URL is stored before the task starts so the dialog actions can later fetch the same
        // image.
        this.url = url;
        mTask = new MyAsyncTask(this);
        // The QR check runs asynchronously and answers through IsQR; the dialog opens at once with
        // the three base entries, and the QR entry appears later only if the check reports true.
        mTask.execute("isqr", url);
        showDialog();
    }

    @Override
    public void QRResult(Result result) {
        // Reached after the parse_qrcode task started from the dialog's fourth entry; goIntent
        // needs result set first, and mCustomDialog exists because that entry lives in the dialog.
        this.result = result;
        goIntent();
        mCustomDialog.closeDialog();
    }

    @Override
    public void IsQR(Boolean isQR) {
        this.isQR = isQR;
        // The adapter is not touched here; message 0 lets handler update it on its own thread.
        handler.sendEmptyMessage(0);
    }

    /**
     * Shared navigation client for both web views; every branch returns true, so no link leaves
     * the view that requested it.
     */
    private class webViewClient extends WebViewClient {
        // 根据链接结尾处理分享、退出登录和跳转管理中心
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Suffixes are tested in the order share, link, clicks, and any other URL is loaded
            // into the same view. The share popup is created on the first share link and reused
            // afterwards.
            if (url.endsWith("share")) {
                if (shareWindow == null) {
                    shareWindow = new ShareWindowImpl(getWindow(), Mytwodimenactivity.this);
                    shareWindow.setOnShareOnClick(new ShareWindowImpl.OnShareOnClick() {
                        @Override
                        public void OnShare(SHARE_MEDIA share) {
                            share1 = share;
                            shareUrl = "http://wx.share-host.example/bsp/phone.php?app=user&act=join2_f&user_id=" + BaseApplication.getId()+"&tab=2";
                            // A background thread posts message 2 to hand, which starts the share;
                            // share1 and shareUrl are set before the post so hand reads the
                            // current choice.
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
                return true;
            } else if (url.endsWith("link")) {
                // When the stored user_source is 1, in-memory credentials and every listed stored
                // profile field are blanked, then LoginActivity opens with the exit extra and
                // action; other users go to ManageCenter.
                if (SharedPreferenceUtil.getInstance().getUserSharedPre("user_source").equals("1")) {
                    BaseApplication.id = "";
                    BaseApplication.userName = "";
                    BaseApplication.password = "";
                    SharedPreferenceUtil.getInstance().saveCity("");
                    SharedPreferenceUtil.getInstance().saveEmail("");
                    SharedPreferenceUtil.getInstance().saveId("");
                    SharedPreferenceUtil.getInstance().saveImage("");
                    SharedPreferenceUtil.getInstance().savePhone("");
                    SharedPreferenceUtil.getInstance().saveHeadImg("");
                    SharedPreferenceUtil.getInstance().saveUsername("");
                    SharedPreferenceUtil.getInstance().savePassword("");
                    SharedPreferenceUtil.getInstance().saveData("status","");
                    SharedPreferenceUtil.getInstance().saveData("is_huiji","");
                    SharedPreferenceUtil.getInstance().saveData("area","");
                    SharedPreferenceUtil.getInstance().saveType(BaseApplication.getUserName(), "");
                    Intent intent = new Intent(Mytwodimenactivity.this, LoginActivity.class);
                    intent.putExtra("EXIT", "exit");
                    intent.setAction("exit_login");
                    startActivity(intent);
                    // finish removes this page so Back does not return to it after the switch.
                    finish();
                } else {
                    launch(ManageCenter.class);
                    finish();
                }
                return true;
            } else if (url.endsWith("clicks")) {
                launch(ManageCenter.class);
                finish();
                return true;
            } else {
                // Loading the URL here and returning true keeps ordinary links inside this WebView
                // rather than passing them to another app.
                view.loadUrl(url);
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The title bar follows the finished page's title.
            title_tv.setText(view.getTitle());
            // Pairs with intt: below API 19 images start disabled and are switched on only once a
            // page has finished, so the text shows before the images load.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // Runs for either web view, but the error page is always placed in webView's parent.
            showErrorPage();
        }
    }

    private class WebViewClientg extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            pb.setProgress(newProgress);
            // The bar is hidden once a load reaches 100.
            if (newProgress == 100) {
                pb.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    private void showDialog() {
        // Resets the adapter to the three base entries at positions 0 to 2; the QR entry, if
        // added, becomes position 3.
        initAdapter();
        mCustomDialog = new CustomDialog(this) {
            @Override
            public void initViews() {
                ListView listView = (ListView) findViewById(R.id.lv_dialog);
                listView.setAdapter(Mytwodimenactivity.this.adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Positions follow initAdapter's order plus the QR entry: 0 sends, 1
                        // saves, 2 only shows a toast, 3 decodes the QR code.
                        switch (position) {
                            case 0:
                                sendToFriends();
                                closeDialog();
                                break;
                            case 1:
                                // The image is downloaded from the stored url only if BitmapUtils
                                // does not already hold a file.
                                if (BitmapUtils.file == null)
                                    BitmapUtils.getBitmap(Mytwodimenactivity.this.url);
                                BitmapUtils.saveImageToGallery(Mytwodimenactivity.this);
                                closeDialog();
                                break;
                            case 2:
                                Toast.makeText(Mytwodimenactivity.this, "已收藏", Toast.LENGTH_LONG).show();
                                closeDialog();
                                break;
                            case 3:
                                mTask = new MyAsyncTask(Mytwodimenactivity.this);
                                // The decoded result returns through QRResult, which opens it.
                                mTask.execute("parse_qrcode");
                                closeDialog();
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        };
        mCustomDialog.show();
    }

    private void initAdapter() {
        adapter = new ArrayAdapter<String>(this, R.layout.item_dialog);
        adapter.add("发送给朋友");
        adapter.add("保存到手机");
        adapter.add("收藏");
    }

    private void sendToFriends() {
        if (BitmapUtils.file == null)
            BitmapUtils.getBitmap(url);
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        // The FileProvider authority is the package name plus .provider;
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content URI.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", BitmapUtils.file);
        share_intent.setType("image/*");//设置分享内容的类型
        share_intent.putExtra(Intent.EXTRA_STREAM, uri);
        share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share_intent = Intent.createChooser(share_intent, getTitle());
        startActivity(share_intent);
        // Clearing the shared file makes the next send or save download the image again instead of
        // reusing this one.
        BitmapUtils.file = null;
    }

    public void goIntent() {
        // The decoded text is treated as a URI; if no app can view it, e.g. plain text that is not
        // a link, the text is shown in a toast instead.
        Uri uri = Uri.parse(result.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, result.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private String shareUrl;
    /**
     * Handles share messages on the thread the activity was created on: 2 shares the invite link
     * to share1's platform, and 4, posted after a successful share, needs no work.
     */
    public Handler hand = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    if (share1.name().equals("SINA")) {
                        new ShareAction(Mytwodimenactivity.this)
                                .setPlatform(share1)
                                .withText("会员邀请函")
                                .withTitle("")
                                .withTargetUrl(shareUrl)
                                .withMedia(getShareImg(share1))
                                .setCallback(umShareListener)
                                .share();
                    } else {
                        new ShareAction(Mytwodimenactivity.this)
                                .setPlatform(share1)
                                .withText("会员邀请函")
                                .withTitle("")
                                .withTargetUrl(shareUrl)
                                .withMedia(getShareImg(share1))
                                .setCallback(umShareListener)
                                .share();
                    }
                    break;
                case 4:
                    break;
            }
        }
    };

    /**
     * Reports the share outcome with toasts; cancellations from QQ and QZONE get no toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToastShort(Mytwodimenactivity.this, " 分享成功啦");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 4;
                    hand.sendMessage(msg);
                }
            }).start();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToastShort(Mytwodimenactivity.this, " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (!platform.name().equals("QQ") && !platform.name().equals("QZONE")) {
                ToastUtils.showToastShort(Mytwodimenactivity.this, " 分享取消啦");
            }
        }
    };

    private UMImage getShareImg(SHARE_MEDIA share) {
        UMImage image = null;
        if (share.name().equals("WEIXIN") || share.name().equals("WEIXIN_CIRCLE")) {
            image = new UMImage(this, R.drawable.lingblh);
        } else {
            String head = SharedPreferenceUtil.getInstance().getUserSharedPre("head");
            String getHead = "";
            if (head.contains("http:")) {
                getHead = head;
            }
            if (!"".equals(getHead) && getHead != null) {
                image = new UMImage(this, R.drawable.lingblh);
            } else {
                image = new UMImage(this, R.drawable.lingblh);
            }
        }
        // The image is used as its own thumbnail.
        image.setThumb(image);
        return image;
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        webView = null;
        // mCustomWebView is null-checked because it exists only after onInit has run.
        if (mCustomWebView != null) {
            mCustomWebView.destroy();
            mCustomWebView = null;
        }
        QRPhotoUtils.getInstance().close();//关闭二维码识别
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so the share SDK can finish flows that returned
        // through another activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    protected void showErrorPage() {
        // Requires webView's parent to be a LinearLayout. All children but the last are removed,
        // then the error view is inserted at index 0; e.g. if the parent holds only webView,
        // nothing is removed and the error view goes above it.
        LinearLayout webParentView = (LinearLayout) webView.getParent();
        initErrorPage();
        while (webParentView.getChildCount() > 1) {
            webParentView.removeViewAt(0);
        }
        LinearLayout.LayoutParams errorViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        webParentView.addView(mErrorView, 0, errorViewParams);
        mIsErrorPage = true;
    }

    protected void initErrorPage() {
        // Inflated once and reused; the retry text removes the error view and reloads webView only
        // when ApplicationUtils reports an open network, otherwise the tap does nothing.
        if (mErrorView == null) {
            mErrorView = View.inflate(this, R.layout.activity_url_error, null);
            TextView title = (TextView) mErrorView.findViewById(R.id.title_tv);
            TextView texti = (TextView) mErrorView.findViewById(R.id.texti);
            title.setText("加载失败");
            texti.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ApplicationUtils.isOpenNetwork()) {
                        LinearLayout webParentView = (LinearLayout) webView.getParent();
                        webParentView.removeView(mErrorView);
                        webView.reload();
                    }
                }
            });
            mErrorView.setOnClickListener(null);
        }
    }

    protected void hideErrorPage() {
        LinearLayout webParentView = (LinearLayout) webView.getParent();
        mIsErrorPage = false;

        // Same removal as showErrorPage, but nothing is added back, leaving only the parent's last
        // child.
        while (webParentView.getChildCount() > 1) {
            webParentView.removeViewAt(0);
        }
    }

    public void intt() {
        // Below API 19 image loading starts off and onPageFinished turns it on; from API 19 images
        // load straight away.
        if (Build.VERSION.SDK_INT >= 19) {     //判断系统版本，4.4以上系统图片自动适配
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        // The software layer type is set only from Honeycomb on, where setLayerType exists.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

}
