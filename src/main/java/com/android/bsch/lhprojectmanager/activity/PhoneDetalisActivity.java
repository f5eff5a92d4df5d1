/*
 * Opens a full-screen image preview. onCreateView reads the image URLs, the starting position and
 * a Rect from the launching Intent, passes them to the Preview view and starts its scale-up
 * animation. The preview's fh callback, set in onInit, finishes the activity, and a fade
 * transition runs as it closes. On destroy the shared QRPhotoUtils instance is closed.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.ui.seeviewpager.Preview;
import com.android.bsch.lhprojectmanager.utils.util.QRPhotoUtils;

import java.util.ArrayList;

public class PhoneDetalisActivity extends BaseActivity {
    private FrameLayout mContentContainer;
    private int position;
    private ArrayList<String> urls = new ArrayList<>();
    private Rect rect;
    @Bind(R.id.pre)
    Preview mPreviewLayout;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The position arrives as a string extra; parseInt throws NumberFormatException if it is
        // missing or not a number.
        position = Integer.parseInt(getIntent().getStringExtra("position"));
        urls = getIntent().getStringArrayListExtra("list");
        rect = getIntent().getParcelableExtra("rect");
        mPreviewLayout.setData(urls, position, rect);
        mPreviewLayout.startScaleUpAnimation();
    }

    @Override
    protected void onInit() {
        mPreviewLayout.setItemk(new Preview.item() {
            @Override
            public void fh() {
                PhoneDetalisActivity.this.finish();
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_phone_detalis;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The fade transition is swapped in only when the screen is actually leaving, not when it
        // is merely paused.
        if (isFinishing()) {
            overridePendingTransition(R.anim.fade_in_disappear, R.anim.fade_out_disappear);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void onDestroy() {
        QRPhotoUtils.getInstance().close();
        super.onDestroy();
    }
}
