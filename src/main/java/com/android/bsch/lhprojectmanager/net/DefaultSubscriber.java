/*
 * Base for request callbacks: subclasses add result handling, and onError applies the shared
 * failure handling, shaped by three overridable flags. The Throwable is never inspected, so every
 * failure shows the same message.
 */
package com.android.bsch.lhprojectmanager.net;

import android.content.Context;
import android.widget.Toast;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.base.BaseActivity;

/**
 * 网络请求回调的公共部分：持有界面 context，网络出错时提示并关闭界面的加载框
 *
 * @param <T> 返回的实体
 */
public abstract class DefaultSubscriber<T> {

    protected Context context;

    public DefaultSubscriber(Context context) {
        this.context = context;
    }

    /**
     * 网络错误或解析错误：关闭加载框，提示网络异常
     */
    public void onError(Throwable e) {
        // Only a BaseActivity owns the loading dialog, so any other context skips dismissal.
        if (needLoadingDialog() && context instanceof BaseActivity) {
            ((BaseActivity) context).dismissLoadingDialog();
        }
        if (showFailedMessage()) {
            // With a null context the toast falls back to the application instance; if both are
            // null, nothing is shown.
            Context toastContext = context != null ? context : BaseApplication.getInstance();
            if (toastContext != null) {
                Toast.makeText(toastContext, "网络异常，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 请求是否带界面的加载框（出错时由这里关闭）；自己管理加载框的请求返回 false
     */
    protected boolean needLoadingDialog() {
        return true;
    }

    /**
     * 成功时是否提示服务器返回的信息
     */
    protected boolean showSuccessMessage() {
        return false;
    }

    /**
     * 失败时是否提示错误信息
     */
    protected boolean showFailedMessage() {
        return true;
    }
}
