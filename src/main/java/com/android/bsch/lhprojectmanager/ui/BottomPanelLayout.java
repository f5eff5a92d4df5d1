/*
 * Bottom tab bar of five ImageText items inside a RelativeLayout. After inflation it looks up the
 * items and registers itself as the click listener of every direct child. Each click first resets
 * the items to gray text and base icons, then marks the chosen one with its own checked code. The
 * tab index is forwarded to the callback only when it differs from the last reported one. Every
 * layout pass splits the inner width evenly by child count and assigns that width to each item.
 */
package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.bsch.lhprojectmanager.R;

public class BottomPanelLayout extends RelativeLayout implements View.OnClickListener {

    public interface BottomPanelCallBackProtocal {
        void onClickCallBack(int index);
    }

    private ImageText mIndexBtn;
    private ImageText mModelBtn;
    private ImageText mMeBtn;
    private ImageText mHuo;
    private ImageText mFindBtn;
    private BottomPanelCallBackProtocal mCallBackProtocal;

    public void setCallBackProtocal(BottomPanelCallBackProtocal callBackProtocal) {
        this.mCallBackProtocal = callBackProtocal;
    }


    /**
     * The item fields stay null until onFinishInflate, so defaultChecked and layout depend on
     * inflation having finished.
     */
    public BottomPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Restores each non-null item's default label, gray color and icon; onClick calls it first so
     * that only the newly chosen item keeps a checked look.
     */
    public void initBottomPanel() {
        initItemBtn(mIndexBtn, "首页", R.mipmap.main_menu_home_d);//首页
        initItemBtn(mModelBtn, "联盟服务商", R.mipmap.lianmengfuwu);
        initItemBtn(mFindBtn, "", 0);
        initItemBtn(mMeBtn, "论坛", R.mipmap.main_menu_forum_d);//论坛
        initItemBtn(mHuo, "个人中心", R.mipmap.main_menu_user_d);
    }

    private void initItemBtn(ImageText btn, String text, int imageId) {
        if (btn != null) {
            btn.setText(text);
            btn.setTextColor(0xff999999);
            btn.setImage(imageId);
        }
    }

    /**
     * Only changes the home item's look; current_index stays -1 and no callback fires, so a later
     * tap on home still reports index 0.
     */
    public void defaultChecked() {
        mIndexBtn.setChecked(2);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mIndexBtn = (ImageText) findViewById(R.id.index_btn);
        mModelBtn = (ImageText) findViewById(R.id.model_btn);
        mFindBtn = (ImageText) findViewById(R.id.find_btn);
        mMeBtn = (ImageText) findViewById(R.id.me_btn);
        mHuo = (ImageText) findViewById(R.id.me_huo);
        initClickEvent();
    }

    /**
     * Every child gets this listener, including any view that is not one of the five items.
     */
    private void initClickEvent() {
        int childCount = getChildCount();
        if (childCount == 0) return;

        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            v.setOnClickListener(this);
        }
    }


    /**
     * Uses the same index mapping as onClick (2 is the forum item, 4 the find item), so repeated
     * indexes are filtered the same way; any other index does nothing.
     */
    public void setClickItem(int index) {
        switch (index) {
            case 0:
                onClick(mIndexBtn);
                break;
            case 1:
                onClick(mModelBtn);
                break;
            case 2:
                onClick(mMeBtn);
                break;
            case 3:
                onClick(mHuo);
                break;
            case 4:
                onClick(mFindBtn);
                break;
        }
    }

    /**
     * Starts at -1 so the first valid tab tap is always reported.
     */
    int current_index = -1;

    @Override
    public void onClick(View view) {
        initBottomPanel();
        int index = -1;
        switch (view.getId()) {
            case R.id.index_btn:
                index = 0;
                mIndexBtn.setChecked(2);
                break;
            case R.id.model_btn:
                index = 1;
                mModelBtn.setChecked(4);
                break;
            case R.id.me_btn:
                index = 2;
                mMeBtn.setChecked(32);
                break;
            case R.id.me_huo:
                index = 3;
                mHuo.setChecked(16);
                break;
            case R.id.find_btn:
                index = 4;
                mFindBtn.setChecked(8);
                break;
            // An unrecognized child still triggers the reset above, which leaves all items
            // unchecked without a callback.
            default:
                break;
        }

        // Tapping the current tab again reapplies its checked look but reports nothing. With no
        // callback set, the index is not stored either, so it is reported once a callback exists.
        if (mCallBackProtocal != null && index != -1 && current_index != index) {
            current_index = index;
            mCallBackProtocal.onClickCallBack(index);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        layoutItem(l, t, r, b);
    }


    private void layoutItem(int l, int t, int r, int b) {
        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            v.getWidth();
        }

        //每项宽度（均分）
        int w1 = (r - l - getPaddingLeft() - getPaddingRight()) / count;

        // The cast holds because the items are direct children of this RelativeLayout.
        LayoutParams params = (LayoutParams) mIndexBtn.getLayoutParams();
        params.width = w1;
        mIndexBtn.setLayoutParams(params);

        params = (LayoutParams) mModelBtn.getLayoutParams();
        params.width = w1 * 1;
        mModelBtn.setLayoutParams(params);

        params = (LayoutParams) mFindBtn.getLayoutParams();
        params.width = w1 * 1;
        mFindBtn.setLayoutParams(params);

        //论坛
        params = (LayoutParams) mMeBtn.getLayoutParams();
        params.width = w1 * 1;
        mMeBtn.setLayoutParams(params);

        params = (LayoutParams) mHuo.getLayoutParams();
        params.width = w1 * 1;
        mHuo.setLayoutParams(params);
    }
}
