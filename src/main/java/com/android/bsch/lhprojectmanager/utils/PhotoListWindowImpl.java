/*
 * Shows a bottom popup that lets the user add photos, either from the gallery or by taking one
 * with the camera, and enforces a cap of maxNum photos. showPopWindow inflates its view only once
 * and then reuses it. Each option closes the popup and resets the host window alpha. The gallery
 * path goes through pickImage, which asks for read permission or starts PhotoPicker under
 * REQUEST_IMAGE. The camera path goes through showCameraAction, which asks for the write-storage
 * and camera permissions, creates mTmpFile, and starts the capture under REQUEST_CAMERA. Results
 * and permission answers arrive in the host Activity under the public request codes, so context
 * must be an Activity.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.presenter.PhotoWindowImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.nereo.multi_image_selector.utils.FileUtils;

public class PhotoListWindowImpl {

    private Window window;
    private Context context;
    private PopupWindow popWindow;

    /**
     * Cap on selected photos, 30 unless setMaxNum changes it. It is passed to PhotoPicker as the
     * photo count and is compared with mSelectPath's size before the camera opens.
     */
    private int maxNum = 30;

    public void setMaxNum(int maxNum){
        this.maxNum = maxNum;
    }

    /**
     * The window is the host whose alpha closepopuwindow resets. The context is cast to Activity
     * for permission requests and startActivityForResult, so it must be one.
     */
    public PhotoListWindowImpl(Window window, Context context){
        this.window = window;
        this.context = context;
    }

    public void setPhotoSelect(PhotoWindowImpl.photoSelect listener){
        this.photoSelect = listener;
    }

    private PhotoWindowImpl.photoSelect photoSelect;
    public interface photoSelect{
        void photopickImage();
        void photoCamera();
    }

    /**
     * Drops the reference to the last capture file but leaves the file on disk. It then adopts the
     * caller's list by reference, and that list later seeds the picker and the maxNum check.
     */
    public void setmSelectPath(ArrayList<String> mSelectPath) {
        mTmpFile = null;
        this.mSelectPath = mSelectPath;
    }

    /**
     * Paths that are already selected. PhotoPicker receives them as its preselection.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();


    @SuppressLint("NewApi")
    public void showPopWindow(){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation and view lookup happen only on the first call. Later calls reuse the same
        // PopupWindow and TextViews but set their listeners again.
        if (vPopWindow == null) {
            vPopWindow = inflater.inflate(R.layout.popowindow_photo, null, false);
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            tv_photo_list = (TextView) vPopWindow.findViewById(R.id.tv_photo_list);
            tv_photo = (TextView) vPopWindow.findViewById(R.id.tv_photo);
            tv_photo.setTextColor(context.getResources().getColor(R.color.red));
            tv_cancel = (TextView) vPopWindow.findViewById(R.id.tv_cancel);
        }
        // An unattached View passed as the parent to showAtLocation. The position comes from
        // Gravity.BOTTOM with zero offsets.
        View rootLayout = new View(context);
        // A background drawable is set alongside setOutsideTouchable so that touches outside the
        // popup dismiss it on older platform versions.
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closepopuwindow();
                // dismiss also fires the OnDismissListener below, so the alpha is reset a second
                // time.
                popWindow.dismiss();
            }
        });
        tv_photo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closepopuwindow();
                popWindow.dismiss();
                pickImage();
            }
        });

        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closepopuwindow();
                popWindow.dismiss();
                // Only an exact match blocks the camera, and it does so silently. For example,
                // with maxNum 30 and 30 paths the method returns; with 29 paths the camera opens.
                if (mSelectPath.size() == maxNum) {
                    return;
                }
                showCameraAction();
            }
        });
        // Any way of dismissing the popup, such as an outside touch or the back key, ends here and
        // restores full window opacity.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                closepopuwindow();


            }
        });
        popWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Puts the host window's alpha back to 1.0, which is fully opaque.
     */
    public void closepopuwindow() {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        window.setAttributes(lp);
    }

    /**
     * The host can read this after a REQUEST_CAMERA result to find the captured image. It is null
     * if creation failed, after deleteFlie succeeds, or after setmSelectPath.
     */
    public File mTmpFile;


    /**
     * The reference is cleared only if the delete succeeds, so a failed delete leaves mTmpFile
     * pointing at the file.
     */
    public void deleteFlie(){
        if (mTmpFile!=null &&mTmpFile.exists()){
            if (mTmpFile.delete()){
                mTmpFile = null;
            }
        }
    }

    /**
     * Each call handles at most one missing permission, write storage first and then camera, and
     * then returns. The capture starts only on a later call, once both permissions are granted.
     */
    public void showCameraAction() {
        // 跳转到系统照相机
        if (ContextCompat.checkSelfPermission((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Goes through requestPermission, so a rationale dialog may appear first. The answer
            // comes back with request code 102.
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,context.getString(R.string.mis_permission_rationale_write_storage), REQUEST_STORAGE_WRITE_ACCESS_PERMISSION);
        }else if(ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CALL_CAMERA);
        }else{
            // If resolveActivity returns null, no installed app can handle the capture intent, and
            // the user only sees the no-camera toast.
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 确保有相机存在
            if (cameraIntent.resolveActivity(context.getPackageManager()) != null) {
                // 创建临时文件
                try {
                    // If creation throws, mTmpFile stays null and the image-not-exist toast is
                    // shown.
                    mTmpFile = FileUtils.createTmpFile(context);
                } catch (IOException e) {
                    mTmpFile = null;
                    e.printStackTrace();
                }

                if (mTmpFile != null && mTmpFile.exists()) {
                    // getUriForFile throws IllegalArgumentException unless the manifest declares a
                    // FileProvider with the authority packageName + ".provider" whose paths cover
                    // the temp file.
                    Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", mTmpFile);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // A rapid repeat tap skips the launch, but the temp file has already been
                    // created and stays in mTmpFile.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        ((Activity) context).startActivityForResult(cameraIntent, REQUEST_CAMERA);
                    }
                } else {
                    Toast.makeText(context, R.string.mis_error_image_not_exist, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, R.string.mis_msg_no_camera, Toast.LENGTH_SHORT).show();
            }
        }
    }




    /**
     * Request codes the host compares in onActivityResult and onRequestPermissionsResult.
     * REQUEST_IMAGE and REQUEST_CAMERA tag activity results, and 101, 102 and 103 tag permission
     * answers.
     */
    public static final int REQUEST_IMAGE = 2;

    public static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;

    public static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;

    public static final int MY_PERMISSIONS_REQUEST_CALL_CAMERA = 103;

    public static final int REQUEST_CAMERA = 100;

    public void pickImage() {
        // READ_EXTERNAL_STORAGE is checked only from API 16 (Jelly Bean) onward. Without the
        // permission, the request replaces the picker launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, context.getString(R.string.mis_permission_rationale), REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            // The picker opens with the current paths preselected, a limit of maxNum, GIFs shown,
            // preview on, and its own camera tile hidden.
            PhotoPicker.builder()
                    .setPhotoCount(maxNum)
                    .setShowCamera(false)
                    .setShowGif(true)
                    .setPreviewEnabled(true)
                    .setSelected(mSelectPath)
                    .start((Activity) context, REQUEST_IMAGE);
        }
    }


    /**
     * When the platform reports that a rationale should be shown, a dialog explains the need and
     * the request is made only after OK. Cancel does nothing. Otherwise the permission is
     * requested directly.
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity)context, permission)) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        }
    }


    /**
     * Popup views cached on the first showPopWindow call. They are null until then.
     */
    View vPopWindow;
    TextView tv_photo_list;
    TextView tv_cancel;
    TextView tv_photo;

}
