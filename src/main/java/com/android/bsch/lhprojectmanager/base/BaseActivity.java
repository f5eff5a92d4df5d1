/*
 * Base for screens. onCreate goes full screen if asked, before the window is built, then sets the
 * layout from getRootViewId, binds ButterKnife, and calls onCreateView and onInit in that order.
 * It also offers an opt-in close by swiping from the left edge, one reusable loading dialog, and
 * hands permission results to EasyPermissions.
 */
package com.android.bsch.lhprojectmanager.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 所有界面的基类：布局由 getRootViewId 给出，ButterKnife 绑定后依次调用 onCreateView、onInit。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first show and reused after that; onDestroy dismisses it.
     */
    private ProgressDialog loadingDialog;
    /** 右滑返回：按下点的横坐标，-1 表示不是从左边缘开始的手势 */
    private float slideStartX = -1;

    /**
     * 布局id
     */
    protected abstract int getRootViewId();

    /**
     * 布局绑定后调用，用来取控件、设适配器
     */
    public void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * onCreateView 之后调用，用来填数据、发请求
     */
    protected abstract void onInit();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before super.onCreate and setContentView, because
        // requesting them after the content is set throws.
        if (fullScreen()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        setContentView(getRootViewId());
        // Binding has to follow setContentView so the annotated views exist; onCreateView and
        // onInit can then use them.
        ButterKnife.bind(this);
        onCreateView(savedInstanceState);
        onInit();
    }

    /**
     * 是否全屏（隐藏状态栏）
     */
    protected boolean fullScreen() {
        return false;
    }

    /**
     * 是否允许从屏幕左边缘右滑关闭界面
     */
    protected boolean enableSliding() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (enableSliding()) {
            int width = getWindow().getDecorView().getWidth();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A gesture only counts if it starts within the left twentieth of the window,
                    // so on a 1080 px wide window the touch must land below x 54.
                    slideStartX = ev.getX() < width / 20f ? ev.getX() : -1;
                    break;
                case MotionEvent.ACTION_UP:
                    // 从左边缘开始、右滑超过屏宽三分之一即关闭
                    if (slideStartX >= 0 && ev.getX() - slideStartX > width / 3f) {
                        slideStartX = -1;
                        finish();
                        return true;
                    }
                    // Any other release clears the start point, so each new gesture is judged on
                    // its own.
                    slideStartX = -1;
                    break;
            }
        }
        // Events still go on to the views unless the swipe closed the screen, so ordinary taps and
        // scrolls keep working.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 打开界面，不带参数
     */
    public void launch(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void showLoadingDialog() {
        // Skipped while the screen is finishing, so no dialog is attached to a window that is
        // going away.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }
}
