/*
 * Decides at launch between a four-page image guide and the welcome screen. judgeIsFirstLogin
 * loads the saved version and the app's versionCode. If they differ, readBitMap decodes four
 * screen-sized images, initFragment shows them as GuideFragment pages in the ViewPager, and the
 * new version is saved; otherwise WelcomeActivity starts and this activity finishes. Tapping the
 * last page starts its target class and finishes the host. An instance that isn't its task's root
 * closes at once.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.usermodular.welcome.WelcomeActivity;
import com.android.bsch.lhprojectmanager.adapter.MyFragmentPageAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 介绍页
 */
public class BootpageActivity extends FragmentActivity {
    private MyFragmentPageAdapter myFragmentPageAdapter;
    private Context context;
    private ViewPager viewPage;
    private boolean isabout = false;
    private SharedPreferences isFirstSPF;
    /**
     * curVersion is this package's versionCode and preVersion the value last saved, or -1 if none;
     * onCreate compares the two.
     */
    private int preVersion;
    private int curVersion;
    private FragmentManager manager;
    private List fragList;
    private List<Fragment> fragmentList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If other activities are below this one in its task, finishing reveals them instead of
        // rerunning the guide or welcome flow.
        if (!isTaskRoot()) {// 不是任务栈根时直接关闭
            System.out.println("++++++++++1+++++++++");
            finish();
            return;
        }
        setContentView(R.layout.bootpaget_activity);
        System.out.println("++++++++++2+++++++++");

        viewPage = (ViewPager) findViewById(R.id.am_viewPager);
        context = this;
        isabout = getIntent().getBooleanExtra("isabout", false);
        System.out.println("++++++++++3+++++++++");
        judgeIsFirstLogin();//读取当前版本与上次记录的版本
        System.out.println("++++++++++4+++++++++");
        // A fresh install reads -1 and an upgrade reads the older code, so either shows the guide;
        // an equal code skips it.
        if (preVersion != curVersion) {
            System.out.println("++++++++++5+++++++++");
            initFragment(WelcomeActivity.class, readBitMap(this, R.mipmap.welcom1), readBitMap(this, R.mipmap.welcome2),
                    readBitMap(this, R.mipmap.welcome3), readBitMap(this, R.mipmap.welcome4));
            // The version is saved as soon as the pages are built, so the guide shows once per
            // version even if the user leaves before the last page.
            isFirstSPF.edit().putInt("preVersion", curVersion).commit();
        } else {
            System.out.println("++++++++++6+++++++++");
            Intent intent=new Intent(context, WelcomeActivity.class);
            startActivity(intent);//-跳转到欢迎页
            // Finishing keeps this blank screen out of the back stack.
            finish();
        }

    }

    /**
     * 四张引导页，最后一页点击后进入 fragmentClass 指定的界面
     */
    private void initFragment(Class fragmentClass, Bitmap bit2, Bitmap bit3, Bitmap bit4, Bitmap bit5) {
        Bitmap[] pages = {bit2, bit3, bit4, bit5};
        fragmentList = new ArrayList<>();
        for (int i = 0; i < pages.length; i++) {
            Bundle args = new Bundle();
            // Only the last page gets the target class; the others get an empty Bundle, so
            // getSerializable returns null and they get no click handler.
            if (i == pages.length - 1) {
                args.putSerializable("next", fragmentClass);
            }
            GuideFragment fragment = new GuideFragment();
            fragment.page = pages[i];
            fragment.setArguments(args);
            fragmentList.add(fragment);
        }
        myFragmentPageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
        viewPage.setAdapter(myFragmentPageAdapter);
    }

    /**
     * 一张引导页：显示图片，最后一页点击后跳转并关闭引导
     */
    public static class GuideFragment extends Fragment {
        private Bitmap page;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView image = new ImageView(getActivity());
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setImageBitmap(page);
            // getArguments() is non-null for pages built by initFragment, which sets a Bundle on
            // each one.
            final Class next = (Class) getArguments().getSerializable("next");
            if (next != null) {
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), next));
                        // Finishing the host removes the guide from the back stack.
                        getActivity().finish();
                    }
                });
            }
            return image;
        }
    }

    private void judgeIsFirstLogin() {
        isFirstSPF = getSharedPreferences("firststart", Context.MODE_PRIVATE);
        System.out.println("++++++++++7+++++++++");
        System.out.println("++++++++++8+++++++++");
        PackageInfo packageinfo = null;
        try {
            System.out.println("++++++++++9+++++++++");
            packageinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            System.out.println("++++++++++10+++++++++");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        curVersion = packageinfo.versionCode;//当前版本
        preVersion= 0;
        try {
            // Default -1 means no version has been recorded yet.
            preVersion = isFirstSPF.getInt("preVersion", -1);//读取上次记录的版本号，未记录时为-1
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 按屏幕尺寸计算采样率读取本地资源的图片
     */
    public Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        InputStream is = context.getResources().openRawResource(resId);
        BitmapFactory.decodeStream(is, null, opt);
        closeQuietly(is);

        int sampleSize = 1;

        int outWidth = opt.outWidth;
        int outHeight = opt.outHeight;

        // 获取屏幕的宽、高
        Display d = getWindowManager().getDefaultDisplay();
        int wScreen = d.getWidth();
        int hScreen = d.getHeight();

        // Integer division: 2160x3840 on a 1080x1920 screen gives x=2, y=2, so sampleSize 2 and a
        // 1080x1920 bitmap; an image smaller than the screen gives 0 and 0 and falls to 1.
        int x = outWidth / wScreen;
        int y = outHeight / hScreen;

        // The larger ratio wins: 3000x1920 on 1080x1920 gives x=2, y=1, so sampleSize 2.
        // BitmapFactory rounds other values down to a power of two, so 3 acts as 2.
        if ((y >= x) && (y >= 1)) {
            sampleSize = y;
        } else if ((x >= y) && (x >= 1)) {
            sampleSize = x;
        } else {
            sampleSize = 1;
        }

        // 重新设置options,用来加载图片
        opt.inSampleSize = sampleSize;
        opt.inJustDecodeBounds = false;

        is = context.getResources().openRawResource(resId);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
        closeQuietly(is);

        return bitmap;
    }

    /**
     * An IOException on close is only logged, so the caller still returns its bitmap.
     */
    private static void closeQuietly(InputStream is) {
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

}
