/*
 * Collects a vehicle's VIN, starts a check for that vehicle in an external app and uploads report
 * photos for the check. The VIN can be typed or captured: vin_buttom photographs to svnFile,
 * onActivityResult shrinks and rotates the image with loadBitmap, getFile saves it as JPEG, and a
 * worker thread runs vinCode, which posts the recognized text and a cropped preview back through
 * handler. go_tj_bt validates the VIN and fetches wz_id before launching the check app. upload_bt
 * needs that wz_id, compresses mSelectPath into fileList and sends the files through putTransfer.
 * isDrivingLicense routes picker and camera results, and access_token is refreshed on every
 * onResume.
 */
package com.android.bsch.lhprojectmanager.activity.weizhen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.camera.AuthService;
import com.android.bsch.lhprojectmanager.activity.camera.MainContract;
import com.android.bsch.lhprojectmanager.activity.camera.MainPresenter;
import com.android.bsch.lhprojectmanager.activity.usermodular.PhysicalExaminationDetailsActivity;
import com.android.bsch.lhprojectmanager.adapter.ReleasePhotoAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.CrInfo;
import com.android.bsch.lhprojectmanager.model.CxusedIdModel;
import com.android.bsch.lhprojectmanager.model.Picparams;
import com.android.bsch.lhprojectmanager.model.PutUploadMedicaModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.presenter.PhotoWindowImpl;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.NoScrollGridView;
import com.android.bsch.lhprojectmanager.ui.UiButton;
import com.android.bsch.lhprojectmanager.utils.ApplicationUtils;
import com.android.bsch.lhprojectmanager.utils.Base64Util;
import com.android.bsch.lhprojectmanager.utils.FileUtil;
import com.android.bsch.lhprojectmanager.utils.HttpUtil;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.TextValidate;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.utils.luban.Luban;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import me.nereo.multi_image_selector.utils.FileUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 违章上传体检报告
 */

public class WeiZhengUploadDetailsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, MainContract.View {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.xsz)
    TextView xsz;
    @Bind(R.id.yibiaopan)
    TextView yibiaopan;
    @Bind(R.id.nei_kui_tupian)
    TextView nei_kui_tupian;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.et_examination_brand)
    EditText etExaminationBrand;
    @Bind(R.id.et_examination_num)
    EditText etExaminationNum;
    /**
     * Bound to et_examination_frame_number. The VIN that is validated, uploaded and filled by
     * recognition lives in etVinExaminationCarNum instead.
     */
    @Bind(R.id.et_examination_frame_number)
    EditText etExaminationCarNum;
    /**
     * The VIN field: verificationCar checks it, wz_cxusedid and wz_ytjk send it, and both the VIN
     * intent extra and recognition write into it.
     */
    @Bind(R.id.et_examination_number)
    EditText etVinExaminationCarNum;
    @Bind(R.id.et_examination_car_xh)
    EditText et_examination_car_xh;
    @Bind(R.id.driving_license_picture_img)
    ImageView drivingLicensePictureImg;
    @Bind(R.id.driving_ybp_picture_img)
    ImageView driving_ybp_picture_img;
    @Bind(R.id.iv_title_right_buttom)
    ImageView iv_title_right_buttom;
    @Bind(R.id.photo_grid)
    NoScrollGridView photoGrid;
    @Bind(R.id.upload_bt)
    UiButton uploadBt;
    @Bind(R.id.car)
    LinearLayout car;
    @Bind(R.id.xsz_ly)
    LinearLayout xsz_ly;
    @Bind(R.id.photo_ly)
    LinearLayout photo_ly;
    @Bind(R.id.driving_ly)
    LinearLayout driving_ly;
    @Bind(R.id.vin)
    LinearLayout vins;
    @Bind(R.id.vin_buttom)
    ImageView vinButtom;
    @Bind(R.id.brand)
    LinearLayout brand;
    @Bind(R.id.xh)
    LinearLayout xh;
    @Bind(R.id.num)
    LinearLayout num;
    @Bind(R.id.vin_img)
    TextView vinImg;
    @Bind(R.id.vin_picture_img)
    ImageView vinPictureImg;
    @Bind(R.id.ly_img_vin)
    LinearLayout ly_img_vin;
    @Bind(R.id.xsz_picture_img)
    LinearLayout xsz_picture_img;
    @Bind(R.id.go_tj_bt)
    UiButton go_tj_bt;
    @Bind(R.id.activity_vehicle_information)
    RelativeLayout activityVehicleInformation;
    /**
     * Bound to et_examination_car_num; it receives the CHEPAI plate from a result with request
     * code 1.
     */
    @Bind(R.id.et_examination_car_num)
    EditText etExaminationFrameNumber;
    /**
     * Created lazily by the grid's add cell. onActivityResult reads its mTmpFile under request
     * code 101.
     */
    private PhotoWindowImpl photoWindow;
    /**
     * Camera and picker results clear these lists before adding, and index 0 is the path that gets
     * displayed. The request-code-1 result adds to mDrivingLicensePath without clearing it.
     */
    private ArrayList<String> mDrivingLicensePath;
    private ArrayList<String> mYbpPath;
    /**
     * Report photo paths shared with releasePhotoAdapter. The grid's cell at position size opens
     * the photo window, and startCompression reads this list when uploading.
     */
    private ArrayList<String> mSelectPath;
    private ReleasePhotoAdapter releasePhotoAdapter;
    private String userName;//用户姓名
    private String id;//用户id
    private String user_id;
    /**
     * From the intent. putTransfer compares it with 1 to decide whether to show the success toast
     * and the details screen.
     */
    String is_blh_machine;
    private Uri picUri;
    private String picPath;
    private Picparams picparams = new Picparams();
    /**
     * Its image and dashboard URLs are blanked whenever a new licence or dashboard image is
     * chosen.
     */
    private CrInfo crInfo = new CrInfo();
    private MainPresenter mPresenter;
    private String mType = "1";
    /**
     * Cap handed to the photo window each time it opens from the grid.
     */
    private int maxNum = 8;
    /**
     * onActivityResult reads this to route results for request codes 2 and 101. The grid's add
     * cell resets it to 0 before opening the photo window.
     */
    private double isDrivingLicense = 0;//0是体检图，1是行驶证，2是仪表盘
    private PopupWindow popupSelectWindow;
    private String path;
    String vin = "";
    String exam_id;//上传体检报告成功时返回exam_id
    String flag;
    public File mTmpFile;
    public static final int MY_PERMISSIONS_REQUEST_CALL_CAMERA = 103;
    private static final int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Serves both as the AfterPermissionGranted code and as the settings dialog code. Its value
     * equals the request code that onActivityResult treats as a photo-window capture.
     */
    public static final int REQUEST_CAMERA_PERM = 101;
    public static final int REQUEST_CAMERA = 100;
    /**
     * Temp file the VIN capture writes into. It is set in onClick before the camera launches and
     * read back under REQUEST_CODE_CAMERA.
     */
    public File svnFile;
    /**
     * The capture scaled to 0.2. getFile encodes it for recognition, and vinCode later crops it on
     * a worker thread, so the crop coordinates are in this bitmap's pixels.
     */
    Bitmap bitmap;
    /**
     * Cropped VIN region, shown in vinPictureImg through handler.
     */
    Bitmap bitmap1;
    String filePath;
    /**
     * Absolute path of the JPEG that getFile wrote; vinCode reads it on the worker thread.
     */
    String files;
    String have_machine;
    /**
     * From the intent; used only when a non-empty VIN extra is present.
     */
    String car_name, car_model, car_mileage;
    Uri imageUri;
    /**
     * Empty until the go_tj_bt lookup succeeds. upload_bt refuses to compress or send while it is
     * empty, and the check app receives it as PlateNumber with a wz_ prefix.
     */
    String wz_id = "";//预检车辆id
    /**
     * Request code for the VIN camera capture, handled by the svnFile branch of onActivityResult.
     */
    int REQUEST_CODE_CAMERA = 0;//拍照

    //车牌，品牌，车架，
    String chepai = "";
    String pingpai = "";
    String chejia = "";
    String tupian = "";
    String registTime="";
    String issueTime="";
    //云端access——token
    String access_token = "YOUR_ACCESS_TOKEN";
    /**
     * Created with the activity on the main thread, so Runnables that vinCode posts from its
     * worker thread run their view updates there.
     */
    Handler handler = new Handler();
    /**
     * Replaces the token that vinCode sends. onResume runs it on its own thread, so getAuth's
     * request stays off the UI thread.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            access_token = AuthService.getAuth();
        }
    };

    @Override
    protected int getRootViewId() {
        return R.layout.activity_upload_examination_details;
    }

    /**
     * Hides the licence, dashboard and car-detail sections, leaving the VIN entry, VIN capture and
     * photo grid. It then fills the fields from intent extras and wires the grid's add and delete
     * actions. The brand, model and mileage fields start as 默认.
     */
    @Override
    protected void onInit() {
        mPresenter = new MainPresenter(this);
        car.setVisibility(View.GONE);
        xsz.setVisibility(View.GONE);
        xsz_picture_img.setVisibility(View.GONE);
        xsz_ly.setVisibility(View.GONE);
        vins.setVisibility(View.GONE);
        brand.setVisibility(View.GONE);
        xh.setVisibility(View.GONE);
        num.setVisibility(View.GONE);
        vinButtom.setVisibility(View.VISIBLE);
        vinImg.setVisibility(View.VISIBLE);
        ly_img_vin.setVisibility(View.VISIBLE);
        yibiaopan.setVisibility(View.GONE);
        driving_ly.setVisibility(View.GONE);
        iv_title_right_buttom.setVisibility(View.GONE);
        mSelectPath = new ArrayList<>();
        mDrivingLicensePath = new ArrayList<>();
        mYbpPath = new ArrayList<>();
        titleTv.setText(getString(R.string.upload_examination_details_title));
        etExaminationBrand.setText("默认");
        et_examination_car_xh.setText("默认");
        etExaminationNum.setText("默认");
        // Every extra is read as a string, and a missing one leaves its field null.
        id = getIntent().getStringExtra("id");
        user_id = getIntent().getStringExtra("user_id");
        userName = getIntent().getStringExtra("user_name");
        is_blh_machine = getIntent().getStringExtra("is_blh_machine");
        vin = getIntent().getStringExtra("VIN");
        car_name = getIntent().getStringExtra("car_name");
        car_model = getIntent().getStringExtra("car_model");
        car_mileage = getIntent().getStringExtra("car_mileage");
        flag = getIntent().getStringExtra("flag");
        // Only a non-empty VIN extra replaces the 默认 placeholders with the car name, model and
        // mileage.
        if (vin != null && !vin.equals("")) {
            etVinExaminationCarNum.setText(vin);
            etExaminationBrand.setText(car_name);
            et_examination_car_xh.setText(car_model);
            etExaminationNum.setText(car_mileage);
        }
        getwz_jcwxtjsj();
        // The adapter gets this same list instance, so edits to mSelectPath followed by
        // notifyDataSetChanged show up in the grid.
        releasePhotoAdapter = new ReleasePhotoAdapter(this, mSelectPath);
        photoGrid.setAdapter(releasePhotoAdapter);
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only the cell past the last photo opens the photo window; tapping a photo does
                // nothing here. The window is created once and reused, and each time it opens it
                // receives the cap and the current list.
                if (position == mSelectPath.size()) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), WeiZhengUploadDetailsActivity.this);
                    }
                    photoWindow.setMaxNum(maxNum);
                    isDrivingLicense = 0;
                    photoWindow.setmSelectPath(mSelectPath);
                    photoWindow.showPopWindow();
                }

            }
        });
        releasePhotoAdapter.setOndeleteItemOnClick(new ReleasePhotoAdapter.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                // The double-click guard stops two confirmation dialogs from opening. The photo is
                // removed only when 确定, placed on the negative button, is pressed.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(WeiZhengUploadDetailsActivity.this)
                            .setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // position is captured when the delete is tapped. Removing it
                                    // shifts the later photos down by one before the grid
                                    // refreshes.
                                    mSelectPath.remove(position);
                                    releasePhotoAdapter.notifyDataSetChanged();
                                }
                            })
                            .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).build().show();
                }
            }
        });
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect on the bytes.
     */
    private byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Sends the token, user id and device details to wz_jcwxtjsj. The success body is ignored, and
     * any other outcome gets OnResponseListener's own handling.
     */
    public void getwz_jcwxtjsj() {
        ApiService.newInstance().getApiInterface().wz_jcwxtjsj(
                SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),
                VersionCode.getsystemtype(),
                VersionCode.getversion(this),
                VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> result) {
            }
        });
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    /**
     * Builds one multipart part per file, named fileName0, fileName1 and so on in list order, each
     * typed image/png. The parts go to wz_ytjk with the VIN, wz_id and 默认 for the three car
     * fields. An empty list sends no parts.
     */
    public void putTransfer(List<File> fileList) {
        List<MultipartBody.Part> parts = new ArrayList<>(fileList.size());
        for (int i = 0; i < fileList.size(); i++) {

            RequestBody pic = RequestBody.create(
                    MediaType.parse("image/png"),
                    fileList.get(i)
            );
            parts.add(MultipartBody.Part.createFormData("fileName" + i,
                    fileList.get(i).getName(), pic));
        }
        ApiService.newInstance().getApiInterface().wz_ytjk(
                SharedPreferenceUtil.getInstance().getToken()
                ,BaseApplication.getId()
                ,"默认"
                ,"默认"
                ,"默认"
                ,etVinExaminationCarNum.getText().toString()
                ,wz_id
                ,parts
                ,VersionCode.getsystemtype()
                ,VersionCode.getversion(this)
                ,VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<PutUploadMedicaModel>>(this) {
            // The activity opened its own loading dialog in upload_bt, so this closes that dialog
            // and returns false for the listener's own dialog.
            @Override
            protected boolean needLoadingDialog() {
                WeiZhengUploadDetailsActivity.this.dismissLoadingDialog();
                return false;
            }

            @Override
            protected void dealError(ResultModel<PutUploadMedicaModel> result) {
                // Closes the activity's dialog before the base handling, then shows the server
                // message as a toast.
                WeiZhengUploadDetailsActivity.this.dismissLoadingDialog();
                super.dealError(result);
                ToastUtils.showToastShort(WeiZhengUploadDetailsActivity.this, result.getMessage());
            }

            // Stores exam_id and always finishes the screen. Only when is_blh_machine is 1 does it
            // show the success toast. In that case it also opens the examination details, but only
            // if the admin email in the common params is non-empty; engine_mode and licence both
            // carry the VIN, model carries the model field and time carries getDate.
            @Override
            public void onSuccess(ResultModel<PutUploadMedicaModel> result) {
                exam_id=result.getInfo().getExam_id();
                if(is_blh_machine.equals("1")){
                    if(!result.getCommonParams().getAdminInfo().getEmail().equals("")){
                        startActivity(new Intent(WeiZhengUploadDetailsActivity.this, PhysicalExaminationDetailsActivity.class).putExtra("username", userName).putExtra("engine_mode",etVinExaminationCarNum.getText().toString())
                                .putExtra("licence",etVinExaminationCarNum.getText().toString()).putExtra("flag",flag).putExtra("isupdate","true").putExtra("time",getDate()).putExtra("model",et_examination_car_xh.getText().toString())
                                .putExtra("id", result.getInfo().getExam_id()));
                    }
                    ToastUtils.showToastShort(WeiZhengUploadDetailsActivity.this, "上传体检报告成功，等待审核中！");
                    WeiZhengUploadDetailsActivity.this.dismissLoadingDialog();
                }
                finish();
            }
        });
    }


    /**
     * Calendar months count from 0, hence the +1. No field is zero-padded, so the fifth day of
     * March gives the year followed by -3-5.
     */
    public String getDate() {
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH);
        int day = ca.get(Calendar.DAY_OF_MONTH);
        return year + "-" + (month + 1) + "-" + day;
    }

    @Override
    public void updateUI(String response) {
    }

    /**
     * Dispatches on request code. Code 1 with result code 4 carries licence data; code 2 carries a
     * picker selection; code 101 is a photo-window capture; REQUEST_CODE_CAMERA is the VIN
     * capture. Codes 2 and 101 use isDrivingLicense to pick the target list and image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 4) {
            chepai= data.getStringExtra("CHEPAI");
            pingpai = data.getStringExtra("PINGPAI");
            chejia = data.getStringExtra("CHEJIA");
            tupian = data.getStringExtra("TUPIAN");
            registTime=data.getStringExtra("regist_time");
            issueTime=data.getStringExtra("issue_time");
            System.out.println("====data:" + data);
            System.out.println("====chepai:" + chepai);
            System.out.println("====pingpai:" + pingpai);
            System.out.println("====chejia:" + chejia);
            System.out.println("====tupian:" + tupian);
            System.out.println("====registTime:" + registTime);
            System.out.println("====issueTime:" + issueTime);
            if (chepai != "" && chepai != null) {
                //品牌
                String firstCharacter = "";
                // Keeps the prefix of pingpai up to and including its last character in the range
                // U+4E00 to U+9FA5. For 大众ABC the loop ends with 大众, and a name with no such
                // character leaves the brand empty.
                for (int i = 0; i < pingpai.length(); i++) {
                    String carName = pingpai.substring(i, i + 1);
                    boolean b = Pattern.matches("[\u4e00-\u9fa5]", carName);
                    if (b&&pingpai!=""&&pingpai!=null) {
                        firstCharacter = pingpai.substring(0, i + 1);
                    }
                }

                // The brand field gets that prefix and the model field gets the full pingpai.
                // chejia goes to the VIN field and chepai to etExaminationFrameNumber.
                etExaminationBrand.setText(firstCharacter);
                et_examination_car_xh.setText(pingpai);
                etVinExaminationCarNum.setText(chejia);
                etExaminationFrameNumber.setText(chepai);
                // tupian is appended without clearing, then loaded into the licence image, with
                // the add-image placeholder shown until it arrives.
                mDrivingLicensePath.add(tupian);
                Glide.with(this).load(tupian) //传入Url
                        .asBitmap()
                        .placeholder(R.mipmap.single_graph_addition)
                        .into(drivingLicensePictureImg);   //赋值ImageView
            }

        }

        if (requestCode == 2 && resultCode == RESULT_OK) {
            // For the licence and dashboard cases, both stored crInfo URLs are blanked, the target
            // list is replaced by select_result, and only its first path is displayed.
            if (isDrivingLicense == 1) {
                crInfo.getImage_url().setUrl("");
                crInfo.getDash_board_url().setUrl("");
                mDrivingLicensePath.clear();
                mDrivingLicensePath.addAll(data.getStringArrayListExtra("select_result"));
                Glide.with(this).load(mDrivingLicensePath.get(0)) //传入Url
                        .asBitmap()
                        .placeholder(R.mipmap.single_graph_addition)
                        .into(drivingLicensePictureImg);   //赋值ImageView
            } else if (isDrivingLicense == 2) {
                crInfo.getImage_url().setUrl("");
                crInfo.getDash_board_url().setUrl("");
                mYbpPath.clear();
                mYbpPath.addAll(data.getStringArrayListExtra("select_result"));
                Glide.with(this).load(mYbpPath.get(0)) //传入Url
                        .asBitmap()
                        .placeholder(R.mipmap.single_graph_addition)
                        .into(driving_ybp_picture_img);   //赋值ImageView
            } else {
                // Grid case: the whole selection replaces mSelectPath, and the adapter, which
                // shares that list, is refreshed.
                mSelectPath.clear();
                mSelectPath.addAll(data.getStringArrayListExtra("select_result"));
                releasePhotoAdapter.notifyDataSetChanged();
            }
        }
        // A photo-window capture is announced to the media scanner and its path is stored for the
        // target that isDrivingLicense picks. When the window has no temp file, the window deletes
        // its file instead.
        if (requestCode == 101) {
            System.out.println("++++++++111+++++");
            if (resultCode == RESULT_OK) {
                System.out.println("+++++++222++++++");
                if (photoWindow.mTmpFile != null) {
                    System.out.println("++++++333+++++++");
                    if (isDrivingLicense == 1) {
                        crInfo.getImage_url().setUrl("");
                        crInfo.getDash_board_url().setUrl("");
                        mDrivingLicensePath.clear();
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(photoWindow.mTmpFile);
                        mediaScanIntent.setData(contentUri);
                        sendBroadcast(mediaScanIntent);
                        mDrivingLicensePath.add(photoWindow.mTmpFile.getAbsolutePath());
                        System.out.println("+++++++++++++"+mDrivingLicensePath.size());
                        Glide.with(this).load(mDrivingLicensePath.get(0)) //传入Url
                                .asBitmap()
                                .placeholder(R.mipmap.single_graph_addition)
                                .into(drivingLicensePictureImg);   //赋值ImageView
                    } else if (isDrivingLicense == 2) {
                        crInfo.getImage_url().setUrl("");
                        crInfo.getDash_board_url().setUrl("");
                        mYbpPath.clear();
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(photoWindow.mTmpFile);
                        mediaScanIntent.setData(contentUri);
                        sendBroadcast(mediaScanIntent);
                        mYbpPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        System.out.println("+++++++++++++"+mYbpPath.size());
                        Glide.with(this).load(mYbpPath.get(0)) //传入Url
                                .asBitmap()
                                .placeholder(R.mipmap.single_graph_addition)
                                .into(driving_ybp_picture_img);   //赋值ImageView
                    } else {
                        // Grid captures append to the list, whereas picker results replace it.
                        mSelectPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        releasePhotoAdapter.notifyDataSetChanged();
                    }
                } else {
                    photoWindow.deleteFlie();
                }
            }

        }

        // VIN capture: the file goes to the media scanner, then it is decoded, turned upright and
        // shrunk to a fifth of each side before getFile saves it and starts recognition.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(svnFile);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
            System.out.println("++++++++svnFile:" + svnFile);
            try {
                FileInputStream fis = new FileInputStream(svnFile);
                System.out.println("++++++++:" + fis);
                bitmap = loadBitmap(String.valueOf(svnFile),true);
                // getFile writes the scaled bitmap to a JPEG and starts vinCode on its own thread.
                getFile(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes at full size; BitmapFactory returns null if the file cannot be decoded.
     */
    public static Bitmap loadBitmap(String imgpath) {
        return BitmapFactory.decodeFile(imgpath);
    }

    /**
     * @param adjustOritation 是否调整图片方向
     */
    public static Bitmap loadBitmap(String imgpath, boolean adjustOritation) {
        // With adjustment on, the bitmap is always scaled by 0.2 on both axes, and it is also
        // rotated when the EXIF tag says 90, 180 or 270. A 4000 by 3000 capture tagged ROTATE_90
        // becomes 800 by 600, then 600 by 800 after the turn. Any other tag, missing EXIF data or
        // an unreadable file leaves the angle at 0.
        if (!adjustOritation) {
            System.out.println("++++++++imgpath:"+imgpath);
            return loadBitmap(imgpath);
        }
        else {
            System.out.println("++++++++img333:");
            Bitmap bm = loadBitmap(imgpath);
            // A failing ExifInterface constructor is treated as having no orientation data rather
            // than as an error.
            ExifInterface exif = null;
            try {
                exif = new ExifInterface(imgpath);
                System.out.println("++++++++exif:");
            } catch (IOException e) {
                exif = null;
                e.printStackTrace();
            }

            int digree = 0;
            if (exif != null) {
                // 读取图片中相机方向信息
                int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                System.out.println("++++++++ori:"+ori);
                switch (ori) {
                    case -1:
                        // 无方向信息
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        digree = 90;
                        System.out.println("++++++++90:");
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        digree = 180;
                        System.out.println("++++++++180:");
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        digree = 270;
                        System.out.println("++++++++270:");
                        break;
                    default:
                        digree = 0;
                        System.out.println("++++++++0:");
                        break;
                }
            }
            if (digree != 0) {
                System.out.println("++++++++digree:");
                // 旋转图片

                Matrix m = new Matrix();
                // setScale followed by postRotate scales first and then rotates. createBitmap
                // shifts the rotated result back into positive coordinates, and filter true
                // smooths the reduced image.
                m.setScale(0.2f, 0.2f);   //长宽缩放为原来的0.2倍
                m.postRotate(digree);

                bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
                        bm.getHeight(), m, true);

            }else{
                System.out.println("++++++++digreenull:");
                Matrix m = new Matrix();
                m.setScale(0.2f, 0.2f);   //长宽缩放为原来的0.2倍
                bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
                        bm.getHeight(), m, true);
            }
            return bm;
        }
    }

    //进行图片压缩,避免OOM异常
    public static Bitmap getSmallBitmap(String filePath) {
        // The first decode only fills outWidth and outHeight. The second decode uses the computed
        // sample size, so only the reduced bitmap is allocated.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }


    //计算压缩的等级
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        // The value 2 applies to images within 480 by 800, so even small images are halved. Larger
        // ones take the smaller of the rounded height/800 and width/480 ratios: an image 4000 wide
        // and 3000 high gives round(3.75)=4 and round(8.33)=8, so 4.
        int inSampleSize = 2;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }
        return inSampleSize;
    }

    /**
     * Encodes the bitmap as quality-100 JPEG in memory, then copies the bytes into a file named
     * from the current time under the fixed /mnt/sdcard/Pictures directory. The path is stored in
     * files before writing, so the worker thread started below reads that same path. On any
     * exception the stack trace is printed and the File is still returned, possibly empty or
     * absent.
     */
    public File getFile(Bitmap bitmap) {
        //压缩为JPEG，100为最佳品质
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        //以日期建立文件
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_MM_SS");
        String fileName = sdf.format(new Date()) + ".jpg";
        //生成文件
        File file = new File("/mnt/sdcard/Pictures/" + fileName);
        files = file.getAbsolutePath();
        filePath = Environment.getExternalStorageDirectory().getPath() + "/" + fileName;
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            int x = 0;
            // A 100 KB buffer moves the JPEG bytes in chunks, and read returns -1 once the
            // in-memory stream is exhausted.
            byte[] b = new byte[1024 * 100];
            while ((x = is.read(b)) != -1) {
                fos.write(b, 0, x);
            }
            // FileOutputStream does not buffer, so every byte written above is already in the file
            // when vinCode reads it, even though close comes afterwards. vinCode posts to the
            // network, so it runs on its own thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    vinCode(files);
                }
            }).start();
            fos.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    //图片压缩(用于调用上传接口)
    private void startCompression() {
        // fileList is cleared on the main thread, then filled in the background by Luban at gear
        // 3, with one file per entry of mSelectPath in the same order. The first failure returns
        // false and leaves the earlier files in the list, after which onPostExecute closes the
        // dialog and shows the compress_success string. Otherwise the list goes to putTransfer on
        // the main thread, and an empty mSelectPath still counts as success with no parts sent.
        fileList.clear();
        new AsyncTask<Boolean, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Boolean... params) {
                for (String path : mSelectPath) {
                    File fil = new File(path);
                    try {
                        fileList.add(Luban.get(WeiZhengUploadDetailsActivity.this)
                                        .putGear(3)
                                        .load(fil)
                                        .getFile()
                        );
                    } catch (Exception e) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                //压缩成功后调用接口上传图片 并将压缩的文件传递过去,失败做相应提示
                if (aBoolean) {
                    putTransfer(fileList);
                } else {
                    dismissLoadingDialog();
                    ToastUtils.showToastShort(WeiZhengUploadDetailsActivity.this, getString(R.string.compress_success));
                }
            }
        }.execute();
    }

    /**
     * Owned by startCompression: it is cleared before each run, written only by its background
     * task and read by putTransfer after onPostExecute.
     */
    final List<File> fileList = new ArrayList<>();

    /**
     * Returns false after showing a dialog when the trimmed VIN is empty or fails
     * TextValidate.ValidateFramenumber. Callers go on only when it returns true.
     */
    public boolean verificationCar() {
        if (TextUtils.isEmpty(etVinExaminationCarNum.getText().toString().trim())) {
            new CustomDialog.Builder(this).setTitle("温馨提示！").setMessage("车架号不能为空").setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    }
            ).build().show();

            return false;
        }
        if (!TextValidate.ValidateFramenumber(etVinExaminationCarNum.getText().toString().trim())) {
            new CustomDialog.Builder(this).setTitle("温馨提示！").setMessage("车架号输入不正确").setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    }
            ).build().show();
            return false;
        }
        return true;
    }
    /**
     * Handles the two options of the check type popup: each one sets selectType to 1 or 2, closes
     * the popup and launches the check app.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @SuppressLint("NewApi")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.one:
                    selectType = "1";
                    if (popupSelectWindow != null) {
                        popupSelectWindow.dismiss();
                    }
                    firstCheckOne();
                    break;
                case R.id.two:
                    selectType = "2";
                    if (popupSelectWindow != null) {
                        popupSelectWindow.dismiss();
                    }
                    firstCheckOne();
                    break;
            }
        }
    };
    /**
     * Starts as 0 and is sent to the check app as the type extra.
     */
    String selectType="0";
    /**
     * Popup option views, created once together with the popup.
     */
    TextView one, two;
    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    @OnClick({R.id.vin_buttom, R.id.upload_bt, R.id.go_tj_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_tj_bt:
                // After a valid VIN, the server returns the vehicle id for it. Storing that id in
                // wz_id is what later lets upload_bt proceed, and the popup opens only after this
                // response.
                if (verificationCar()) {
                    ApiService.newInstance().getApiInterface().wz_cxusedid(
                            SharedPreferenceUtil.getInstance().getToken()
                            , BaseApplication.getId()
                            , etVinExaminationCarNum.getText().toString()
                            , VersionCode.getsystemtype()
                            , VersionCode.getversion(this)
                            , VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<CxusedIdModel>>(this) {
                        @Override
                        public void onSuccess(ResultModel<CxusedIdModel> result) {
                            WeiZhengUploadDetailsActivity.this.wz_id = result.getInfo().getId();
                            showSelectWindow();
                        }
                    });
                }
                break;
            case R.id.upload_bt:
                // The loading dialog is shown before wz_id is checked, so both outcomes close it.
                // With an id, compression runs, and the callbacks of putTransfer close the dialog
                // when the server answers.
                if (verificationCar()) {
                    showLoadingDialog();
                    if(!wz_id.equals("")&&wz_id!=null) {
                        startCompression();
                    }else{
                    ToastUtils.showToastShort(this, "请先去车检");
                    dismissLoadingDialog();
                }
                }
                break;
            case R.id.vin_buttom:
                // Without camera permission this only sends the request, from the activity that
                // BaseApplication reports, and the user must tap again. With permission, a temp
                // file from FileUtils is exposed through the package's .provider FileProvider as
                // EXTRA_OUTPUT, so the camera writes the full image there for onActivityResult to
                // read from svnFile.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(BaseApplication.getAppActivity(), new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CALL_CAMERA);
                } else {
                    Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intentCamera.resolveActivity(getPackageManager()) != null) {
                        System.out.println("++++++555+++++++");

                        try {
                            svnFile = FileUtils.createTmpFile(this);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (svnFile != null && svnFile.exists()) {
                            System.out.println("++++++444+++++++");
                            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(this,getApplicationContext().getPackageName() + ".provider",svnFile));
                            // A rapid second tap still creates a new temp file and reassigns
                            // svnFile, but it does not start another camera activity.
                            if (!NoDoubleClickUtils.isDoubleClick())
                                startActivityForResult(intentCamera, REQUEST_CODE_CAMERA);

                        } else {
                            Toast.makeText(this, R.string.mis_error_image_not_exist, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }

    /**
     * The quoted IMG is literal text placed before the date and time.
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date);
    }

    /**
     * 检测权限(Android6.0)
     *
     * @return boolean
     */
    private boolean hasPermission() {
        // All three permissions must already be granted. If any is missing, all three are
        // requested under PERMISSIONS_REQUEST_CODE and false is returned at once, so the caller
        // stops and the user has to try again.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    PERMISSIONS_REQUEST_CODE);
            return false;
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Returns at once when permissions are missing. Otherwise it names the file by timestamp
        // under the img folder of external storage and gives the camera a FileProvider Uri on API
        // 23 and up, or a file Uri below that.
        if (!hasPermission()) {
            return;
        }
        //调用相机
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        String pathFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/img";
        File file_path = new File(pathFile);
        if (file_path.exists()) {
            try {
                file_path.createNewFile();
                System.out.println("++++++++222222");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String filename = sdf.format(new Date());
        System.out.println("++++++++filename："+filename);
        mTmpFile = new File(pathFile, filename + ".jpg");
        // mkdirs makes sure the folder exists before the camera writes into it.
        mTmpFile.getParentFile().mkdirs();
        System.out.println("++++++++mTmpFile："+mTmpFile);
        if (Build.VERSION.SDK_INT >= 23) {
            imageUri = FileProvider.getUriForFile(WeiZhengUploadDetailsActivity.this,
                    getPackageName() + ".provider", mTmpFile);
        } else {
            imageUri = Uri.fromFile(mTmpFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    //车架号识别
    public void vinCode(String imgPath) {
        // Runs on a worker thread. It reads the JPEG, sends it Base64-encoded and URL-encoded as
        // the image form field, with access_token, to the vin_code path under Constants.OCR_URL,
        // and parses the JSON reply. The words entries become the VIN text and the location object
        // drives the crop. Views change only through handler posts, and any exception, including a
        // reply without words_result, is printed and ends the method.
        System.out.println("+++++++++++++++++22");
        try {
            // 本地文件路径
            String filePath = imgPath;
            System.out.println("+++++++filePath:" + filePath);
            byte[] imgData = FileUtil.readFileByBytes(filePath);
            System.out.println("+++++++imgData:" + imgData);
            String imgStr = Base64Util.encode(imgData);
            System.out.println("+++++++imgStr:" + imgStr);
            // URL-encoding is needed because Base64 output can contain +, / and =, which would be
            // altered in a form body.
            String imgParam = "image=" + URLEncoder.encode(imgStr, "UTF-8");

            String result = HttpUtil.post(Constants.OCR_URL + "rest/2.0/ocr/v1/vin_code", access_token, imgParam);
            System.out.println("+++++++++++++++result11：" + result);
            Gson gson = new Gson();
            String jsion = String.valueOf(result);
            System.out.println("+++++++++jsion:" + jsion);
            Map data = gson.fromJson(jsion, Map.class);
            System.out.println("+++++++++data:" + data);
            List list = (List) data.get("words_result");
            System.out.println("+++++++++list:" + list);
            StringBuffer stringBuffer = new StringBuffer(100);
            StringBuffer sb = new StringBuffer(1000);
            // Each entry adds its words text to one buffer and the string form of its location map
            // to the other.
            for (int i = 0; i < list.size(); i++) {
                Map map = (Map) list.get(i);
                stringBuffer.append(map.get("words"));
                sb.append(map.get("location"));
            }
            final String vin = stringBuffer.toString();
            // setText runs on the main thread through handler; vin is final so the posted Runnable
            // can capture it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    etVinExaminationCarNum.setText(vin);
                }
            });
            // sb holds the location map's toString text. Gson reads a String leniently, which
            // accepts the unquoted keys and = separators of that form.
            Map mapt = gson.fromJson(String.valueOf(sb), Map.class);
            // Gson returns the numbers as Double, so each is parsed and truncated to an int for
            // createBitmap.
            Double widthd = Double.parseDouble(mapt.get("width").toString());
            Double topd = Double.parseDouble(mapt.get("top").toString());
            Double leftd = Double.parseDouble(mapt.get("left").toString());
            Double heightd = Double.parseDouble(mapt.get("height").toString());
            Integer width = widthd.intValue();
            Integer top = topd.intValue();
            Integer left = leftd.intValue();
            Integer height = heightd.intValue();
            System.out.println("+++++++++width:" + width);
            System.out.println("+++++++++top:" + top);
            System.out.println("+++++++++left：" + left);
            System.out.println("+++++++++height:" + height);
            System.out.println("++++++++++++++++++压缩后大小2::" + bitmap.getByteCount() / 1024 / 1024+"M宽度为"+bitmap.getWidth()+"高度为"+bitmap.getHeight());
            // The coordinates come from recognizing the JPEG that getFile wrote from this same
            // bitmap, so they index its pixels. A box that reaches past the bitmap's edge throws,
            // and the catch below handles it.
            bitmap1 = Bitmap.createBitmap(bitmap, left, top, width, height, null, false);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    vinPictureImg.setImageBitmap(bitmap1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the popup once and reuses it. Making it focusable and outside-touchable with a
     * background drawable lets back or a touch outside dismiss it. It is centered over the window
     * and shifted by 20 pixels each way.
     */
    private void showSelectWindow() {
        if (popupSelectWindow == null) {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.pop_select_type, null);
            one = (TextView) layout.findViewById(R.id.one);
            two = (TextView) layout.findViewById(R.id.two);
            one.setOnClickListener(clickListener);
            two.setOnClickListener(clickListener);
            popupSelectWindow = new PopupWindow(layout, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupSelectWindow.setFocusable(true);
        popupSelectWindow.setOutsideTouchable(true);
        // 这个是为了点击 back 或者 PopupWindow 范围以外的,使pop窗口消失
        popupSelectWindow.setBackgroundDrawable(new BitmapDrawable());
        popupSelectWindow.showAtLocation(go_tj_bt, Gravity.CENTER, 20, 20);

    }
    /**
     * Needs a network connection; without one it only shows a toast. Otherwise it asks the package
     * manager for the launch intent of the check app's fixed package. If that app is installed, it
     * starts it with PlateNumber set to wz_ plus wz_id and type set to selectType; if not, it
     * shows an install hint.
     */
    public void firstCheckOne() {
        if (ApplicationUtils.isOpenNetwork()) {
            Intent intent = null;
            PackageManager packageManager = getPackageManager();
            intent = packageManager.getLaunchIntentForPackage("com.nha6000acs");
            if (intent != null) {
                intent.putExtra("PlateNumber", "wz_"+wz_id);
                intent.putExtra("type", selectType);
                startActivity(intent);
            } else {
                Toast toast = Toast.makeText(getApplicationContext(), "未安装检测软件，赶紧下载安装这个APP吧", Toast.LENGTH_LONG);
                toast.show();
            }
        } else {
            Toast toast = Toast.makeText(getApplicationContext(), "网络异常，请检查网络", Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * ButterKnife.bind runs the ViewBinder for this class, so every bound id must exist in the
     * activity's views at this point or binding throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The thread policy permits everything.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

        }
    }

    /**
     * Starts a new token thread on every resume, so coming back from the camera or the check app
     * refreshes access_token. vinCode uses whatever value the most recently finished run stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        //刷新token
        new Thread(runnable).start();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Only permanently denied permissions bring up the settings dialog, which uses
     * REQUEST_CAMERA_PERM; any other denial passes silently.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "当前App需要申请camera权限,需要打开设置页面么?")
                    .setTitle("权限申请")
                    .setPositiveButton("确认")
                    .setNegativeButton("取消", null)
                    .setRequestCode(REQUEST_CAMERA_PERM)
                    .build()
                    .show();
        }
    }
}
