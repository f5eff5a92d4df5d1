/*
 * Builds the app's modal dialogs: a points tip, a picker for the navigation method across six map
 * choices, and a prompt to download a missing map client. The picker keeps at most one of six
 * check boxes ticked. The moment a box is ticked, it writes that box's index plus one to
 * SharedPreferenceUtil as the map type. Types 1–3 are the bmap, amap and tcmap clients, types 4–6
 * their web versions, and 0 means none. toNavigation reads that type to launch a map, shows the
 * picker when no type is set, and routes to the download prompt when a client is not installed.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.SignModel;

public class MyDialogUtils {

    /**
     * 积分提示
     * @param context
     * @param model
     */
    public static void signTipDialog(Context context, SignModel model){
        // A null model shows nothing; the method returns before any dialog is created.
        if (model == null){
            return;
        }

        // show() comes before setContentView on the window, so the custom layout replaces the
        // dialog's default content, and the views below are found through the window rather than
        // through a separately inflated view.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_sign_tip);

        TextView tipsText1 = (TextView) window.findViewById(R.id.tv_tips1);
        TextView tipsText2 = (TextView) window.findViewById(R.id.tv_tips2);
        String str1 = model.getIntegration();
        // A null or empty text becomes "", so the line still shows with its "1、" prefix and
        // nothing after it; the second tip is handled the same way.
        if (TextUtils.isEmpty(str1)){
            str1 = "";
        }
        tipsText1.setText("    1、" + str1);

        String str2 = model.getPoint_prompting();
        if (TextUtils.isEmpty(str2)){
            str2 = "";
        }
        tipsText2.setText("    2、" + str2);

        // The confirm button is the only dismiss action wired here; the dialog keeps the default
        // cancelable setting, so the back key can also close it.
        View btnConfirm = window.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null){
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * 显示地图客户端选择对话框
     * @param context
     */
    public static void naviClientDialog(final Activity context){
        // This variant only picks and saves a preferred method without navigating; confirming
        // checks whether a chosen client (type 1–3) is installed and offers a download if not.
        final AlertDialog naviDialog = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = context.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_navi_set2, null);

        CheckBox cbBaiduClient = (CheckBox) view.findViewById(R.id.cb_bmap_client);
        CheckBox cbBaiduWeb = (CheckBox) view.findViewById(R.id.cb_bmap_web);
        CheckBox cbAmapClient = (CheckBox) view.findViewById(R.id.cb_amap_client);
        CheckBox cbAmapWeb = (CheckBox) view.findViewById(R.id.cb_amap_web);
        CheckBox cbTCmapClient = (CheckBox) view.findViewById(R.id.cb_tcmap_client);
        CheckBox cbTCmapWeb = (CheckBox) view.findViewById(R.id.cb_tcmap_web);

        // The saved type, 0–6, decides which box starts ticked; any other value leaves all six
        // clear.
        int mapType = SharedPreferenceUtil.getInstance().getMapType();
        // Array order fixes the mapping: index i is map type i+1, so the clients sit at indexes
        // 0–2 (types 1–3) and the web choices at 3–5 (types 4–6). The status rows, checkType and
        // setCheckStatus all rely on this order.
        final CheckBox[] checkBoxs = { cbBaiduClient, cbAmapClient, cbTCmapClient, cbBaiduWeb, cbAmapWeb, cbTCmapWeb};

        view.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (naviDialog != null) {
                    // checkType saves a type only when a box is ticked, so 0 is written here to
                    // clear a type left over from a box that was ticked and then unticked.
                    if(!checkType(checkBoxs)){//如果没有选择，保存未选择状态到SP
                        SharedPreferenceUtil.getInstance().saveMapType(0);
                    }

                    //如果用户直接选择客户端，则需要先判断是否有该客户端。
                    int type = SharedPreferenceUtil.getInstance().getMapType();
                    // Only client types need an install check; web types 4–6 skip it and the
                    // dialog just closes. For example, ticking the second box saves 2, and if
                    // OpenLocalMapUtil.isGdMapInstalled returns false the download prompt opens
                    // for type 2.
                    if (type >= 1 && type <= 3){
                        switch (type){
                            case 1:
                                if (!OpenLocalMapUtil.isBaiduMapInstalled()){//百度地图客户端没有安装
                                    toDownloadClient(context, 1);
                                }
                                break;
                            case 2:
                                if (!OpenLocalMapUtil.isGdMapInstalled()){//高德地图客户端没有安装
                                    toDownloadClient(context, 2);
                                }
                                break;
                            case 3:
                                if (!OpenLocalMapUtil.isTCMapInstalled()){//腾讯地图客户端没有安装
                                    toDownloadClient(context, 3);
                                }
                                break;
                        }
                    }
                    // The picker closes whether or not a download prompt was opened; the prompt is
                    // a separate dialog on the same Activity.
                    naviDialog.dismiss();
                }
            }
        });
        // Cancel only closes the dialog; a type already saved by ticking a box stays saved, since
        // setCheckStatus writes the preference as soon as a box is ticked.
        view.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (naviDialog != null) {
                    naviDialog.dismiss();
                }
            }
        });

        // Builds a one-hot row from the saved type, e.g. type 5 gives {0,0,0,0,1,0} and ticks
        // cbAmapWeb; unknown values give all zeros.
        int[] status;
        switch (mapType){
            case 1://百度客户端
                status = new int[]{1,0,0,0,0,0};
                break;
            case 2://高德客户端
                status = new int[]{0,1,0,0,0,0};
                break;
            case 3://腾讯客户端
                status = new int[]{0,0,1,0,0,0};
                break;
            case 4://百度web
                status = new int[]{0,0,0,1,0,0};
                break;
            case 5://高德web
                status = new int[]{0,0,0,0,1,0};
                break;
            case 6://腾讯web
                status = new int[]{0,0,0,0,0,1};
                break;
            default:
                status = new int[]{0,0,0,0,0,0};
        }
        // Runs before the change listeners are attached, so restoring the saved tick does not pass
        // through changeTypeMap.
        setCheckStatus(checkBoxs, status);

        // Each listener reacts only to a tick (b true) and then unticks the other five. Those
        // unticks fire their own listeners with false, which changeTypeMap ignores, so one tick
        // never cascades. Unticking the ticked box leaves none ticked, and the preference is
        // unchanged until confirm.
        cbBaiduClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {//百度客户端选中
                changeTypeMap(b, new int[]{1,0,0,0,0,0}, checkBoxs);
            }
        });
        cbAmapClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {//高德客户端选中
                changeTypeMap(b, new int[]{0,1,0,0,0,0}, checkBoxs);
            }
        });
        cbTCmapClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                changeTypeMap(b, new int[]{0,0,1,0,0,0}, checkBoxs);
            }
        });
        cbBaiduWeb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {//百度web选中
                changeTypeMap(b, new int[]{0,0,0,1,0,0}, checkBoxs);
            }
        });
        cbAmapWeb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                changeTypeMap(b, new int[]{0,0,0,0,1,0}, checkBoxs);
            }
        });
        cbTCmapWeb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                changeTypeMap(b, new int[]{0,0,0,0,0,1}, checkBoxs);
            }
        });

        naviDialog.setView(view);
        // Not cancelable, so the back key does not close it; only the yes and no buttons dismiss
        // it.
        naviDialog.setCancelable(false);
        naviDialog.show();
    }

    /**
     * The same picker as above, but confirming starts navigation from the start point to the
     * destination with the chosen method instead of only checking the install.
     */
    public static void naviClientDialog(final Activity context, final double slat, final double slon, final String sname, final double dlat, final double dlon, final String dname, final String city){
        final AlertDialog naviDialog = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = context.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_navi_set2, null);

        CheckBox cbBaiduClient = (CheckBox) view.findViewById(R.id.cb_bmap_client);
        CheckBox cbBaiduWeb = (CheckBox) view.findViewById(R.id.cb_bmap_web);
        CheckBox cbAmapClient = (CheckBox) view.findViewById(R.id.cb_amap_client);
        CheckBox cbAmapWeb = (CheckBox) view.findViewById(R.id.cb_amap_web);
        CheckBox cbTCmapClient = (CheckBox) view.findViewById(R.id.cb_tcmap_client);
        CheckBox cbTCmapWeb = (CheckBox) view.findViewById(R.id.cb_tcmap_web);

        int mapType = SharedPreferenceUtil.getInstance().getMapType();
        final CheckBox[] checkBoxs = { cbBaiduClient, cbAmapClient, cbTCmapClient, cbBaiduWeb, cbAmapWeb, cbTCmapWeb};

        view.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (naviDialog != null) {
                    //获取用户选择的方式
                    if(!checkType(checkBoxs)){//没有选择任何方式
                        // With nothing ticked, the user gets a toast, 0 is saved and the dialog
                        // still closes without navigating.
                        ToastUtils.showToastShort(BaseApplication.getInstance(), "您还没有选择导航方式");
                        SharedPreferenceUtil.getInstance().saveMapType(0);
                    }else {
                        //导航
                        int type = SharedPreferenceUtil.getInstance().getMapType();

                        // type here is 1–6, because checkType has just saved a ticked index plus
                        // one, so toNavigation does not reach its default branch and the picker
                        // does not reopen from this path.
                        toNavigation(context, type, slat, slon, sname, dlat, dlon, dname, city);
                    }
                    naviDialog.dismiss();
                }
            }
        });
        view.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (naviDialog != null) {
                    naviDialog.dismiss();
                }
            }
        });

        int[] status;
        switch (mapType){
            case 1://百度客户端
                status = new int[]{1,0,0,0,0,0};
                break;
            case 2://高德客户端
                status = new int[]{0,1,0,0,0,0};
                break;
            case 3://腾讯客户端
                status = new int[]{0,0,1,0,0,0};
                break;
            case 4://百度web
                status = new int[]{0,0,0,1,0,0};
                break;
            case 5://高德web
                status = new int[]{0,0,0,0,1,0};
                break;
            case 6://腾讯web
                status = new int[]{0,0,0,0,0,1};
                break;
            default:
                status = new int[]{0,0,0,0,0,0};
        }
        setCheckStatus(checkBoxs, status);

        cbBaiduClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {//百度客户端选中
                changeTypeMap(b, new int[]{1,0,0,0,0,0}, checkBoxs);
            }
        });
        cbAmapClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {//高德客户端选中
                changeTypeMap(b, new int[]{0,1,0,0,0,0}, checkBoxs);
            }
        });
        cbTCmapClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                changeTypeMap(b, new int[]{0,0,1,0,0,0}, checkBoxs);
            }
        });
        cbBaiduWeb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {//百度web选中
                changeTypeMap(b, new int[]{0,0,0,1,0,0}, checkBoxs);
            }
        });
        cbAmapWeb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                changeTypeMap(b, new int[]{0,0,0,0,1,0}, checkBoxs);
            }
        });
        cbTCmapWeb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                changeTypeMap(b, new int[]{0,0,0,0,0,1}, checkBoxs);
            }
        });

        naviDialog.setView(view);
        naviDialog.setCancelable(false);
        naviDialog.show();
    }

    /**
     * Dispatches on mapType: types 1–3 open an installed client or else the download prompt, types
     * 4–6 open a web map, and any other value, such as 0 when none is saved, shows the picker with
     * the same trip. The start label passed to each map is the fixed text "我的位置"; startName is
     * used only when the picker is shown.
     */
    public static void toNavigation(Activity activity, int mapType, double startLat, double startLon, String startName, double destLat, double destLon, String destName, String city) {
        //导航
        switch (mapType){
            case 1://百度地图
                // Types 1 and 2 check a package named by a BaseApplication constant through
                // MapClientUtils, while type 3 uses OpenLocalMapUtil.isTCMapInstalled, the same
                // check the first picker uses.
                if (MapClientUtils.isInstallByread(BaseApplication.MAP_BD_PKG)){//已安装
                    MapClientUtils.openBaiduMap(activity, startLat, startLon, "我的位置", destLat, destLon, destName, city);
                }else {//没有安装，先下载
                    toDownloadClient(activity, 1);
                }
                break;
            case 2://高德地图
                if (MapClientUtils.isInstallByread(BaseApplication.MAP_ALI_PKG)){//已安装
                    MapClientUtils.openGdMap(activity, startLat, startLon, "我的位置", destLat, destLon, destName, city);
                }else {//没有安装，先下载
                    toDownloadClient(activity, 2);
                }
                break;
            case 3://腾讯地图
                if (OpenLocalMapUtil.isTCMapInstalled()){//已安装
                    MapClientUtils.openTCMap(activity, startLat, startLon, "我的位置", destLat, destLon, destName, city);
                }else {//没有安装，先下载
                    toDownloadClient(activity, 3);
                }
                break;
            case 4://百度web
                // Web choices need no install check and open directly.
                MapClientUtils.openWebMap(activity, startLat, startLon, "我的位置", destLat, destLon, destName, city);
                break;
            case 5://高德web
                MapClientUtils.openGdWebMap(activity, startLat, startLon, "我的位置", destLat, destLon, destName, city);
                break;
            case 6://腾讯web
                MapClientUtils.openTCWebMap(activity, startLat, startLon, "我的位置", destLat, destLon, destName, city);
                break;
            default://如果用户没有设置导航方式
                // The picker saves the chosen type and calls back into toNavigation on confirm, so
                // once a type is saved, later calls go straight to a map.
                naviClientDialog(activity,startLat, startLon, startName, destLat, destLon, destName, city);
        }
    }

    /**
     * 跳转下载第三方客户端提示
     * @param context
     * @param type
     */
    private static void toDownloadClient(final Activity context, final int type){

        // Offers to fetch the client for type 1–3. Yes closes this prompt first and then hands the
        // type to MapClientUtils.loadCllient; no just closes it. The prompt is not cancelable, so
        // one of the two buttons must be pressed.
        final AlertDialog naviDialog = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = context.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_map_download, null);
        Button btnYes = (Button) view.findViewById(R.id.btn_yes);
        Button btnNo = (Button) view.findViewById(R.id.btn_no);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override//去下载
            public void onClick(View view) {
                if (naviDialog != null) {
                    naviDialog.dismiss();
                    MapClientUtils.loadCllient(context, type);
                }
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (naviDialog != null) {
                    naviDialog.dismiss();
                }
            }
        });

        naviDialog.setView(view);
        naviDialog.setCancelable(false);
        naviDialog.show();
    }

    /**
     * 判断用户选择了哪种方式，并存到SharedPreference中
     * @param boxs CheckBox 数组
     * @return 是否有选择
     */
    private static boolean checkType(CheckBox[] boxs){
        // Scans in array order and stops at the first ticked box, saving its index plus one; e.g.
        // the fifth box (index 4) saves 5. With none ticked, nothing is saved and false is
        // returned, leaving the caller to store 0.
        boolean isCheck = false;
        for (int i=0; i<boxs.length; i++){
            if (boxs[i].isChecked()){
                isCheck = true;
                SharedPreferenceUtil.getInstance().saveMapType(i+1);
                break;
            }
        }
        return isCheck;
    }

    /**
     * 切换地图类型
     * @param b CheckBox 选中状态
     * @param status 选中情况数组
     * @param boxs 总的CheckBox 数组
     */
    private static void changeTypeMap(boolean b, int[] status, CheckBox[] boxs){
        // An untick event does nothing, which keeps the unticks made by setCheckStatus from
        // clearing the new choice.
        if (b){
            setCheckStatus(boxs, status);
        }
    }

    /**
     * 设置CheckBox 选中状态
     * @param boxs 所有CheckBox
     * @param status 选中状态数组
     */
    private static void setCheckStatus(CheckBox[] boxs, int[] status){
        // status must have at least as many entries as boxs. Each 1 ticks its box and saves index
        // plus one, so with the one-hot rows used here exactly one type is saved per call.
        for (int i=0; i<boxs.length; i++){
            if (status[i] == 1){
                boxs[i].setChecked(true);
                SharedPreferenceUtil.getInstance().saveMapType(i+1);
            }else {
                // Only boxes that are currently ticked get setChecked(false); boxes that are
                // already clear are left alone.
                if (boxs[i].isChecked()){
                    boxs[i].setChecked(false);
                }
            }
        }
    }
}
