/*
 * Application subclass that sets up shared state and third-party SDKs at startup and exposes them
 * through static getters. The constructor sets share-platform keys, then attachBaseContext
 * installs multidex, then onCreate builds the request queue, stores this instance in the static
 * context fields, starts the share, scanner, push and speech SDKs, creates the app directory and
 * records the screen size. Static user fields are loaded lazily from SharedPreferenceUtil, and a
 * list of activities registered through addActivity lets exit finish them all before ending the
 * process.
 */
package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.vollyutil.RequestQueueUtil;
import com.android.volley.RequestQueue;
import com.iflytek.cloud.SpeechUtility;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.io.File;
import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BaseApplication extends MultiDexApplication {
    /**
     * Written only in onActivityResumed, so it holds the most recently resumed activity, or null
     * before the first resume.
     */
    private static Activity baseAtivity;

    /**
     * 提供给外部获取Context
     */
    private static Context context;
    /**
     * 获取全局Context
     */
    public  static Context getAppContext() {
        // Null until onCreate runs.
        return context;
    }
    public static Activity getAppActivity(){
        return baseAtivity;
    }

    public static BaseApplication myApplication;

    private static BaseApplication INSTANCE;
    public static RequestQueue sRequestQueue;
    /**
     * Created in onCreate; addActivity and exit read it.
     */
    private List activitys = null;

    public BaseApplication() {//配置第三方的appKey
        PlatformConfig.setWeixin("", "");
        PlatformConfig.setSinaWeibo("", "");
        Config.REDIRECT_URL = "https://api.weibo.com";
        PlatformConfig.setQQZone("", "");
    }

    public static Application getContext(){
        return myApplication;
    }
    /**
     * Static, yet also written by the instance setters below; set once from the default display in
     * onCreate.
     */
    private static int width;
    private static int height;
    public   static  final  int B_MAP_CLIENT=1;
    public   static  final  int A_MAP_CLIENT=2;
    public   static  final  int TC_MAP_CLIENT=3;
    public   static  final  int B_MAP_WEB=4;
    public   static  final  int A_MAP_WEB=5;
    public   static  final  int TC_MAP_WEB=6;
    public static String MAP_ALI_PKG = "com.autonavi.minimap";
    public static String MAP_BD_PKG = "com.baidu.BaiduMap";
    private static final String CACHE_RELATIVE_PATH = "/.com.liveshow/cache/";
    public static String city;//城市
    public static String province;//省份
    public static String id;//id
    public static String password;
    public  static  String userName;
    private String LOG_TAG = BaseApplication.class.getName();
    public static Context mTTsContext;
    public static Map<String,Long> map;
    public static Map<String,Long> forget_map;

    @Override
    public void onCreate() {
        super.onCreate();

        sRequestQueue = RequestQueueUtil.getRequestQueue(this);
        mTTsContext=getApplicationContext();
        activitys = new LinkedList();
        // context, INSTANCE and myApplication all name this object, so their static getters return
        // null before this point.
        context = this;
        INSTANCE = this;
        myApplication = this;
        UMShareAPI.get(this);//第三方初始化
        ZXingLibrary.initDisplayOpinion(this);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        // Creates Constants.APP_PATH with any missing parents if it does not exist.
        initAppDiretory();

        //设置语音合成应用的AppID等信息
        SpeechUtility.createUtility(this,"appid="+getString(R.string.app_id));

        getDisplayWidthAndHeight();

        // Tracks the resumed activity for getAppActivity; the other callbacks do nothing.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                baseAtivity=activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * 获得当前城市
     */
    public static String getCity() {
        // Reloads from preferences under key city only while the field is null or empty; once a
        // non-empty value is cached it is returned without reading preferences again, so a later
        // preference change is not seen.
        if (city == null || "".equals(city)) {
            city = SharedPreferenceUtil.getInstance().getUserSharedPre("city");
        }
        return city;
    }

    /**
     * 获取当前省份
     */
    public static String getProvince() {
        if (province == null || "".equals(province)) {
            province = SharedPreferenceUtil.getInstance().getUserSharedPre("province");
        }
        return province;
    }

    /**
     * 获取id
     */
    public static String getId() {
        if (id == null || "".equals(id)) {
            id = SharedPreferenceUtil.getInstance().getUserSharedPre("id");
        }
        return id;
    }
    public static String getPassword() {
        if (password == null || "".equals(password)) {
            password = SharedPreferenceUtil.getInstance().getUserSharedPre("password");
        }
        return password;
    } public static void setPassword(String pass) {
        // Changes only the cached field, not the stored preference; passing null or an empty
        // string makes the next getPassword read the preference again.
        password = pass;
    }
    public static String getUserName() {
        if (userName == null || "".equals(userName)) {

            userName = SharedPreferenceUtil.getInstance().getUserSharedPre("username");
        }
        return userName;
    }
    public static void setUserName(String username) {
        userName = username;
    }
    public static Typeface typeFace;

    /**
     * 获取自定义字体
     */
    public static Typeface getAsset() {
        // Loaded from assets once and cached in typeFace; needs onCreate to have set context.
        if (typeFace == null) {
            typeFace = Typeface.createFromAsset(
                    context.getAssets(), "fonts/ziti.ttf");
        }
        return typeFace;
    }

    private void initAppDiretory() {
        File AppDir = new File(Constants.APP_PATH);
        if (!AppDir.exists()) {
            AppDir.mkdirs();
        }
    }

    public static String APP_NAME = "";

    public static Typeface typeface;

    /**
     * Loads the font into typeface, separate from the typeFace cache used by getAsset, then swaps
     * the static Typeface.SANS_SERIF field by reflection so text drawn with the default sans-serif
     * face uses it; if the field is missing or not writable the stack trace is printed and
     * typeface is still set.
     */
    public void setTypeface() {
        typeface = Typeface.createFromAsset(getAssets(), "fonts/ziti.ttf");
        try {
            Field field = Typeface.class.getDeclaredField("SANS_SERIF");
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static BaseApplication getInstance() {
        return INSTANCE;
    }
    private void getDisplayWidthAndHeight() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);// 获取手机的宽高
        // Read once at startup; nothing shown refreshes it on rotation unless the setters are
        // called.
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
    }

    public static int statusHeight;
    public static int getHeight() {
        return height;
    }// 获取当前的高

    public void setHeight(int height) {
        this.height = height;
    }

    public static int getWidth() {
        return width;
    }// 获取当前的宽

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files so classes in them can load before onCreate.
        MultiDex.install(this);
    }

    public void addActivity(Activity a) {
        // Adds a only when it is not already in a non-empty list; the first add skips the check
        // because an empty list cannot hold it.
        if ((this.activitys != null) && (this.activitys.size() > 0)) {
            if (!this.activitys.contains(a)) {
                this.activitys.add(a);
            }
        } else {
            this.activitys.add(a);
        }
    }

    public void exit() {
        // Finishes each tracked activity in insertion order, then System.exit(0) ends the process.
        if ((this.activitys != null) && (this.activitys.size() > 0)) {
            for (int i = 0; i < this.activitys.size(); i++) {
                ((Activity) this.activitys.get(i)).finish();
            }
        }
        System.exit(0);
    }

}
