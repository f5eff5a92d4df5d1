/*
 * Shows one checkup appointment order: order number, licence, shop name, contact, appointment and
 * submit times, address, an optional oil type, and a QR code image. onInit chooses the data source
 * from the flag extra. For "保养券" it renders a response object passed in the intent and makes no
 * request; otherwise getData asks the server, and its success callback feeds the same showUI. The
 * oil row is hidden first and shown only when a non-empty lube value exists.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.TiJianOrderDetailResponse;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.bumptech.glide.Glide;

public class TiJianOrderDetail extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.order_number_tv)
    TextView orderNumberTv;
    @Bind(R.id.order_charging_number_tv)
    TextView orderChargingNumberTv;
    @Bind(R.id.server_company_name_tv)
    TextView serverCompanyNameTv;
    @Bind(R.id.server_company_phone_tv)
    TextView serverCompanyPhoneTv;
    @Bind(R.id.appointment_time_tv)
    TextView appointmentTimeTv;
    @Bind(R.id.commit_time_tv)
    TextView commitTimeTv;
    @Bind(R.id.server_company_addr_tv)
    TextView serverCompanyAddrTv;
    /**
     * These are the intent extra keys that onInit reads: the appointment id, the mode flag, and,
     * for the "保养券" flag, a serialized response.
     */
    public static final String EXTRA_APPOINTMENT_ID = "extra_appointment_id";
    public static final String FLAG = "extra_flag";
    public static final String EXTRA_RESPONSE = "extra_response";
    /**
     * This is read only by getData, where it is sent as the appointment id of the request.
     */
    private String mAppointmentId;
    @Bind(R.id.oil_type_text)
    TextView oilTypeText;
    @Bind(R.id.oil_type)
    TextView oilType;
    @Bind(R.id.ewmimg)
    ImageView ewmimg;
    /**
     * onInit compares it against literals with equals, so a null flag falls through to the last
     * else branch.
     */
    private String mFlag;
    @Bind(R.id.oil_lin)
    LinearLayout oil_lin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInit() {
        titleTv.setText("预约体检订单");
        mAppointmentId = getIntent().getStringExtra(EXTRA_APPOINTMENT_ID);
        mFlag = getIntent().getStringExtra(FLAG);
        // The oil row starts hidden, and each branch below shows it only when it has a non-empty
        // lube value.
        oil_lin.setVisibility(View.GONE);
        // In this branch the order already comes with the intent. If the extra is missing, the
        // text fields keep whatever the layout gives them.
        if ("保养券".equals(mFlag)) {
            TiJianOrderDetailResponse response = (TiJianOrderDetailResponse) getIntent().getSerializableExtra(EXTRA_RESPONSE);
            if (response!=null) {
                showUI(response);
            }
            // The null check is repeated here because showUI's own check does not cover this oil
            // row.
            if (response != null && !TextUtils.isEmpty(response.getLube())) {
                oil_lin.setVisibility(View.VISIBLE);
                oilType.setText(""+response.getLube());
            }
        }else if ("体检订单".equals(mFlag)){
            //机油润滑油
            String lubu = getIntent().getStringExtra("LUBU");
            if (!TextUtils.isEmpty(lubu)) {
                oil_lin.setVisibility(View.VISIBLE);
                oilType.setText(""+lubu);
            }
            getData();
        }else{
            // Besides the row hidden above, the label and value are hidden themselves, so they
            // stay hidden even if the row is made visible.
            oilType.setVisibility(View.GONE);
            oilTypeText.setVisibility(View.GONE);
            getData();
        }
    }

    /**
     * This sends the stored token, the user id, the appointment id and the device details to
     * getAppointInfo. Only onSuccess is overridden, so a null info leaves the screen as it is.
     */
    void getData() {
        System.out.println("++++++++mAppointmentId+++++++"+mAppointmentId);
        ApiService.newInstance().getApiInterface()
                .getAppointInfo(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mAppointmentId,
                        VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<TiJianOrderDetailResponse>>(this) {
                    @Override
                    public void onSuccess(ResultModel<TiJianOrderDetailResponse> resultModel) {
                        TiJianOrderDetailResponse response = resultModel.getInfo();
                        if (response != null) {
                            showUI(response);
                        }

                    }
                });
    }

    /**
     * Fills the text fields from the response. The address joins area and address with no
     * separator; for example, area "A区" and addr "1号" give "A区1号".
     */
    private void showUI(TiJianOrderDetailResponse response) {
        if (response != null) {
            orderNumberTv.setText(response.getTradesn());
            orderChargingNumberTv.setText(response.getLicence());
            serverCompanyNameTv.setText(response.getShop_name());
            serverCompanyPhoneTv.setText(response.getContacts());
            appointmentTimeTv.setText(response.getAppointment_time());
            commitTimeTv.setText(response.getAdd_time());
            serverCompanyAddrTv.setText(response.getCompany_area() + response.getCompany_addr());
            // Status "0" shows the QR code. Any other status, including null, hides the image.
            if ("0".equals(response.getStatus())) {
                ewmimg.setVisibility(View.VISIBLE);
                // Glide loads the image as a bitmap and shows forum_default_img until it arrives.
                // The ""+ makes sure a String is passed to load.
                Glide.with(ewmimg.getContext()).load(""+response.getEwm_image())
                        .asBitmap()
                        .placeholder(R.drawable.forum_default_img)
                        .into(ewmimg);                   //显示二维码图片
            }else {
                ewmimg.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected int getRootViewId() {
        // This is the layout resource for this screen.
        return R.layout.activity_ti_jian_order_detail;
    }

    /**
     * No extra view setup is done here; the screen is filled in onInit.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }
}
