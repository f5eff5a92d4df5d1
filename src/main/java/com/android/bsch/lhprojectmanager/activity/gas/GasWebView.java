/*
 * Activity that shows one server-built HTML page, chosen by the FLAG extra, in a WebView with
 * JavaScript enabled. Back navigation is handled in three places: the on-screen button, the
 * hardware back key, and page links whose URL contains "goBack". Each of them steps back through
 * WebView history with caching turned off. When the page asks for a file, the chrome client stores
 * the WebView's callback and opens an image picker. onActivityResult then returns the chosen
 * image, or null, to that callback. A camera path stores the output file path in
 * mCurrentPhotoPath, and the result handler reads the photo back from that path.
 */
package com.android.bsch.lhprojectmanager.activity.gas;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

import java.io.File;
import java.util.UUID;

public class GasWebView extends BaseActivity {
    Context mContext;
    /**
     * startActivityForResult and permission request codes. onActivityResult acts only on the first
     * two.
     */
    private static final int REQUEST_CODE_ALBUM = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 3;
    /**
     * Single-Uri upload callback, filled by openFileChooser. It is nulled after each answer so no
     * callback is answered twice.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Uri-array upload callback, filled by onShowFileChooser and cleared the same way.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    @Bind(R.id.webView)
    WebView webView;
    String url = "";
    @Bind(R.id.title_tv)
    TextView title_tv;
    String flag;
    /**
     * Where the camera is told to write. It is read back in onActivityResult because the photo is
     * located by path, not by the returned intent.
     */
    private String mCurrentPhotoPath;
    private String mLastPhothPath;
    private Thread mThread;

    @Override
    protected int getRootViewId() {
        return R.layout.gas_web;
    }

    @Override
    protected void onInit() {
        mContext = this;
        Intent intent = getIntent();
        // FLAG must be present, since equals is called on it. A value matching none of the five
        // branches leaves url as the empty initial value.
        flag = intent.getStringExtra("FLAG");
        // Every URL carries the user id and login token. The two yingxiao pages also add
        // company_id. For example, "blh_order" opens orderDetail.html with login_type=blh.
        if (flag.equals("gas_order")) {
            url = Constants.SERVER_URL + "phoneweb/stationCenter/orderDetail.html?&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken() + "&login_type=gas";
        } else if (flag.equals("gas_yingxiao")) {
            url = Constants.SERVER_URL + "phoneweb/stationCenter/dayoilPrice.html?&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken() + "&login_type=gas&company_id=" + SharedPreferenceUtil.getInstance().getUserSharedPre("company_id");
        } else if (flag.equals("blh_order")) {
            url = Constants.SERVER_URL + "phoneweb/stationCenter/orderDetail.html?&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken() + "&login_type=blh";
        } else if (flag.equals("blh_yingxiao")) {
            url = Constants.SERVER_URL + "phoneweb/stationCenter/blhDayoilprice.html?&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken() + "&login_type=blh&company_id=" + SharedPreferenceUtil.getInstance().getUserSharedPre("company_id");
        } else if (flag.equals("blh_zhandian")) {
            url = Constants.SERVER_URL + "phoneweb/stationCenter/blhStationInfo.html?&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken() + "&login_type=blh";
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setBuiltInZoomControls(false); //关闭内置缩放
        // Pages are served from cache when a copy exists, even a stale one. The back paths switch
        // this to LOAD_NO_CACHE before going back.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.loadUrl(url);

        // loadUrl is asynchronous, so this shows whatever title the WebView holds now.
        // onPageFinished sets the real title.
        title_tv.setText(webView.getTitle());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means this activity must call filePathCallback later.
                // onActivityResult does that with a result or with null.
                uploadMessageAboveL = filePathCallback;
                uploadPicture();
                return true;
            }

            // This method has no @Override. It only runs if the WebView calls a method with this
            // signature, and it fills the single-Uri callback instead.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                uploadPicture();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                title_tv.setText(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link containing "goBack" anywhere acts as a back request from the page.
                // Returning true stops the WebView from loading that URL.
                if (url.toString().contains("goBack")) {
                    if (webView.canGoBack()) {
                        // Caching is disabled before goBack so the page returned to is not taken
                        // from cache. DOM storage is also switched on.
                        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        webView.getSettings().setDomStorageEnabled(true);
                        webView.goBack();
                    } else {
                        finish();
                    }
                    return true;
                }
                // Returning false lets the WebView load every other URL itself.
                return false;
            }
        });
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @OnClick(R.id.backbutton)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.backbutton:
                // With history, this steps back one page. Without history, the activity closes.
                if (webView.canGoBack()) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy. Any later access to webView in this
        // activity would hit null.
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when there is history to go back to. Otherwise it falls through
        // to super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                if (webView.canGoBack()) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.goBack();
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every file request from the page opens the album picker. takePhoto is reached only through
     * the permission result or mHandler.
     */
    public void uploadPicture() {
        chooseAlbumPic();
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //name自定义
        String name = String.valueOf(UUID.randomUUID());
        // Each photo gets a fresh UUID name in the app's external Pictures directory, so no
        // earlier upload is overwritten.
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                name + "_upload.png");
        Uri fileUri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileUri = FileProvider.getUriForFile(
                    mContext,
                    "com.android.bsch.lhprojectmanager.fileProvider",
                    file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        mCurrentPhotoPath = file.getAbsolutePath();
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    private void chooseAlbumPic() {
        // GET_CONTENT with CATEGORY_OPENABLE asks for an image the picker can open as a stream.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");//选择图片
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQUEST_CODE_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, including the permission code, are not meant for this handler.
        if (requestCode != REQUEST_CODE_ALBUM
                && requestCode != REQUEST_CODE_CAMERA) {
            return;
        }
        // If no upload callback is waiting, the result has nowhere to go.
        if (uploadMessage == null && uploadMessageAboveL == null) {
            return;
        }
        // A cancelled or failed pick sends null, which ends the pending file request in the
        // WebView.
        if (resultCode != RESULT_OK) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }

            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }
        if (resultCode == RESULT_OK) {
            Uri result = null;
            switch (requestCode) {
                case REQUEST_CODE_ALBUM:
                    // The album result's URI comes from data. If data is null, result stays null
                    // and is passed on as is, so the array form then holds one null entry.
                    if (data != null) {
                        result = data.getData();
                    }
                    break;
                case REQUEST_CODE_CAMERA:
                    // The camera result is taken from the stored path, not from data.
                    if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                        File file = new File(mCurrentPhotoPath);
                        Uri localUri = Uri.fromFile(file);
                        // The broadcast asks the media scanner to index the new photo.
                        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                        sendBroadcast(localIntent);
                        result = Uri.fromFile(file);
                        mLastPhothPath = mCurrentPhotoPath;
                    }
                    break;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }

            if (uploadMessageAboveL != null) {
                // The Lollipop-style callback expects an array, so the single URI is wrapped in a
                // one-element array.
                uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                uploadMessageAboveL = null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array, as when a request is interrupted, is ignored.
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA) {
            // Only the first grant is checked, so the camera permission must be the first one
            // requested.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                // On denial, the dialog offers to open this app's details page in system settings.
                // The negative button only dismisses it.
                new AlertDialog.Builder(mContext)
                        .setTitle("无法拍照")
                        .setMessage("您未授予拍照权限")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        })
                        .create().show();
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Any
     * message it receives starts takePhoto, whatever the message holds.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            takePhoto();
        }
    };

}
