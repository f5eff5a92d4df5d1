/*
 * Shows a bottom popup that lets the user take a photo or pick images from the gallery, then
 * starts the matching Activity for a result. showPopWindow builds the popup once and rewires its
 * three buttons on every call: the gallery button leads to pickImage and the camera button to
 * showCameraAction. Both paths check runtime permissions first. When one is missing they only
 * request it (through requestPermission or directly) and return, so the action must be triggered
 * again after the grant. Results reach the host Activity under REQUEST_CAMERA or REQUEST_IMAGE;
 * mTmpFile holds the camera output and mSelectPath the images already chosen.
 */
package com.android.bsch.lhprojectmanager.presenter;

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
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.utils.FileUtils;

/**
 * 处理拍照方法的类
 */

public class PhotoWindowImpl {

    /**
     * Request code for the camera capture started with startActivityForResult; the host Activity
     * matches it in onActivityResult.
     */
    public static final int REQUEST_CAMERA = 101;
    /**
     * Request code for the multi image selector started by pickImage.
     */
    public static final int REQUEST_IMAGE = 2;
    /**
     * 权限
     */
    public static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    public static final int REQUEST_CAMERA_PERM = 101;
    /**
     * Code used when WRITE_EXTERNAL_STORAGE is requested before a camera capture.
     */
    public static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;

    /**
     * Paths already chosen, handed to the selector as its preselected set; setmSelectPath replaces
     * this reference with the caller's list.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();

    /**
     * 调用系统相机后保存地址
     */
    public File mTmpFile;

    /**
     * Code used when the CAMERA permission is requested directly, without a rationale dialog.
     */
    public static final int MY_PERMISSIONS_REQUEST_CALL_CAMERA = 103;
    /**
     * 头像pop
     */
    private PopupWindow popWindow;
    /**
     * Host window whose alpha closepopuwindow resets to 1.
     */
    private Window window;
    /**
     * Must be an Activity: permission requests, the selector and startActivityForResult all cast
     * it.
     */
    private Context context;
    /**
     * Upper limit on images the selector allows, 30 unless setMaxNum changes it.
     */
    private int maxNum = 30;
    View vPopWindow;
    TextView tv_photo_list, tv_photo, tv_cancel;
    private photoSelect photoSelect;

    public PhotoWindowImpl(Window window, Context context) {
        this.window = window;
        this.context = context;
    }


    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;

    }

    public void setPhotoSelect(photoSelect photoSelect) {
        this.photoSelect = photoSelect;
    }

    /**
     * Drops the reference to the last camera file without deleting it from disk, then adopts the
     * caller's list as the selection.
     */
    public void setmSelectPath(ArrayList<String> arrImg) {
        mTmpFile = null;
        mSelectPath = arrImg;
    }


    @SuppressLint("NewApi")
    public void showPopWindow() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 初始化更多popupWindow
        if (vPopWindow == null) {
            // The view and PopupWindow are built only on the first call; later calls reuse them
            // and just reapply settings and listeners.
            vPopWindow = layoutInflater.inflate(R.layout.popowindow_photo, null);
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_photo_list = (TextView) vPopWindow.findViewById(R.id.tv_photo_list);
            tv_photo = (TextView) vPopWindow.findViewById(R.id.tv_photo);
            tv_photo.setTextColor(context.getResources().getColor(R.color.red));
            tv_cancel = (TextView) vPopWindow.findViewById(R.id.tv_cancel);
        }

        // Passed as the parent for showAtLocation; placement comes from Gravity.BOTTOM with zero
        // offsets.
        View vRightTopMenuAction = new View(context);
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);


        // setOnClickListener replaces the earlier listener, so rewiring on each call does not
        // stack handlers; each handler restores the window alpha before dismissing.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
            }
        });
        tv_photo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
                pickImage();
            }
        });
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
                showCameraAction();

            }
        });
        // Covers dismissal by an outside tap or back press, where no button handler runs.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow();
            }
        });
        popWindow.showAtLocation(vRightTopMenuAction, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 关闭pupowindow，屏幕恢复明亮
     */
    public void closepopuwindow() {
        // The changed alpha takes effect only once the params are written back with setAttributes.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        window.setAttributes(params);
    }

    public void deleteFlie() {
        // Tries the delete once. mTmpFile is cleared only after a delete that succeeds, so
        // a null or already-missing file returns at once.
        if (mTmpFile != null && mTmpFile.exists()) {
            boolean success = mTmpFile.delete();
            if (success) {
                mTmpFile = null;
            }
        }
    }


    /**
     * 调用拍照
     */
    public void showCameraAction() {
        // Used to launch Activity for Camera
        // Ensure that there's a camera activity to handle the intent
        if (ContextCompat.checkSelfPermission((Activity) context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Write access is checked first; when missing, only the request is made under code 102
            // and no capture starts.
            requestPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    context.getString(R.string.mis_permission_rationale_write_storage),
                    REQUEST_STORAGE_WRITE_ACCESS_PERMISSION);
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Reached only when write access is held; a grant under code 103 needs a new call to
            // get to the capture step.
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CALL_CAMERA);
        } else {
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            System.out.println("++++++666+++++++");
            // When no Activity can handle ACTION_IMAGE_CAPTURE, the no-camera toast is shown
            // instead.
            if (captureIntent.resolveActivity(context.getPackageManager()) != null) {
                System.out.println("++++++555+++++++");
                // Create temporary File
                try {
                    // The target file is created before launch; on IOException the field is reset
                    // to null so the not-exist toast below is shown.
                    mTmpFile = FileUtils.createTmpFile(context);
                } catch (IOException e) {
                    mTmpFile = null;
                    e.printStackTrace();
                }

                // FileProvider turns the file into a content URI; the authority packageName +
                // ".provider" must match a provider declared in the manifest, or getUriForFile
                // throws.
                if (mTmpFile != null && mTmpFile.exists()) {
                    System.out.println("++++++444+++++++");
                    // Android 7.0以上要使用FileProvider
                    Uri photoURI = FileProvider.getUriForFile(context,
                            context.getApplicationContext().getPackageName() + ".provider", mTmpFile);
                    // With EXTRA_OUTPUT the camera app writes the full image into mTmpFile, which
                    // the result handler reads.
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);


                    // When isDoubleClick returns true the launch is skipped, though mTmpFile
                    // already points at the new file.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        ((Activity) context).startActivityForResult(captureIntent, REQUEST_CAMERA);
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
     * Select images with the multi image selector
     */
    public void pickImage() {
        // READ_EXTERNAL_STORAGE exists from API 16, so older versions go straight to the selector.
        if (Build.VERSION.SDK_INT >= 16) {
            int hasReadPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (hasReadPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        context.getString(R.string.mis_permission_rationale),
                        REQUEST_STORAGE_READ_ACCESS_PERMISSION);
                // Returns without opening the selector; the user must tap again after granting
                // under code 101.
                return;
            }
        }

        // The camera tile is hidden because the popup has its own camera button; the selector
        // allows up to maxNum images in multi mode with mSelectPath preselected.
        MultiImageSelector selector = MultiImageSelector.create(context);
        selector.showCamera(false);
        selector.count(maxNum);
        selector.multi();
        selector.origin(mSelectPath);
        selector.start((Activity) context, REQUEST_IMAGE);
    }

    /**
     * Requests given permission.
     * If the permission has been denied previously, a Dialog will prompt the user to grant the
     * permission, otherwise it is requested directly.
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // The rationale dialog appears only after an earlier denial; its cancel button closes it
        // without requesting.
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{permission},
                                    requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        }
    }


    /**
     * Callback contract with one method for the gallery path and one for the camera path, held
     * through setPhotoSelect.
     */
    public interface photoSelect {
        void photopickImage();

        void photoCamera();
    }
}
