/*
 * Registers itself as its own long-click listener and hands the callback the address of a
 * long-pressed image, taken from the WebView hit test.
 */
package com.android.bsch.lhprojectmanager.ui.widget;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/**
 * A WebView that reports the address of an image the user long-presses.
 */
public class CustomWebView extends WebView implements View.OnLongClickListener {

    public interface LongClickCallBack {
        void onLongClickCallBack(String imgUrl);
    }

    private final LongClickCallBack mCallBack;

    public CustomWebView(Context context, LongClickCallBack callBack) {
        super(context);
        this.mCallBack = callBack;
        setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        HitTestResult result = getHitTestResult();
        // Image hits are consumed even without a callback; returning false for anything else lets
        // the WebView's default long-press handling run.
        if (result != null && (result.getType() == HitTestResult.IMAGE_TYPE
                || result.getType() == HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
            if (mCallBack != null) {
                mCallBack.onLongClickCallBack(result.getExtra());
            }
            return true;
        }
        return false;
    }
}
