package com.android.bsch.lhprojectmanager.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;

public class WaiZxingActivity extends BaseActivity {
    String result;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.web_id)
    WebView web_id;
    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected void onInit() {
        result=getIntent().getStringExtra("zxing");
        //当二维码为网址的时候
        if(result.startsWith("http://") || result.startsWith("https://")){
            //识别为微信的
            if(result.contains("http://weixin.qq.com")){
                text.setVisibility(View.VISIBLE);
                text.setText(result);
                try {
                    // Starts the launcher activity of package com.tencent.mm by explicit
                    // component, with the scanned URL as data, in a new task.
                    Intent it = new Intent(Intent.ACTION_MAIN);
                    ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    it.setData(Uri.parse(result));
                    it.setPackage("com.tencent.mm");
                    it.addCategory(Intent.CATEGORY_LAUNCHER);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    it.setComponent(cn);
                    startActivity(it);
                }catch (Exception e){
                    // An exception from the launch, for example when that package is not
                    // installed, lands here and the toast asks the user to check the install.
                    e.printStackTrace();
                    ToastUtils.showToastShort(WaiZxingActivity.this, "请检查是否安装微信");
                }

            }
            //识别为微信公众号或者个人赖的
            else if(result.contains("http://u.wechat.com")){
                text.setVisibility(View.VISIBLE);
                text.setText(result);
                try {
                    Intent it = new Intent(Intent.ACTION_MAIN);
                    ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    it.setData(Uri.parse(result));
                    it.setPackage("com.tencent.mm");
                    it.addCategory(Intent.CATEGORY_LAUNCHER);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    it.setComponent(cn);
                    startActivity(it);
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.showToastShort(WaiZxingActivity.this, "请检查是否安装微信");
                }
            }
            else if(result.contains("http://qm.qq.com")){
                text.setVisibility(View.VISIBLE);
                text.setText(result);
                try {
                    // Only the app's launch screen opens; the scanned URL is shown in the text
                    // view but is not passed along. A failed launch ends in the catch toast.
                    Intent it = getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                    startActivity(it);
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.showToastShort(WaiZxingActivity.this, "请检查是否安装qq");
                }
            }
            else {
                web_id.setVisibility(View.VISIBLE);
                WebSettings settings = web_id.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setAllowFileAccess(true);
                settings.setBuiltInZoomControls(true);
                web_id.loadUrl(result);
                web_id.setWebViewClient(new webViewClient());

            }
        }else {
            // Non-URL content, such as plain text or a number, is displayed as is.
            text.setVisibility(View.VISIBLE);
            text.setText(result);
        }


    }


    /**
     * Keeps navigation inside the embedded view. Each link is loaded into the same WebView, and
     * returning true tells the platform the app handled it, so no external browser opens.
     */
    private class webViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }
    @Override
    protected int getRootViewId() {
        return R.layout.waizxinf_item;
    }
}
