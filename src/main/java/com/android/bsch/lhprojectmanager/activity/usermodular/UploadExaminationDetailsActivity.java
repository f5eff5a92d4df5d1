/*
 * Collects a vehicle's details and photos for an order and sends them to the server through
 * ApiService in two ways. Each of ten check categories has its own photo grid. Whenever a grid's
 * list changes, the whole list is compressed and posted by putsafa, tagged with the category code
 * held in safaId. The upload button runs a fixed chain: putCompress and putUpload for the first
 * single image, putCompressYbp and putUploadYbp for the second, then startCompression and
 * putTransfer for the general grid and the form text. One shared PhotoWindowImpl serves every
 * picker, and isDrivingLicense records which list onActivityResult must fill.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.lhprojectmanager.adapter.ReleasePhotoAdapter;
import com.android.bsch.lhprojectmanager.adapter.ReleasePhotoAdapter1;
import com.android.bsch.lhprojectmanager.adapter.ReleasePhotoAdapter10;
import com.android.bsch.lhprojectmanager.adapter.ReleasePhotoAdapter2;
import com.android.bsch.lhprojectmanager.adapter.ReleasePhotoAdapter3;
import com.android.bsch.lhprojectmanager.adapter.ReleasePhotoAdapter4;
import com.android.bsch.lhprojectmanager.adapter.ReleasePhotoAdapter5;
import com.android.bsch.lhprojectmanager.adapter.ReleasePhotoAdapter6;
import com.android.bsch.lhprojectmanager.adapter.ReleasePhotoAdapter7;
import com.android.bsch.lhprojectmanager.adapter.ReleasePhotoAdapter8;
import com.android.bsch.lhprojectmanager.adapter.ReleasePhotoAdapter9;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.CrInfo;
import com.android.bsch.lhprojectmanager.model.FirstCheckModel;
import com.android.bsch.lhprojectmanager.model.FirstCheckOneModel;
import com.android.bsch.lhprojectmanager.model.Image;
import com.android.bsch.lhprojectmanager.model.OrderRelateCarModel;
import com.android.bsch.lhprojectmanager.model.Picparams;
import com.android.bsch.lhprojectmanager.model.PutUploadMedicaModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.uploadAqjc;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.presenter.PhotoWindowImpl;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.NoScrollGridView;
import com.android.bsch.lhprojectmanager.ui.UiButton;
import com.android.bsch.lhprojectmanager.utils.ApplicationUtils;
import com.android.bsch.lhprojectmanager.utils.EdittextUtils;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.TextValidate;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.utils.luban.Luban;
import com.android.bsch.lhprojectmanager.utils.luban.OnCompressListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kernal.passportreader.sdk.CameraActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

/**
 * 上传体检详情和车辆信息
 */
public class UploadExaminationDetailsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Despite its name, this field is bound to the frame-number view. verificationCar checks it
     * with ValidateFramenumber, and the scan result fills it from CHEJIA. Carinfo fills it from
     * getEngine_mode. putTransfer, getOut and the result screen send its text in the engine_mode
     * position.
     */
    @Bind(R.id.et_examination_frame_number)
    EditText etExaminationCarNum;
    /**
     * Bound to the car-number view and holding the plate text. It is filled from CHEPAI or from
     * getLicence, and sent to bindCarWhenExam and addCarAlsoAppointment. It is copied into car_num
     * before isFirstCheck and passed to the result screens as licence.
     */
    @Bind(R.id.et_examination_car_num)
    EditText etExaminationFrameNumber;
    /**
     * Filled either with the brand prefix cut from the scanned PINGPAI text or with getName from
     * Carinfo. verificationCar requires it to be non-empty and accepted by
     * EdittextUtils.bramdLength, and putTransfer sends it trimmed as the first text argument.
     */
    @Bind(R.id.et_examination_brand)
    EditText etExaminationBrand;
    /**
     * Mileage text, set from getMileage by Carinfo. It is required and must pass
     * TextValidate.ValidateMileage before any upload in the button chain can start.
     */
    @Bind(R.id.et_examination_num)
    EditText etExaminationNum;
    /**
     * The click on this button enters the upload branch of onClick, which validates first and then
     * picks the stage where the chain starts.
     */
    @Bind(R.id.upload_bt)
    UiButton uploadBt;
    /**
     * Shows mSelectPath. These photos are never posted on their own; startCompression compresses
     * them and putTransfer attaches them as the last step of the upload chain.
     */
    @Bind(R.id.photo_grid)
    NoScrollGridView photoGrid;
    @Bind(R.id.activity_vehicle_information)
    RelativeLayout activityVehicleInformation;
    /**
     * Shows the first single image. This is the scanned picture, a picked or captured file, or the
     * server copy that Carinfo loads when the car already has one.
     */
    @Bind(R.id.driving_license_picture_img)
    ImageView drivingLicensePictureImg;
    /**
     * Shows the second single image, either picked or captured locally or loaded by Carinfo from
     * the dash board URL.
     */
    @Bind(R.id.driving_ybp_picture_img)
    ImageView driving_ybp_picture_img;
    /**
     * Each of the ten category grids below shows one path list through its own ReleasePhotoAdapter
     * subclass. Any change to one of those lists is re-uploaded at once through safaCompression.
     */
    @Bind(R.id.light_img)
    NoScrollGridView light_img;
    @Bind(R.id.tire_img)
    NoScrollGridView tire_img;
    @Bind(R.id.oil_img)
    NoScrollGridView oil_img;
    @Bind(R.id.brake_img)
    NoScrollGridView brake_img;
    @Bind(R.id.spark_img)
    NoScrollGridView spark_img;
    @Bind(R.id.wiper_img)
    NoScrollGridView wiper_img;
    @Bind(R.id.battery_img)
    NoScrollGridView battery_img;
    @Bind(R.id.antifreeze_img)
    NoScrollGridView antifreeze_img;
    @Bind(R.id.transmission_img)
    NoScrollGridView transmission_img;
    /**
     * Model text, filled with the full scanned PINGPAI string or with getModel. It is required by
     * verificationCar and sent as model by putTransfer and to the result screens.
     */
    @Bind(R.id.et_examination_car_xh)
    EditText et_examination_car_xh;
    private ArrayList<String> safaPath;
    /**
     * Replaced by picker results and appended to by camera captures whenever isDrivingLicense is 0
     * or any value outside 1 to 12. Deleting from it never triggers a request.
     */
    private ArrayList<String> mSelectPath;//选择图片路径
    /**
     * putCompress only reads index 0. Picker and camera results clear the list before adding,
     * while a scan result appends the scanned file without clearing.
     */
    private ArrayList<String> mDrivingLicensePath;
    /**
     * putCompressYbp reads only index 0. Picker and camera results for selector code 2 clear it
     * before adding.
     */
    private ArrayList<String> mYbpPath;//选择仪表盘图片路径
    private ArrayList<String> oilPath;//选择机油图片路径
    private ArrayList<String> lightPath;//选择车灯图片路径
    private ArrayList<String> tirePath;//选择车胎图片路径
    private ArrayList<String> brakePath;//选择刹车图片路径
    private ArrayList<String> sparkPath;//选择火花塞图片路径
    private ArrayList<String> wiperPath;//选择镜窗刷图片路径
    private ArrayList<String> batteryPath;//选择电池健康图片路径
    private ArrayList<String> antifreezePath;//选择防冻液图片路径
    private ArrayList<String> transmissionPath;//选择变速箱图片路径
    private ArrayList<String> powerPath;//选择动力系统图片路径
    private ReleasePhotoAdapter releasePhotoAdapter;//相册列表
    private ReleasePhotoAdapter1 releasePhotoAdapter1;//相册列表
    private ReleasePhotoAdapter2 releasePhotoAdapter2;//相册列表
    private ReleasePhotoAdapter3 releasePhotoAdapter3;//相册列表
    private ReleasePhotoAdapter4 releasePhotoAdapter4;//相册列表
    private ReleasePhotoAdapter5 releasePhotoAdapter5;//相册列表
    private ReleasePhotoAdapter6 releasePhotoAdapter6;//相册列表
    private ReleasePhotoAdapter7 releasePhotoAdapter7;//相册列表
    private ReleasePhotoAdapter8 releasePhotoAdapter8;//相册列表
    private ReleasePhotoAdapter9 releasePhotoAdapter9;//相册列表
    private ReleasePhotoAdapter10 releasePhotoAdapter10;//相册列表
    /**
     * Limit passed to the picker on every grid open. onInit lowers it to 6 when is_blh_machine is
     * "0" and leaves 8 for any other value.
     */
    private int maxNum = 8; //图片选择最多8张
    /**
     * Limit for the two single images. It is applied only when a single-image click is the one
     * that creates photoWindow.
     */
    private int maxNum2 = 1; //图片选择最多1张
    /**
     * Order id from the "id" extra. addCarAlsoAppointment may replace it with the returned appoint
     * id, and putsafa, putTransfer and bindCarWhenExam all send it.
     */
    private String id;//订单id
    /**
     * Selector code set just before a picker opens: 0 for the general grid, 1 and 2 for the single
     * images, 3 to 12 for the category grids. onActivityResult compares it with ==, and every
     * value outside 1 to 12 falls through to mSelectPath.
     */
    private double isDrivingLicense = 0;
    /**
     * Car id from the "car_id" extra. An empty, null or "0" value counts as no car, which makes
     * the upload path bind a car first or refuse, depending on is_blh_machine.
     */
    private String car_id;//车辆id
    private String user_id;
    /**
     * Holds the compressed files for the category being uploaded. Each safaCompression call clears
     * it on the calling thread and then refills it in doInBackground.
     */
    final List<File> safetyList = new ArrayList<>();
    /**
     * Holds the compressed general-grid files that putTransfer turns into multipart parts.
     * startCompression clears it before each run.
     */
    final List<File> fileList = new ArrayList<>();
    /**
     * One picker window shared by all twelve grids and both single images, created on first use.
     * Its mTmpFile is read back when a camera capture returns.
     */
    private PhotoWindowImpl photoWindow;
    /**
     * Holds the server image id for the first single image. putUpload or Carinfo (from
     * getDriving_image) sets it, and putTransfer sends it.
     */
    private Picparams picparams = new Picparams();
    /**
     * Starts with an empty-URL Image so verificationCar and the upload branch can call getUrl
     * before Carinfo answers. Carinfo later replaces the whole object with the server's.
     */
    private CrInfo crInfo = new CrInfo();
    /**
     * Passed unchanged as the type argument of putUploadMedica. Nothing in this class assigns it
     * again.
     */
    private String mType = "1";
    /**
     * Image id for the second single image. putUploadYbp sets it, or Carinfo sets it from
     * getDash_board, and putTransfer sends it.
     */
    private Picparams picparamsYbp = new Picparams();
    String orderId;
    /**
     * Scan results from CameraActivity. They fill the form only in the request-1, result-4 branch
     * of onActivityResult.
     */
    String chepai = "";
    String pingpai = "";
    String chejia = "";
    String tupian = "";
    /**
     * Dates taken from the scan result and sent raw by putTransfer. They stay empty strings when
     * no scan was made.
     */
    String registTime = "";
    String issueTime = "";
    private String userName;
    String mOrdersn;
    String mTradesn;
    /**
     * Read from the "flag" extra. "mianfei" and "exam" choose different paths in onInit,
     * putTransfer and the go_tj_bt click, and any other value takes the appointment path. equals
     * is called on it directly, so the extra must be present.
     */
    String flag;
    private String car_num;
    /**
     * Must be present, since equals is called on it. "1" keeps maxNum at 8 and requires an already
     * bound car. "0" lowers maxNum to 6, hides go_tj_bt, requires a general image and lets the
     * upload bind the car itself.
     */
    String is_blh_machine;
    /**
     * Set to "1" or "2" by the popup choice. It is sent both to firstCheckOne or firstCheck and to
     * the external app as type.
     */
    String selectType = "0";
    /**
     * Option views of the selection popup, looked up once when the popup is inflated.
     */
    TextView one, two;
    @Bind(R.id.power_img)
    NoScrollGridView powerImg;
    /**
     * Title text set from a string resource in onInit.
     */
    @Bind(R.id.title_tv)
    TextView titleTv;
    /**
     * Label of the general grid. onInit replaces its text when is_blh_machine is "0".
     */
    @Bind(R.id.nei_kui_tupian)
    TextView nei_kui_tupian;
    /**
     * Collapsible section that the safe click toggles between visible and gone.
     */
    @Bind(R.id.shou_hidde)
    LinearLayout shou_hidde;
    @Bind(R.id.safe)
    LinearLayout safe;
    /**
     * Category code sent by putsafa. Only radio "not normal" checks and delete confirmations set
     * it; grid clicks do not. A picker or camera result is therefore uploaded under whichever code
     * was set last. Light uses "1" and tire "2", while their selector codes are 4 and 3.
     */
    String safaId = "";

    @Bind(R.id.light_normalId)
    RadioButton light_normalId;
    @Bind(R.id.light_notNormalId)
    RadioButton light_notNormalId;
    @Bind(R.id.light_radioGroupId)
    RadioGroup light_radioGroupId;
    @Bind(R.id.light_img_ly)
    LinearLayout light_img_ly;
    @Bind(R.id.tire_img_ly)
    LinearLayout tire_img_ly;
    @Bind(R.id.tire_radioGroupId)
    RadioGroup tire_radioGroupId;
    @Bind(R.id.tire_normalId)
    RadioButton tire_normalId;
    @Bind(R.id.tire_notNormalId)
    RadioButton tire_notNormalId;
    @Bind(R.id.oil_img_ly)
    LinearLayout oil_img_ly;
    @Bind(R.id.oil_radioGroupId)
    RadioGroup oil_radioGroupId;
    @Bind(R.id.oil_normalId)
    RadioButton oil_normalId;
    @Bind(R.id.oil_notNormalId)
    RadioButton oil_notNormalId;
    @Bind(R.id.brake_normalId)
    RadioButton brake_normalId;
    @Bind(R.id.brake_notNormalId)
    RadioButton brake_notNormalId;
    @Bind(R.id.brake_radioGroupId)
    RadioGroup brake_radioGroupId;
    @Bind(R.id.brake_img_ly)
    LinearLayout brake_img_ly;
    @Bind(R.id.spark_img_ly)
    LinearLayout spark_img_ly;
    @Bind(R.id.spark_radioGroupId)
    RadioGroup spark_radioGroupId;
    @Bind(R.id.spark_normalId)
    RadioButton spark_normalId;
    @Bind(R.id.spark_notNormalId)
    RadioButton spark_notNormalId;
    @Bind(R.id.wiper_img_ly)
    LinearLayout wiper_img_ly;
    @Bind(R.id.wiper_radioGroupId)
    RadioGroup wiper_radioGroupId;
    @Bind(R.id.wiper_normalId)
    RadioButton wiper_normalId;
    @Bind(R.id.wiper_notNormalId)
    RadioButton wiper_notNormalId;
    @Bind(R.id.battery_img_ly)
    LinearLayout battery_img_ly;
    @Bind(R.id.battery_radioGroupId)
    RadioGroup battery_radioGroupId;
    @Bind(R.id.battery_normalId)
    RadioButton battery_normalId;
    @Bind(R.id.battery_notNormalId)
    RadioButton battery_notNormalId;
    @Bind(R.id.antifreeze_img_ly)
    LinearLayout antifreeze_img_ly;
    @Bind(R.id.antifreeze_radioGroupId)
    RadioGroup antifreeze_radioGroupId;
    @Bind(R.id.antifreeze_normalId)
    RadioButton antifreeze_normalId;
    @Bind(R.id.antifreeze_notNormalId)
    RadioButton antifreeze_notNormalId;
    @Bind(R.id.transmission_img_ly)
    LinearLayout transmission_img_ly;
    @Bind(R.id.transmission_radioGroupId)
    RadioGroup transmission_radioGroupId;
    @Bind(R.id.transmission_normalId)
    RadioButton transmission_normalId;
    @Bind(R.id.transmission_notNormalId)
    RadioButton transmission_notNormalId;
    @Bind(R.id.power_img_ly)
    LinearLayout power_img_ly;
    @Bind(R.id.power_radioGroupId)
    RadioGroup power_radioGroupId;
    @Bind(R.id.power_normalId)
    RadioButton power_normalId;
    @Bind(R.id.power_notNormalId)
    RadioButton power_notNormalId;
    @Bind(R.id.view)
    View view;
    /**
     * Starts the first-check flow in onClick. It is hidden when is_blh_machine is "0".
     */
    @Bind(R.id.go_tj_bt)
    UiButton go_tj_bt;
    @Bind(R.id.light)
    TextView light;
    @Bind(R.id.normal_tire)
    TextView normal_tire;
    @Bind(R.id.normal_oil)
    TextView normal_oil;
    @Bind(R.id.normal_brake)
    TextView normal_brake;
    @Bind(R.id.normal_spark)
    TextView normal_spark;
    @Bind(R.id.normal_wiper)
    TextView normal_wiper;
    @Bind(R.id.normal_battery)
    TextView normal_battery;
    @Bind(R.id.normal_antifreeze)
    TextView normal_antifreeze;
    @Bind(R.id.normal_transmission)
    TextView normal_transmission;
    @Bind(R.id.normal_power)
    TextView normal_power;
    @Bind(R.id.safe_img)
    ImageView safe_img;
    /**
     * Hidden in onInit and not shown again anywhere in this class.
     */
    @Bind(R.id.vin_can)
    RelativeLayout vin_can;

    /**
     * Serves three roles: the EasyPermissions request code, the settings-dialog request code, and
     * the onActivityResult code handled as a camera capture into photoWindow.mTmpFile.
     */
    public static final int REQUEST_CAMERA_PERM = 101;//相机权限请求码
    /**
     * Read from "ITEM_ID" only when flag is "exam", and forwarded by getOut to ZxingActivity.
     */
    String item_id;
    /**
     * Assigned from the putUploadMedica response before getOut reads it.
     */
    String exam_id;
    String have_machine;


    @Override
    protected int getRootViewId() {
        // Layout that BaseActivity inflates for this screen; ButterKnife binds every @Bind id
        // above against it.
        return R.layout.activity_upload_examination_details;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected void onInit() {
        // vin_can starts hidden and the safe header visible. The shou_hidde section under it is
        // opened and closed only by the safe click.
        vin_can.setVisibility(View.GONE);
        safe.setVisibility(View.VISIBLE);

        safetyList.clear();
        // A single Image instance backs both URLs. A setUrl call on either one therefore changes
        // both, until Carinfo swaps in its own object.
        Image image1 = new Image();
        image1.setUrl("");
        crInfo.setImage_url(image1);
        crInfo.setDash_board_url(image1);
        titleTv.setText(getString(R.string.upload_examination_details_title));
        safaPath = new ArrayList<>();
        mSelectPath = new ArrayList<>();
        mDrivingLicensePath = new ArrayList<>();
        mYbpPath = new ArrayList<>();
        tirePath = new ArrayList<>();
        lightPath = new ArrayList<>();
        oilPath = new ArrayList<>();
        brakePath = new ArrayList<>();
        sparkPath = new ArrayList<>();
        wiperPath = new ArrayList<>();
        batteryPath = new ArrayList<>();
        antifreezePath = new ArrayList<>();
        transmissionPath = new ArrayList<>();
        powerPath = new ArrayList<>();
        // These extras are read once per creation. Later code keeps using the fields and never
        // re-reads the intent.
        id = getIntent().getStringExtra("id");
        car_id = getIntent().getStringExtra("car_id");
        user_id = getIntent().getStringExtra("user_id");
        orderId = getIntent().getStringExtra("orderid");
        userName = getIntent().getStringExtra("user_name");
        mOrdersn = getIntent().getStringExtra("Ordersn");
        mTradesn = getIntent().getStringExtra("Tradesn");
        is_blh_machine = getIntent().getStringExtra("is_blh_machine");
        flag = getIntent().getStringExtra("flag");
        // car_num is taken from the extras only on the "mianfei" path. The other paths copy it
        // from the plate field before calling isFirstCheck.
        if (flag.equals("mianfei")) {
            car_num = getIntent().getStringExtra("car_num");
        } else if (flag.equals("exam")) {
            item_id = getIntent().getStringExtra("ITEM_ID");
        }
        // Starts the car-info request without waiting for it. The form fields, crInfo and both
        // single images may be overwritten when it answers, after the rest of onInit has run.
        Carinfo();
        // Each adapter holds the very list the activity mutates. Every add, clear or remove below
        // is followed by notifyDataSetChanged so the grid redraws from that list.
        releasePhotoAdapter = new ReleasePhotoAdapter(UploadExaminationDetailsActivity.this, mSelectPath);
        photoGrid.setAdapter(releasePhotoAdapter);

        releasePhotoAdapter1 = new ReleasePhotoAdapter1(UploadExaminationDetailsActivity.this, lightPath);
        light_img.setAdapter(releasePhotoAdapter1);

        releasePhotoAdapter2 = new ReleasePhotoAdapter2(UploadExaminationDetailsActivity.this, tirePath);
        tire_img.setAdapter(releasePhotoAdapter2);

        releasePhotoAdapter3 = new ReleasePhotoAdapter3(UploadExaminationDetailsActivity.this, oilPath);
        oil_img.setAdapter(releasePhotoAdapter3);

        releasePhotoAdapter4 = new ReleasePhotoAdapter4(UploadExaminationDetailsActivity.this, brakePath);
        brake_img.setAdapter(releasePhotoAdapter4);

        releasePhotoAdapter5 = new ReleasePhotoAdapter5(UploadExaminationDetailsActivity.this, sparkPath);
        spark_img.setAdapter(releasePhotoAdapter5);

        releasePhotoAdapter6 = new ReleasePhotoAdapter6(UploadExaminationDetailsActivity.this, wiperPath);
        wiper_img.setAdapter(releasePhotoAdapter6);

        releasePhotoAdapter7 = new ReleasePhotoAdapter7(UploadExaminationDetailsActivity.this, batteryPath);
        battery_img.setAdapter(releasePhotoAdapter7);

        releasePhotoAdapter8 = new ReleasePhotoAdapter8(UploadExaminationDetailsActivity.this, antifreezePath);
        antifreeze_img.setAdapter(releasePhotoAdapter8);

        releasePhotoAdapter9 = new ReleasePhotoAdapter9(UploadExaminationDetailsActivity.this, transmissionPath);
        transmission_img.setAdapter(releasePhotoAdapter9);

        releasePhotoAdapter10 = new ReleasePhotoAdapter10(UploadExaminationDetailsActivity.this, powerPath);
        powerImg.setAdapter(releasePhotoAdapter10);
        // Deleting from a category grid first asks for confirmation. It then removes the path and
        // re-uploads the remaining list under this category's code. When the last photo is
        // removed, safaCompression finds nothing to send and makes no request.
        releasePhotoAdapter10.setOndeleteItemOnClick(new ReleasePhotoAdapter10.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                // isDoubleClick filters out a second tap that arrives too soon, so a quick double
                // tap opens at most one dialog.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The button added with setNegativeButton performs the delete; the one added
                    // with setPositiveButton only closes the dialog.
                    new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    powerPath.remove(position);
                                    // safaId is set before the upload so putsafa tags the
                                    // remaining photos as power, code "10". The value then stays
                                    // until another handler changes it.
                                    safaId = "10";
                                    safaCompression(powerPath, safaId);
                                    releasePhotoAdapter10.notifyDataSetChanged();
                                }
                            }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
                }
            }
        });
        // Only the cell one past the last photo opens the picker. For example, with 3 paths,
        // tapping position 3 opens it while positions 0 to 2 do nothing here.
        powerImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == powerPath.size()) {
                    // photoWindow is created by whichever picker is opened first and reused for
                    // every later one, so its settings carry over between grids.
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), UploadExaminationDetailsActivity.this);
                    }
                    // maxNum is set on every grid open, replacing any limit left by a single-image
                    // click.
                    photoWindow.setMaxNum(maxNum);
                    // Code 12 makes both the picker and the camera branch of onActivityResult
                    // write into powerPath.
                    isDrivingLicense = 12;
                    photoWindow.setmSelectPath(powerPath);
                    photoWindow.showPopWindow();
                }
            }
        });

        /**********
         * 变速箱
         */
        releasePhotoAdapter9.setOndeleteItemOnClick(new ReleasePhotoAdapter9.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Same confirm, remove and re-upload flow as the power grid,
                                    // here under transmission code "9".
                                    transmissionPath.remove(position);
                                    safaId = "9";
                                    safaCompression(transmissionPath, safaId);
                                    releasePhotoAdapter9.notifyDataSetChanged();
                                }
                            }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
                }
            }
        });
        transmission_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == transmissionPath.size()) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), UploadExaminationDetailsActivity.this);
                    }
                    photoWindow.setMaxNum(maxNum);
                    // Code 11 routes picker and camera results into transmissionPath.
                    isDrivingLicense = 11;
                    photoWindow.setmSelectPath(transmissionPath);
                    photoWindow.showPopWindow();
                }
            }
        });
        /********************
         * 防冻液
         */
        releasePhotoAdapter8.setOndeleteItemOnClick(new ReleasePhotoAdapter8.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    antifreezePath.remove(position);
                                    // After the removal, the antifreeze list is re-sent in full
                                    // under code "8".
                                    safaId = "8";
                                    safaCompression(antifreezePath, safaId);
                                    releasePhotoAdapter8.notifyDataSetChanged();
                                }
                            }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
                }
            }
        });
        antifreeze_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == antifreezePath.size()) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), UploadExaminationDetailsActivity.this);
                    }
                    photoWindow.setMaxNum(maxNum);
                    // Code 10 routes results into antifreezePath.
                    isDrivingLicense = 10;
                    photoWindow.setmSelectPath(antifreezePath);
                    photoWindow.showPopWindow();
                }
            }
        });

        /**********
         * 电池健康
         */
        releasePhotoAdapter7.setOndeleteItemOnClick(new ReleasePhotoAdapter7.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    batteryPath.remove(position);
                                    // The battery list is re-sent in full under code "7" after the
                                    // removal.
                                    safaId = "7";
                                    safaCompression(batteryPath, safaId);
                                    releasePhotoAdapter7.notifyDataSetChanged();
                                }
                            }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
                }
            }
        });
        battery_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == batteryPath.size()) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), UploadExaminationDetailsActivity.this);
                    }
                    photoWindow.setMaxNum(maxNum);
                    // Code 9 routes results into batteryPath.
                    isDrivingLicense = 9;
                    photoWindow.setmSelectPath(batteryPath);
                    photoWindow.showPopWindow();
                }
            }
        });
        /**********
         * 镜窗刷
         */
        releasePhotoAdapter6.setOndeleteItemOnClick(new ReleasePhotoAdapter6.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    wiperPath.remove(position);
                                    // The wiper list is re-sent in full under code "6" after the
                                    // removal.
                                    safaId = "6";
                                    safaCompression(wiperPath, safaId);
                                    releasePhotoAdapter6.notifyDataSetChanged();
                                }
                            }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
                }
            }
        });
        wiper_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == wiperPath.size()) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), UploadExaminationDetailsActivity.this);
                    }
                    photoWindow.setMaxNum(maxNum);
                    // Code 8 routes results into wiperPath.
                    isDrivingLicense = 8;
                    photoWindow.setmSelectPath(wiperPath);
                    photoWindow.showPopWindow();
                }
            }
        });
        /***********
         * 火花塞
         */
        releasePhotoAdapter5.setOndeleteItemOnClick(new ReleasePhotoAdapter5.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    sparkPath.remove(position);
                                    // The spark list is re-sent in full under code "5" after the
                                    // removal.
                                    safaId = "5";
                                    safaCompression(sparkPath, safaId);
                                    releasePhotoAdapter5.notifyDataSetChanged();
                                }
                            }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
                }
            }
        });
        spark_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == sparkPath.size()) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), UploadExaminationDetailsActivity.this);
                    }
                    photoWindow.setMaxNum(maxNum);
                    // Code 7 routes results into sparkPath.
                    isDrivingLicense = 7;
                    photoWindow.setmSelectPath(sparkPath);
                    photoWindow.showPopWindow();
                }
            }
        });
        /**********
         * 制动踏板
         */
        releasePhotoAdapter4.setOndeleteItemOnClick(new ReleasePhotoAdapter4.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    brakePath.remove(position);
                                    // The brake list is re-sent in full under code "4" after the
                                    // removal.
                                    safaId = "4";
                                    safaCompression(brakePath, safaId);
                                    releasePhotoAdapter4.notifyDataSetChanged();
                                }
                            }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
                }
            }
        });
        brake_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == brakePath.size()) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), UploadExaminationDetailsActivity.this);
                    }
                    photoWindow.setMaxNum(maxNum);
                    // Code 6 routes results into brakePath.
                    isDrivingLicense = 6;
                    photoWindow.setmSelectPath(brakePath);
                    photoWindow.showPopWindow();
                }
            }
        });
        /**********
         * 机油
         */

        releasePhotoAdapter3.setOndeleteItemOnClick(new ReleasePhotoAdapter3.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    oilPath.remove(position);
                                    // The oil list is re-sent in full under code "3" after the
                                    // removal.
                                    safaId = "3";
                                    safaCompression(oilPath, safaId);
                                    releasePhotoAdapter3.notifyDataSetChanged();
                                }
                            }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
                }
            }
        });
        oil_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == oilPath.size()) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), UploadExaminationDetailsActivity.this);
                    }
                    photoWindow.setMaxNum(maxNum);
                    // Code 5 routes results into oilPath.
                    isDrivingLicense = 5;
                    photoWindow.setmSelectPath(oilPath);
                    photoWindow.showPopWindow();
                }
            }
        });
        /************
         * 车胎
         */
        releasePhotoAdapter2.setOndeleteItemOnClick(new ReleasePhotoAdapter2.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    tirePath.remove(position);
                                    // The tire list is re-sent in full under code "2" after the
                                    // removal.
                                    safaId = "2";
                                    safaCompression(tirePath, safaId);
                                    releasePhotoAdapter2.notifyDataSetChanged();
                                }
                            }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
                }
            }
        });
        tire_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == tirePath.size()) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), UploadExaminationDetailsActivity.this);
                    }
                    photoWindow.setMaxNum(maxNum);
                    // Tire pairs selector code 3 with safaId "2", so the two numbering schemes
                    // differ for this grid.
                    isDrivingLicense = 3;
                    photoWindow.setmSelectPath(tirePath);
                    photoWindow.showPopWindow();
                }
            }
        });
        /**************
         * 车灯
         */
        releasePhotoAdapter1.setOndeleteItemOnClick(new ReleasePhotoAdapter1.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    lightPath.remove(position);
                                    // The light list is re-sent in full under code "1" after the
                                    // removal.
                                    safaId = "1";
                                    safaCompression(lightPath, safaId);
                                    releasePhotoAdapter1.notifyDataSetChanged();
                                }
                            }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
                }
            }
        });
        light_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == lightPath.size()) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), UploadExaminationDetailsActivity.this);
                    }
                    photoWindow.setMaxNum(maxNum);
                    // Light pairs selector code 4 with safaId "1", the reverse of the tire grid.
                    isDrivingLicense = 4;
                    photoWindow.setmSelectPath(lightPath);
                    photoWindow.showPopWindow();
                }
            }
        });
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == mSelectPath.size()) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), UploadExaminationDetailsActivity.this);
                    }
                    photoWindow.setMaxNum(maxNum);
                    // Code 0 sends results to mSelectPath, the same list every unmatched code
                    // falls back to.
                    isDrivingLicense = 0;
                    photoWindow.setmSelectPath(mSelectPath);
                    photoWindow.showPopWindow();
                }
            }
        });
        releasePhotoAdapter.setOndeleteItemOnClick(new ReleasePhotoAdapter.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Removing from the general grid changes only the local list.
                                    // The remaining files are sent later, by putTransfer, when the
                                    // button chain runs.
                                    mSelectPath.remove(position);
                                    releasePhotoAdapter.notifyDataSetChanged();
                                }
                            }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
                }
            }
        });

        /*****************
         * 单选按钮判断
         */
            power_radioGroupId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // A "normal" check only hides the photo area. Paths already in powerPath and
                    // any upload already sent stay as they are. A "not normal" check sets safaId
                    // to this category's code before showing the area.
                    if (checkedId == power_normalId.getId()) {
                        power_img_ly.setVisibility(View.GONE);
                    } else if (checkedId == power_notNormalId.getId()) {
                        safaId = "10";
                        power_img_ly.setVisibility(View.VISIBLE);
                    }

                }
            });
        transmission_radioGroupId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same toggle for transmission: "not normal" sets "9" so the next picker or camera
                // result is tagged correctly.
                if (checkedId == transmission_normalId.getId()) {
                    transmission_img_ly.setVisibility(View.GONE);
                } else if (checkedId == transmission_notNormalId.getId()) {
                    safaId = "9";
                    transmission_img_ly.setVisibility(View.VISIBLE);
                }

            }
        });
        antifreeze_radioGroupId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == antifreeze_normalId.getId()) {
                    antifreeze_img_ly.setVisibility(View.GONE);
                } else if (checkedId == antifreeze_notNormalId.getId()) {
                    safaId = "8";
                    antifreeze_img_ly.setVisibility(View.VISIBLE);
                }

            }
        });
        battery_radioGroupId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Battery "not normal" sets "7". Because safaId is shared, checking a different
                // group later changes the tag for every grid.
                if (checkedId == battery_normalId.getId()) {
                    battery_img_ly.setVisibility(View.GONE);
                } else if (checkedId == battery_notNormalId.getId()) {
                    safaId = "7";
                    battery_img_ly.setVisibility(View.VISIBLE);
                }
            }
        });
        wiper_radioGroupId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == wiper_normalId.getId()) {
                    wiper_img_ly.setVisibility(View.GONE);
                } else if (checkedId == wiper_notNormalId.getId()) {
                    safaId = "6";
                    wiper_img_ly.setVisibility(View.VISIBLE);
                }
            }
        });
            spark_radioGroupId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == spark_normalId.getId()) {
                        spark_img_ly.setVisibility(View.GONE);
                    } else if (checkedId == spark_notNormalId.getId()) {
                        safaId = "5";
                        spark_img_ly.setVisibility(View.VISIBLE);
                    }

                }
            });
        brake_radioGroupId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Brake "not normal" sets "4" and shows the brake photo area.
                if (checkedId == brake_normalId.getId()) {
                    brake_img_ly.setVisibility(View.GONE);
                } else if (checkedId == brake_notNormalId.getId()) {
                    safaId = "4";
                    brake_img_ly.setVisibility(View.VISIBLE);
                }
            }
        });
        oil_radioGroupId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == oil_normalId.getId()) {
                    oil_img_ly.setVisibility(View.GONE);
                } else if (checkedId == oil_notNormalId.getId()) {
                    safaId = "3";
                    oil_img_ly.setVisibility(View.VISIBLE);
                }

            }
        });
        tire_radioGroupId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tire "not normal" sets "2" and shows the tire photo area.
                if (checkedId == tire_normalId.getId()) {
                    tire_img_ly.setVisibility(View.GONE);
                } else if (checkedId == tire_notNormalId.getId()) {
                    safaId = "2";
                    tire_img_ly.setVisibility(View.VISIBLE);
                }

            }
        });
        light_radioGroupId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Light "not normal" sets "1" and shows the light photo area.
                if (checkedId == light_normalId.getId()) {
                    light_img_ly.setVisibility(View.GONE);
                } else if (checkedId == light_notNormalId.getId()) {
                    safaId = "1";
                    light_img_ly.setVisibility(View.VISIBLE);
                }
            }
        });
        /**
         * 按 is_blh_machine（1 或 0）设置图片数量上限
         */
        if (is_blh_machine.equals("1")) {
            /**
             * maxNum 图片允许数量
             */
            maxNum = 8;
        } else if (is_blh_machine.equals("0")) {
            // With "0" each grid open allows 6 photos, go_tj_bt is hidden and the general grid
            // label is replaced. Any value other than "0" or "1" changes nothing here.
            maxNum = 6;
            go_tj_bt.setVisibility(View.GONE);
            nei_kui_tupian.setText("车辆体检报告图片");
        }
    }

    /**
     * Both overrides only delegate to BaseActivity. The upload chain calls them directly around
     * its network steps.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    /**
     * 图片压缩
     */
    public void putCompress() {
        // First stage of the upload chain. It compresses mDrivingLicensePath.get(0) at gear 3 and
        // passes the result to putUpload. The list needs an entry at index 0; verificationCar lets
        // an empty list through only when crInfo already has an image URL.
        Luban.get(UploadExaminationDetailsActivity.this)
                .putGear(3)
                .load(new File(mDrivingLicensePath.get(0)))
                .launch()    //启动压缩
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI

                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        putUpload(file);
                    }

                    // A compression error ends the chain here: the dialog opened by the button is
                    // closed and a notice is shown, so putUpload never runs.
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        dismissLoadingDialog();
                        new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setTitle("温馨提示！").setMessage("压缩图片失败")
                                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).build().show();
                    }
                });
    }

    /**
     * 图片压缩
     */
    public void putCompressYbp() {
        // Second stage: compresses mYbpPath.get(0) and hands the file to putUploadYbp. The button
        // also enters the chain here when crInfo has an image URL but an empty dash board URL.
        Luban.get(UploadExaminationDetailsActivity.this)
                .putGear(3)
                .load(new File(mYbpPath.get(0)))
                .launch()    //启动压缩
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI

                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        putUploadYbp(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        dismissLoadingDialog();
                        new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setTitle("温馨提示！").setMessage("压缩图片失败")
                                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).build().show();
                    }
                });
    }

    /**
     * 行驶证上传
     */
    public void putUpload(File file) {
        // Sends the compressed first image as a single multipart part named "fileName" through
        // putHeadImg, with the token and the app id. The part is declared as image/png whatever
        // format the file really has.
        RequestBody headPortraitFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("fileName", file.getName(), headPortraitFile);
        ApiService.newInstance().getApiInterface().putHeadImg(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), body, VersionCode.getsystemtype(), VersionCode.getversion(UploadExaminationDetailsActivity.this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Picparams>>(UploadExaminationDetailsActivity.this) {
                    // The button already opened the activity's loading dialog, so this listener is
                    // told not to show one of its own.
                    @Override
                    protected boolean needLoadingDialog() {
                        return false;
                    }

                    @Override
                    protected void dealError(ResultModel<Picparams> picparamsResultModel) {
                        super.dealError(picparamsResultModel);
                        // An error response closes that dialog, and since onSuccess never runs,
                        // the chain stops here.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(ResultModel<Picparams> picparamsResultModel) {
                        // The returned image id is kept in picparams for putTransfer, and only
                        // then does the second image stage start.
                        picparams = picparamsResultModel.getInfo();
                        System.out.println("=======picparams1：" + picparams);
                        putCompressYbp();
                    }
                });
    }

    /**
     * 仪表盘上传
     */
    public void putUploadYbp(File file) {
        // Same endpoint and part layout as putUpload. Only the field receiving the id and the next
        // stage differ.
        RequestBody headPortraitFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("fileName", file.getName(), headPortraitFile);
        ApiService.newInstance().getApiInterface().putHeadImg(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), body, VersionCode.getsystemtype(), VersionCode.getversion(UploadExaminationDetailsActivity.this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Picparams>>(UploadExaminationDetailsActivity.this) {
                    @Override
                    protected boolean needLoadingDialog() {
                        return false;
                    }

                    @Override
                    protected void dealError(ResultModel<Picparams> picparamsResultModel) {
                        super.dealError(picparamsResultModel);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(ResultModel<Picparams> picparamsResultModel) {
                        // Stores the id for the second image, then moves on to compressing the
                        // general grid.
                        picparamsYbp = picparamsResultModel.getInfo();
                        System.out.println("=======picparamsYbp：" + picparamsYbp);
                        startCompression();
                    }

                });
    }

    /**
     * 保存安全检测
     */
    public void putsafa(List<File> file, String safaId) {
        // Builds one part per file, named "fileName" plus its index in list order; three files
        // give fileName0, fileName1 and fileName2. The request carries the order id and the
        // category code, so each call sends a category's full current photo set.
        final List<MultipartBody.Part> parts = new ArrayList<>(file.size());
        for (int i = 0; i < file.size(); i++) {
            RequestBody headPortraitFile = RequestBody.create(MediaType.parse("image/png"), file.get(i));
            MultipartBody.Part body = MultipartBody.Part.createFormData("fileName" + i, file.get(i).getName(), headPortraitFile);
            parts.add(body);
        }
        System.out.println("======parts:" + parts);
        ApiService.newInstance().getApiInterface().putsafa(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), id, safaId, parts,
                VersionCode.getsystemtype(), VersionCode.getversion(UploadExaminationDetailsActivity.this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<uploadAqjc>>(UploadExaminationDetailsActivity.this) {
                    @Override
                    protected boolean needLoadingDialog() {
                        // This listener closes the activity's loading dialog at the point where it
                        // is asked whether it needs one, and answers no.
                        dismissLoadingDialog();
                        return false;
                    }

                    @Override
                    protected void dealError(ResultModel<uploadAqjc> stringBaseCommonModel) {
                        dismissLoadingDialog();
                        super.dealError(stringBaseCommonModel);
                    }

                    @Override
                    public void onSuccess(ResultModel<uploadAqjc> stringBaseCommonModel) {
                        // Success shows the server message and closes the dialog. No field of the
                        // activity changes here.
                        ToastUtils.showToastShort(UploadExaminationDetailsActivity.this, stringBaseCommonModel.getMessage());
                        dismissLoadingDialog();
                        System.out.println("=========stringBaseCommonModel:" + stringBaseCommonModel.getInfo());
                    }
                });
    }

    /**
     * 上传车辆信息
     */
    public void putTransfer(List<File> file) {
        // Final stage: wraps the compressed general images as fileName0 onward, possibly none.
        // Argument order matters: brand, model, mileage, first image id, frame-field text,
        // plate-field text, second image id, mType, parts, then the two scanned dates.
        final List<MultipartBody.Part> parts = new ArrayList<>(file.size());
        for (int i = 0; i < file.size(); i++) {
            RequestBody headPortraitFile = RequestBody.create(MediaType.parse("image/png"), file.get(i));
            MultipartBody.Part body = MultipartBody.Part.createFormData("fileName" + i, file.get(i).getName(), headPortraitFile);
            parts.add(body);
        }
        // All form text is trimmed before sending. The result screens opened in onSuccess and
        // getOut receive the untrimmed text instead.
        ApiService.newInstance().getApiInterface().putUploadMedica(SharedPreferenceUtil.getInstance().getToken(), id, car_id, BaseApplication.getId(),
                etExaminationBrand.getText().toString().trim(), et_examination_car_xh.getText().toString().trim(), etExaminationNum.getText().toString().trim(),
                picparams.getImage_id(), etExaminationCarNum.getText().toString().trim(), etExaminationFrameNumber.getText().toString().trim(), picparamsYbp.getImage_id(),
                mType, parts, registTime, issueTime, VersionCode.getsystemtype(), VersionCode.getversion(UploadExaminationDetailsActivity.this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<PutUploadMedicaModel>>(UploadExaminationDetailsActivity.this) {
                    @Override
                    protected boolean needLoadingDialog() {
                        dismissLoadingDialog();
                        return false;
                    }

                    @Override
                    protected void dealError(ResultModel<PutUploadMedicaModel> stringBaseCommonModel) {
                        dismissLoadingDialog();
                        super.dealError(stringBaseCommonModel);
                    }

                    @Override
                    public void onSuccess(ResultModel<PutUploadMedicaModel> stringBaseCommonModel) {
                        // exam_id must be stored before getOut runs, because getOut forwards it as
                        // "id".
                        exam_id = stringBaseCommonModel.getInfo().getExam_id();
                        // flag picks the follow-up. "exam" goes to getOut. "mianfei" with
                        // is_blh_machine "1" opens PhysicalExaminationDetailsActivity when the
                        // admin info has a non-empty email or is_weizhen is "1", then shows the
                        // pending-review toast.
                        if (flag.equals("exam")) {
                            getOut();
                        } else if (flag.equals("mianfei")) {
                            if (is_blh_machine.equals("1")) {
                                if (!stringBaseCommonModel.getCommonParams().getAdminInfo().getEmail().equals("")
                                        || stringBaseCommonModel.getCommonParams().getAdminInfo().getIs_weizhen().equals("1")) {
                                    startActivity(new Intent(UploadExaminationDetailsActivity.this, PhysicalExaminationDetailsActivity.class)
                                            .putExtra("username", userName)
                                            .putExtra("engine_mode", etExaminationCarNum.getText().toString())
                                            .putExtra("licence", etExaminationFrameNumber.getText().toString())
                                            .putExtra("flag", flag)
                                            .putExtra("isupdate", "true")
                                            .putExtra("time", getDate())
                                            .putExtra("model", et_examination_car_xh.getText().toString())
                                            .putExtra("id", stringBaseCommonModel.getInfo().getExam_id()));
                                }
                                ToastUtils.showToastShort(UploadExaminationDetailsActivity.this, "上传体检报告成功，等待审核中！");
                                dismissLoadingDialog();
                            }
                        }
                        // Every successful submit finishes this activity, including right after
                        // getOut has started ZxingActivity or asked for permission.
                        finish();
                    }
                });
    }

    /**
     * With camera permission, opens ZxingActivity with Flag "MYPICK" plus the item, exam and car
     * details. Without it, only the permission request is made and no screen opens.
     */
    public void getOut() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            /** 创建intent，打开车牌识别界面*/
            Intent intent = new Intent(UploadExaminationDetailsActivity.this, ZxingActivity.class);
            intent.putExtra("Flag", "MYPICK");
            intent.putExtra("ITEM_ID", item_id);
            intent.putExtra("is_blh_machine", is_blh_machine);
            intent.putExtra("username", userName);
            intent.putExtra("engine_mode", etExaminationCarNum.getText().toString());
            intent.putExtra("licence", etExaminationFrameNumber.getText().toString());
            intent.putExtra("flag", flag);
            intent.putExtra("isupdate", "true");
            intent.putExtra("time", getDate());
            intent.putExtra("model", et_examination_car_xh.getText().toString());
            intent.putExtra("id", exam_id);
            startActivity(intent);
        } else {
            //没有权限，申请权限。
            EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
        }
    }

    public String getDate() {
        Calendar c = Calendar.getInstance();
        // Calendar months are 0-based, hence the +1. No zero padding is added, so day 7 of the
        // third month gives "-3-7" after the year.
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 图片返回参数处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three independent branches. Request 1 with result 4 is the licence scan. Request 2 with
        // RESULT_OK is a picker result, and REQUEST_CAMERA_PERM is a camera capture. In the last
        // two, isDrivingLicense picks the target list.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 4) {
            /**
             * 获取从 CameraActivity 界面返回的行驶证识别信息
             */
            chepai = data.getStringExtra("CHEPAI");
            pingpai = data.getStringExtra("PINGPAI");
            chejia = data.getStringExtra("CHEJIA");
            tupian = data.getStringExtra("TUPIAN");
            registTime = data.getStringExtra("regist_time");
            issueTime = data.getStringExtra("issue_time");
            System.out.println("====data:" + data);
            System.out.println("====chepai:" + chepai);
            System.out.println("====pingpai:" + pingpai);
            System.out.println("====chejia:" + chejia);
            System.out.println("====tupian:" + tupian);
            System.out.println("====registTime:" + registTime);
            System.out.println("====issueTime:" + issueTime);
            if (chepai != "" && chepai != null) {
                /**
                 * 车品牌赋值：取到最后一个汉字为止的前缀
                 */
                String str = pingpai;
                String reg0 = "";
                for (int i = 0; i < str.length(); i++) {
                    String strTemp = str.substring(i, i + 1);
                    if (Pattern.matches("[\u4e00-\u9fa5]", strTemp) && str != "" && str != null) {
                        reg0 = str.substring(0, i + 1);
                    }
                }
                etExaminationBrand.setText(reg0);
                /**
                 * 车型号赋值
                 */
                et_examination_car_xh.setText(pingpai);
                /**
                 * 车架号赋值
                 */
                etExaminationCarNum.setText(chejia);
                /**
                 * 车牌号赋值
                 */
                etExaminationFrameNumber.setText(chepai);
                // The scanned image path is appended without clearing. If the list already had an
                // entry, putCompress still reads the older one at index 0.
                mDrivingLicensePath.add(tupian);
                Glide.with(UploadExaminationDetailsActivity.this)
                        .load(tupian)
                        .asBitmap()
                        .placeholder(R.mipmap.single_graph_addition)
                        .into(drivingLicensePictureImg);
            }
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            System.out.println("=======mYbpPath000:");
            System.out.println("=======isDrivingLicense:" + isDrivingLicense);
            // Choosing a new single image clears both crInfo URLs, so the next upload takes the
            // putCompress branch instead of reusing the ids Carinfo loaded.
            if (isDrivingLicense == 1) {
                crInfo.getImage_url().setUrl("");
                crInfo.getDash_board_url().setUrl("");
                mDrivingLicensePath.clear();
                mDrivingLicensePath.addAll(data.getStringArrayListExtra("select_result"));
                Glide.with(UploadExaminationDetailsActivity.this)
                        .load(mDrivingLicensePath.get(0))
                        .asBitmap()
                        .placeholder(R.mipmap.single_graph_addition)
                        .into(drivingLicensePictureImg);
                System.out.println("=======mDrivingLicensePath000:" + mDrivingLicensePath.size());
            }else if (isDrivingLicense == 2) {
                crInfo.getImage_url().setUrl("");
                crInfo.getDash_board_url().setUrl("");
                mYbpPath.clear();
                mYbpPath.addAll(data.getStringArrayListExtra("select_result"));
                Glide.with(UploadExaminationDetailsActivity.this)
                        .load(mYbpPath.get(0))
                        .asBitmap()
                        .placeholder(R.mipmap.single_graph_addition)
                        .into(driving_ybp_picture_img);
                System.out.println("=======mYbpPath000:" + mYbpPath.size());
            } else if (isDrivingLicense == 3) {
                // A picker result replaces the category list rather than adding to it, then the
                // whole list is uploaded under the current safaId.
                System.out.println("=======tirePath000:" + tirePath.size());
                tirePath.clear();
                tirePath.addAll(data.getStringArrayListExtra("select_result"));
                System.out.println("=======tirePath000:" + tirePath);
                safaCompression(tirePath, safaId);
                releasePhotoAdapter2.notifyDataSetChanged();
            } else if (isDrivingLicense == 4) {
                System.out.println("=======lightPath000:" + lightPath.size());
                lightPath.clear();
                lightPath.addAll(data.getStringArrayListExtra("select_result"));
                safaCompression(lightPath, safaId);
                releasePhotoAdapter1.notifyDataSetChanged();
            } else if (isDrivingLicense == 5) {
                oilPath.clear();
                oilPath.addAll(data.getStringArrayListExtra("select_result"));
                safaCompression(oilPath, safaId);
                releasePhotoAdapter3.notifyDataSetChanged();
            } else if (isDrivingLicense == 6) {
                brakePath.clear();
                brakePath.addAll(data.getStringArrayListExtra("select_result"));
                safaCompression(brakePath, safaId);
                releasePhotoAdapter4.notifyDataSetChanged();
            } else if (isDrivingLicense == 7) {
                sparkPath.clear();
                sparkPath.addAll(data.getStringArrayListExtra("select_result"));
                safaCompression(sparkPath, safaId);
                releasePhotoAdapter5.notifyDataSetChanged();
            } else if (isDrivingLicense == 8) {
                wiperPath.clear();
                wiperPath.addAll(data.getStringArrayListExtra("select_result"));
                safaCompression(wiperPath, safaId);
                releasePhotoAdapter6.notifyDataSetChanged();
            } else if (isDrivingLicense == 9) {
                batteryPath.clear();
                batteryPath.addAll(data.getStringArrayListExtra("select_result"));
                safaCompression(batteryPath, safaId);
                releasePhotoAdapter7.notifyDataSetChanged();
            } else if (isDrivingLicense == 10) {
                antifreezePath.clear();
                antifreezePath.addAll(data.getStringArrayListExtra("select_result"));
                safaCompression(antifreezePath, safaId);
                releasePhotoAdapter8.notifyDataSetChanged();
            } else if (isDrivingLicense == 11) {
                transmissionPath.clear();
                transmissionPath.addAll(data.getStringArrayListExtra("select_result"));
                safaCompression(transmissionPath, safaId);
                releasePhotoAdapter9.notifyDataSetChanged();
            } else if (isDrivingLicense == 12) {
                powerPath.clear();
                powerPath.addAll(data.getStringArrayListExtra("select_result"));
                safaCompression(powerPath, safaId);
                releasePhotoAdapter10.notifyDataSetChanged();
            } else {
                // Reached for code 0 and for any value outside 1 to 12. The general grid is only
                // sent later by putTransfer.
                mSelectPath.clear();
                mSelectPath.addAll(data.getStringArrayListExtra("select_result"));
                releasePhotoAdapter.notifyDataSetChanged();
            }
        }
        //拍照
        if (requestCode == REQUEST_CAMERA_PERM) {
            System.out.println("++++++++111+++++");
            if (resultCode == RESULT_OK) {
                System.out.println("+++++++222++++++");
                // mTmpFile is the capture file the shared photoWindow created. When it is null,
                // the capture adds nothing to any list.
                if (photoWindow.mTmpFile != null) {
                    System.out.println("++++++333+++++++");
                    // For the single images the list is cleared so the capture becomes index 0,
                    // and the media scanner is told about the file. Category captures are instead
                    // appended, and the full list is re-uploaded.
                    if (isDrivingLicense == 1) {
                        crInfo.getImage_url().setUrl("");
                        crInfo.getDash_board_url().setUrl("");
                        mDrivingLicensePath.clear();
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoWindow.mTmpFile)));
                        mDrivingLicensePath.add(photoWindow.mTmpFile.getAbsolutePath());
                        System.out.println("+++++++++++++" + mDrivingLicensePath.size());
                        Glide.with(UploadExaminationDetailsActivity.this)
                                .load(mDrivingLicensePath.get(0))
                                .asBitmap()
                                .placeholder(R.mipmap.single_graph_addition)
                                .into(drivingLicensePictureImg);
                    }else if (isDrivingLicense == 2) {
                        crInfo.getImage_url().setUrl("");
                        crInfo.getDash_board_url().setUrl("");
                        mYbpPath.clear();
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoWindow.mTmpFile)));
                        mYbpPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        System.out.println("+++++++++++++" + mYbpPath.size());
                        Glide.with(UploadExaminationDetailsActivity.this)
                                .load(mYbpPath.get(0))
                                .asBitmap()
                                .placeholder(R.mipmap.single_graph_addition)
                                .into(driving_ybp_picture_img);
                    } else if (isDrivingLicense == 3) {
                        tirePath.add(photoWindow.mTmpFile.getAbsolutePath());
                        safaCompression(tirePath, safaId);
                        releasePhotoAdapter2.notifyDataSetChanged();
                    } else if (isDrivingLicense == 4) {
                        System.out.println("=======lightPath001:" + lightPath.size());
                        lightPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        safaCompression(lightPath, safaId);
                        releasePhotoAdapter1.notifyDataSetChanged();
                    } else if (isDrivingLicense == 5) {
                        oilPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        safaCompression(oilPath, safaId);
                        releasePhotoAdapter3.notifyDataSetChanged();
                    } else if (isDrivingLicense == 6) {
                        brakePath.add(photoWindow.mTmpFile.getAbsolutePath());
                        safaCompression(brakePath, safaId);
                        releasePhotoAdapter4.notifyDataSetChanged();
                    } else if (isDrivingLicense == 7) {
                        sparkPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        safaCompression(sparkPath, safaId);
                        releasePhotoAdapter5.notifyDataSetChanged();
                    } else if (isDrivingLicense == 8) {
                        wiperPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        safaCompression(wiperPath, safaId);
                        releasePhotoAdapter6.notifyDataSetChanged();
                    } else if (isDrivingLicense == 9) {
                        batteryPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        safaCompression(batteryPath, safaId);
                        releasePhotoAdapter7.notifyDataSetChanged();
                    } else if (isDrivingLicense == 10) {
                        antifreezePath.add(photoWindow.mTmpFile.getAbsolutePath());
                        safaCompression(antifreezePath, safaId);
                        releasePhotoAdapter8.notifyDataSetChanged();
                    } else if (isDrivingLicense == 11) {
                        transmissionPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        safaCompression(transmissionPath, safaId);
                        releasePhotoAdapter9.notifyDataSetChanged();
                    } else if (isDrivingLicense == 12) {
                        powerPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        safaCompression(powerPath, safaId);
                        releasePhotoAdapter10.notifyDataSetChanged();
                    } else {
                        mSelectPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        releasePhotoAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A cancelled or failed capture asks photoWindow to delete its temporary file, so
                // nothing is added to any list.
                photoWindow.deleteFlie();
            }
        }
    }

    /**
     * 安全检测图片压缩
     */
    private void safaCompression(final List<String> listpath, final String safaId) {
        // Compresses every path of the given list and, when at least one file results, posts them
        // with putsafa under safaId. The first failure stops the loop and shows a toast instead.
        // An empty list ends silently with no request.
        safetyList.clear();
        new AsyncTask<Boolean, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Boolean... voids) {
                // getFile compresses synchronously on the calling thread, which is why the loop
                // runs inside doInBackground and not on the main thread.
                for (String path : listpath) {
                    try {
                        safetyList.add(Luban.get(UploadExaminationDetailsActivity.this)
                                .putGear(3).load(new File(path)).getFile());
                    } catch (Exception e) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {

                // onPostExecute runs on the main thread, so putsafa and the toast are called from
                // the UI thread.
                if (aBoolean) {
                    if (safetyList.size() > 0)
                        putsafa(safetyList, safaId);
                } else {
                    dismissLoadingDialog();
                    ToastUtils.showToastShort(UploadExaminationDetailsActivity.this, getString(R.string.compress_success));
                }
            }
        }.execute();
    }

    /**
     * 图片压缩
     */
    private void startCompression() {
        // Same compression loop as safaCompression, but over mSelectPath into fileList.
        fileList.clear();
        new AsyncTask<Boolean, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Boolean... voids) {
                for (String path : mSelectPath) {
                    try {
                        fileList.add(Luban.get(UploadExaminationDetailsActivity.this)
                                .putGear(3).load(new File(path)).getFile());
                    } catch (Exception e) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {

                if (aBoolean) {
                    // Unlike safaCompression, success calls putTransfer even when fileList is
                    // empty, so an empty general grid still submits the form.
                    putTransfer(fileList);
                } else {
                    dismissLoadingDialog();
                    ToastUtils.showToastShort(UploadExaminationDetailsActivity.this, getString(R.string.compress_success));
                }
            }
        }.execute();
    }

    /**
     * 核实信息
     */
    public boolean verificationCar() {
        // Checks run in a fixed order and stop at the first failure, which shows one dialog and
        // returns false. The order is brand, brand length, model, mileage, mileage format, frame
        // field, frame format, plate, first image, second image, and the general grid when
        // is_blh_machine is "0".
        if (TextUtils.isEmpty(etExaminationBrand.getText().toString().trim())) {
            new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setTitle("温馨提示！")
                    .setMessage("品牌不能为空").setNegativeButton("我知道了"
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
            return false;
        }
        if (!EdittextUtils.bramdLength(etExaminationBrand.getText().toString().trim())) {
            new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setTitle("温馨提示！")
                    .setMessage("品牌输入不正确").setNegativeButton("我知道了"
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
            return false;
        }

        if (TextUtils.isEmpty(et_examination_car_xh.getText().toString().trim())) {
            new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setTitle("温馨提示！")
                    .setMessage("车辆型号不能为空").setNegativeButton("我知道了"
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
            return false;
        }
        if (TextUtils.isEmpty(etExaminationNum.getText().toString().trim())) {
            new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setTitle("温馨提示！")
                    .setMessage("里程数不能为空").setNegativeButton("我知道了"
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
            return false;
        }

        if (!TextValidate.ValidateMileage(etExaminationNum.getText().toString().trim())) {
            new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setTitle("温馨提示！")
                    .setMessage("里程数输入不正确").setNegativeButton("我知道了"
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
            return false;
        }

        if (TextUtils.isEmpty(etExaminationCarNum.getText().toString().trim())) {
            new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setTitle("温馨提示！")
                    .setMessage("车架号不能为空").setNegativeButton("我知道了"
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
            return false;
        }

        if (!TextValidate.ValidateFramenumber(etExaminationCarNum.getText().toString().trim())) {
            new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setTitle("温馨提示！")
                    .setMessage("车架号输入不正确").setNegativeButton("我知道了"
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
            return false;
        }

        if (TextUtils.isEmpty(etExaminationFrameNumber.getText().toString().trim())) {
            new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setTitle("温馨提示！")
                    .setMessage("车牌号不能为空").setNegativeButton("我知道了"
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
            return false;
        }
        // The first image passes when crInfo's image URL is non-empty or a local path has been
        // chosen.
        if (crInfo.getImage_url().getUrl().equals("") && mDrivingLicensePath.size() == 0){
            new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setTitle("温馨提示！")
                    .setMessage("必须上传行驶证图片").setNegativeButton("我知道了"
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
            return false;
        }

        // Passes when crInfo's image URL is non-empty or mYbpPath has an entry.
        if (crInfo.getImage_url().getUrl().equals("") && mYbpPath.size() ==0){
            new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setTitle("温馨提示！")
                    .setMessage("必须上传仪表盘图片").setNegativeButton("我知道了"
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
            return false;
        }

        // Only the "0" case must attach at least one general image, because there putTransfer
        // carries the report itself.
        if (is_blh_machine.equals("0") && mSelectPath.size() == 0) {
            new CustomDialog.Builder(UploadExaminationDetailsActivity.this).setTitle("温馨提示！")
                    .setMessage("必须上传车检报告图片").setNegativeButton("我知道了"
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
            return false;
        }

        return true;

    }

    /**
     * 点击事件
     */
    @OnClick({R.id.driving_ybp_picture_img, R.id.upload_bt, R.id.driving_license_picture_img, R.id.iv_title_right_buttom, R.id.go_tj_bt, R.id.safe})
    public void onClick(View view) {
        // Handles the six clickable views wired by @OnClick: the scan icon, both single images,
        // the upload button, the safe header and go_tj_bt.
        switch (view.getId()) {
            case R.id.iv_title_right_buttom:
                // The scan screen is started with request 1. onActivityResult reads its data only
                // when it returns result 4.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    //获得了权限，写相关代码
                    Intent intent = new Intent(UploadExaminationDetailsActivity.this, CameraActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    //没有权限，申请权限。
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
                break;
            case R.id.driving_license_picture_img://行驶证
                // setMaxNum(maxNum2) runs only when this click creates photoWindow. If a grid
                // created or last used it, the limit left by that grid stays.
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), UploadExaminationDetailsActivity.this);
                    photoWindow.setMaxNum(maxNum2);
                }
               // Code 1 routes the result to mDrivingLicensePath and drivingLicensePictureImg.
               isDrivingLicense = 1;
                photoWindow.setmSelectPath(mDrivingLicensePath);
                photoWindow.showPopWindow();
                break;
            case R.id.driving_ybp_picture_img://仪表盘
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), UploadExaminationDetailsActivity.this);
                    photoWindow.setMaxNum(maxNum2);
                }
                // Code 2 routes the result to mYbpPath and driving_ybp_picture_img.
                isDrivingLicense = 2;
                photoWindow.setmSelectPath(mYbpPath);
                photoWindow.showPopWindow();
                break;
            case R.id.upload_bt:
                // With is_blh_machine "0", a missing car is first bound through bindCarWhenExam
                // using the plate text and order id, and the returned car_id is stored before the
                // chain starts. Any other value requires a car to be bound already.
                if (is_blh_machine.equals("0")) {
                    if (car_id == "" || car_id == null || car_id.equals("0") || car_id.equals("")) {
                        if (verificationCar()) {
                            ApiService.newInstance().getApiInterface().bindCarWhenExam(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), user_id, etExaminationFrameNumber.getText().toString(), id, VersionCode.getsystemtype(), VersionCode.getversion(UploadExaminationDetailsActivity.this), VersionCode.getphonetype())
                                    .enqueue(new OnResponseListener<ResultModel<OrderRelateCarModel>>(UploadExaminationDetailsActivity.this) {
                                        @Override
                                        public void onSuccess(ResultModel<OrderRelateCarModel> bindCarlist) {
                                            Toast.makeText(UploadExaminationDetailsActivity.this, bindCarlist.getMessage(), Toast.LENGTH_SHORT).show();
                                            car_id = bindCarlist.getInfo().getCar_id();
                                            car_num = etExaminationFrameNumber.getText().toString();
                                            // The loading dialog opens only after binding
                                            // succeeds. Each stage's error handler closes it
                                            // again.
                                            showLoadingDialog();
                                            // The two crInfo URLs pick the entry stage. Both set
                                            // skips both single-image uploads and reuses the ids
                                            // from Carinfo. Only the image URL set skips the first
                                            // stage. Otherwise the full chain runs.
                                            if (crInfo.getImage_url().getUrl() != "" && crInfo.getDash_board_url().getUrl() != ""){
                                                startCompression();
                                            }else if (crInfo.getImage_url().getUrl() != "" && crInfo.getDash_board_url().getUrl() == ""){
                                                putCompressYbp();
                                            } else {
                                                putCompress();
                                            }
                                        }
                                    });
                        }
                    }else {
                        if (verificationCar()) {
                            showLoadingDialog();
                            // Same entry-stage choice as the bound-after-request case, run
                            // directly because a car id is already known.
                            if (crInfo.getImage_url().getUrl() != "" && crInfo.getDash_board_url().getUrl() != ""){
                                startCompression();
                            }
                            else if (crInfo.getImage_url().getUrl() != "" && crInfo.getDash_board_url().getUrl() == ""){
                                putCompressYbp();
                            }else {
                                putCompress();
                            }
                        }
                    }
                } else {
                    if (car_id == "" || car_id == null || car_id.equals("0") || car_id.equals("")) {
                        // Without a car id nothing is validated or sent; only the toast appears.
                        Toast.makeText(UploadExaminationDetailsActivity.this, "请先绑定车辆", Toast.LENGTH_SHORT).show();
                    }else {
                        if (verificationCar()) {
                            showLoadingDialog();
                            if (crInfo.getImage_url().getUrl() != "" && crInfo.getDash_board_url().getUrl() != ""){
                                startCompression();
                            } else if (crInfo.getImage_url().getUrl() != "" && crInfo.getDash_board_url().getUrl() == ""){
                                putCompressYbp();
                            } else {
                                putCompress();
                            }
                        }
                    }
                }
                break;
            case R.id.safe:
                // Toggles the section between shown and gone on each click of the safe header.
                if (shou_hidde.getVisibility() == View.VISIBLE) {
                    shou_hidde.setVisibility(View.GONE);
                } else {
                    shou_hidde.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.go_tj_bt:
                // On "mianfei" the car_num extra is used as is. "exam" binds a car first when
                // car_id is empty. Any other flag registers the car with the appointment via
                // addCarAlsoAppointment. Each path ends in isFirstCheck.
                if (flag.equals("mianfei")) {
                    isFirstCheck();
                }
                else if (flag.equals("exam")) {
                    if (car_id==""||car_id==null||TextUtils.isEmpty(car_id)){
                        if (TextUtils.isEmpty(etExaminationFrameNumber.getText().toString())){
                            Toast.makeText(UploadExaminationDetailsActivity.this,"请先输入车牌号",Toast.LENGTH_SHORT).show();
                        }else {
                            ApiService.newInstance().getApiInterface().bindCarWhenExam(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), user_id, etExaminationFrameNumber.getText().toString(), id, VersionCode.getsystemtype(), VersionCode.getversion(UploadExaminationDetailsActivity.this), VersionCode.getphonetype())
                                    .enqueue(new OnResponseListener<ResultModel<OrderRelateCarModel>>(UploadExaminationDetailsActivity.this) {
                                        @Override
                                        public void onSuccess(ResultModel<OrderRelateCarModel> bindCarlist) {
                                            // The bound car id is kept so searchOne and search can
                                            // send it; the plate text becomes car_num for the
                                            // check request.
                                            car_id = bindCarlist.getInfo().getCar_id();
                                            car_num = etExaminationFrameNumber.getText().toString();
                                            isFirstCheck();
                                        }
                                    });
                        }
                    }else {
                        // With a car already known, only car_num needs refreshing from the plate
                        // field before the check.
                        car_num = etExaminationFrameNumber.getText().toString();
                        isFirstCheck();
                    }

                } else {
                    if (TextUtils.isEmpty(etExaminationFrameNumber.getText().toString())){
                        Toast.makeText(UploadExaminationDetailsActivity.this,"请先输入车牌号",Toast.LENGTH_SHORT).show();
                    }else {
                        ApiService.newInstance().getApiInterface().addCarAlsoAppointment(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), etExaminationFrameNumber.getText().toString(), mOrdersn, mTradesn, VersionCode.getsystemtype(), VersionCode.getversion(UploadExaminationDetailsActivity.this), VersionCode.getphonetype(), orderId)
                                .enqueue(new OnResponseListener<ResultModel<OrderRelateCarModel>>(UploadExaminationDetailsActivity.this) {
                                    @Override
                                    public void onSuccess(ResultModel<OrderRelateCarModel> carInfo) {
                                        car_id = carInfo.getInfo().getCar_id();
                                        // The appointment id replaces the order id, so later
                                        // putsafa and putTransfer calls send it instead.
                                        id = carInfo.getInfo().getAppoint_id();
                                        car_num = etExaminationFrameNumber.getText().toString();
                                        isFirstCheck();
                                    }
                                });
                    }
                }
                break;
        }
    }

    /**
     * 首次体检判断
     */
    private void isFirstCheck() {
        // Asks the check endpoint about car_num. Only a success response opens the type-selection
        // popup.
        ApiService.newInstance().getApiInterface().check(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), car_num, VersionCode.getsystemtype(), VersionCode.getversion(UploadExaminationDetailsActivity.this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Object>>(UploadExaminationDetailsActivity.this) {


                    @Override
                    public void onSuccess(ResultModel<Object> object) {
                        showSelectWindow();
                    }
                });

    }

    /**
     * Inflates the popup once and reuses it; the two option views share clickListener.
     */
    private void showSelectWindow() {
        View contentView;
        if (popupSelectWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            //解析layout成view
            contentView = layoutInflater.inflate(R.layout.pop_select_type, null);
            one = (TextView) contentView.findViewById(R.id.one);
            two = (TextView) contentView.findViewById(R.id.two);
            one.setOnClickListener(clickListener);
            two.setOnClickListener(clickListener);
            //构建PopupWindow，设置宽高
            popupSelectWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // With the popup focusable and outside-touchable and a non-null background, a tap outside
        // it or the back key dismisses it.
        popupSelectWindow.setFocusable(true);
        popupSelectWindow.setOutsideTouchable(true);
        popupSelectWindow.setBackgroundDrawable(new BitmapDrawable());
        // Centred in the window that holds go_tj_bt, shifted by 20 pixels on both axes.
        popupSelectWindow.showAtLocation(go_tj_bt, Gravity.CENTER, 20, 20);
    }

    /**
     * The chosen option is stored in selectType before the matching request, so both the request
     * and the external app receive the same type.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SuppressLint("NewApi")
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.one:
                    selectType = "1";
                    if (popupSelectWindow != null) {
                        popupSelectWindow.dismiss();
                    }
                    searchOne();
                    break;
                case R.id.two:
                    selectType = "2";
                    if (popupSelectWindow != null) {
                        popupSelectWindow.dismiss();
                    }
                    search();
                    break;
            }
        }
    };

    /**
     * Fetches data for type "1" via firstCheckOne. If the external inspection app is installed, it
     * launches that app with car_id as PlateNumber, the type, and the response info serialized by
     * Gson as exhaust_gas.
     */
    private void searchOne() {
        ApiService.newInstance().getApiInterface().firstCheckOne(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                car_id, selectType, VersionCode.getsystemtype(), VersionCode.getversion(UploadExaminationDetailsActivity.this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<FirstCheckOneModel>>(UploadExaminationDetailsActivity.this) {
                    @Override
                    public void onSuccess(ResultModel<FirstCheckOneModel> bottomModelResultModel) {
                        //获取检测应用的启动intent
                        Intent intent = getPackageManager().getLaunchIntentForPackage("com.nha6000acs");
                        // getLaunchIntentForPackage returns null when no app with that package is
                        // installed, which is reported with a long toast.
                        if (intent != null) {
                            intent.putExtra("PlateNumber", car_id);
                            intent.putExtra("type", selectType);
                            intent.putExtra("exhaust_gas", new Gson().toJson(bottomModelResultModel.getInfo()));
                            startActivity(intent);
                        } else {
                            //启动不了
                            Toast.makeText(getApplicationContext(), "未安装检测软件，赶紧下载安装这个APP吧", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    protected void dealError(ResultModel<FirstCheckOneModel> stockIntoDirectoryModelResultModel) {
                        super.dealError(stockIntoDirectoryModelResultModel);
                        // Error responses also show a toast: a network message when no network is
                        // available, and otherwise the server message.
                        if (!ApplicationUtils.isOpenNetwork()) {
                            Toast.makeText(getApplicationContext(), "网络异常，请检查网络", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), stockIntoDirectoryModelResultModel.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultModel<FirstCheckOneModel>> call, Throwable t) {
                        super.onFailure(call, t);
                    }
                });
    }

    private void search() {

        // Same flow as searchOne, but for type "2", using firstCheck and FirstCheckModel.
        ApiService.newInstance().getApiInterface().firstCheck(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                car_id, selectType, VersionCode.getsystemtype(), VersionCode.getversion(UploadExaminationDetailsActivity.this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<FirstCheckModel>>(UploadExaminationDetailsActivity.this) {
                    @Override
                    public void onSuccess(ResultModel<FirstCheckModel> bottomModelResultModel) {
                        //获取检测应用的启动intent
                        Intent intent = getPackageManager().getLaunchIntentForPackage("com.nha6000acs");
                        if (intent != null) {
                            intent.putExtra("PlateNumber", car_id);
                            intent.putExtra("type", selectType);
                            intent.putExtra("exhaust_gas", new Gson().toJson(bottomModelResultModel.getInfo()));
                            startActivity(intent);
                        } else {
                            //启动不了
                            Toast.makeText(getApplicationContext(), "未安装检测软件，赶紧下载安装这个APP吧", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    protected void dealError(ResultModel<FirstCheckModel> stockIntoDirectoryModelResultModel) {
                        super.dealError(stockIntoDirectoryModelResultModel);
                        if (!ApplicationUtils.isOpenNetwork()) {
                            Toast.makeText(getApplicationContext(), "网络异常，请检查网络", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), stockIntoDirectoryModelResultModel.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultModel<FirstCheckModel>> call, Throwable t) {
                        super.onFailure(call, t);
                    }
                });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the content view already set, so it runs after super.onCreate.
        // The @Bind fields and the @OnClick handler are wired only from this call on.
        ButterKnife.bind(this);
    }

    /**
     * Created lazily by showSelectWindow and then reused, so its views and listeners are set up
     * only once.
     */
    private PopupWindow popupSelectWindow;

    private void Carinfo() {
        System.out.println("+++++car_id+++++++" + car_id);
        // Loads the stored details for car_id, which fill the form and may supply server images
        // and ids.
        ApiService.newInstance().getApiInterface().carInfo(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), car_id, VersionCode.getsystemtype(), VersionCode.getversion(UploadExaminationDetailsActivity.this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<CrInfo>>(UploadExaminationDetailsActivity.this) {
                    @Override
                    public void onSuccess(ResultModel<CrInfo> bottomModelResultModel) {
                        // The response object replaces crInfo, including the empty-URL
                        // placeholders set in onInit.
                        crInfo = bottomModelResultModel.getInfo();
                        if (bottomModelResultModel.getInfo().getLicence() != null && !"".equals(bottomModelResultModel.getInfo().getLicence())) {
                            // The plate is written only when the response has a non-empty licence.
                            // The other fields are overwritten with whatever the response holds.
                            etExaminationFrameNumber.setText(bottomModelResultModel.getInfo().getLicence());
                        }
                        etExaminationNum.setText(bottomModelResultModel.getInfo().getMileage());
                        etExaminationCarNum.setText(bottomModelResultModel.getInfo().getEngine_mode());
                        etExaminationBrand.setText(bottomModelResultModel.getInfo().getName());
                        et_examination_car_xh.setText(bottomModelResultModel.getInfo().getModel());
                        if (bottomModelResultModel.getInfo().getImage_url().getUrl() != null && bottomModelResultModel.getInfo().getImage_url().getUrl() != null && !"".equals(bottomModelResultModel.getInfo().getImage_url().getUrl())) {
                            Glide.with(UploadExaminationDetailsActivity.this)
                                    .load(bottomModelResultModel.getInfo().getImage_url().getUrl())
                                    .asBitmap()
                                    .placeholder(R.drawable.forum_default_img)
                                    .into(drivingLicensePictureImg);
                            // Keeping the server image id lets putTransfer send it without a new
                            // upload when the button skips the first stage.
                            picparams.setImage_id(bottomModelResultModel.getInfo().getDriving_image());
                        }
                        if (bottomModelResultModel.getInfo().getDash_board_url().getUrl() != null && bottomModelResultModel.getInfo().getDash_board_url().getUrl() != null && !"".equals(bottomModelResultModel.getInfo().getDash_board_url().getUrl())) {
                            Glide.with(UploadExaminationDetailsActivity.this)
                                    .load(bottomModelResultModel.getInfo().getDash_board_url().getUrl())
                                    .asBitmap()
                                    .placeholder(R.drawable.forum_default_img)
                                    .into(driving_ybp_picture_img);
                            // Likewise keeps the dash board id so the second single-image upload
                            // can be skipped.
                            picparamsYbp.setImage_id(bottomModelResultModel.getInfo().getDash_board());
                        }
                    }
                });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    //没有通过确认或申请框时
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //只要有权限被永久拒绝就弹出设置页面
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Only a permanently denied permission shows the settings prompt. Its result returns
            // to onActivityResult under REQUEST_CAMERA_PERM.
            new AppSettingsDialog.Builder(this, "当前App需要申请camera权限,需要打开设置页面么?").setTitle("权限申请")
                    .setPositiveButton("确认")
                    .setNegativeButton("取消", null)
                    .setRequestCode(REQUEST_CAMERA_PERM)
                    .build().show();
        }

    }
}
