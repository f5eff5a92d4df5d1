/*
 * Shows one booking's name, phone, time and licence from intent extras and turns the single button
 * into an action chosen by status. Depending on status it opens one of two upload screens, refuses
 * with a toast, or opens the report as a detail page or as an image. Upload screens are started
 * with request code 2, and onActivityResult answers their return by setting result 1 and
 * finishing. stampToDate is a separate static helper that formats a timestamp given in seconds.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.usermodular.CartBaoGaoImageActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.UploadExaminationDetailsActivity;
import com.android.bsch.lhprojectmanager.activity.weizhen.WeiZhengUploadDetailsActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

//预约单详情
public class BookingorderdetailsActivity extends BaseActivity {


    @Bind(R.id.name_id)
    TextView name_id;
    @Bind(R.id.phone_id)
    TextView phone_id;
    @Bind(R.id.time_id)
    TextView time_id;
    @Bind(R.id.cenumber_id)
    TextView cenumber_id;
    @Bind(R.id.zt_id)
    TextView zt_id;
    @Bind(R.id.button)
    RelativeLayout button;
    @Bind(R.id.status)
    TextView statustxt;

    /**
     * Copies of intent extras, set once in onInit; the click handler forwards most of them to the
     * next screen.
     */
    private String phone;
    private String licence;
    private String user_id;
    private String name;
    private String appointment_time;
    private String status;
    private String states;
    private String id;
    private String userName;
    private String car_id;
    String exam_img;
    String examId;
    String is_weizhen;
    String engine_mode;
    String model;
    String is_blh_machine;
    String vin;
    String car_model;
    String car_name;
    String car_mileage;
    String have_machine;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected int getRootViewId() {
        return R.layout.bookingorder_details;
    }

    /**
     * Every value comes from intent extras, and a missing extra becomes null. "status" must always
     * be passed; a missing "weizhen" means no WeiZhen upload and a missing "exam_img" no report image.
     */
    @Override
    protected void onInit() {
        user_id = getIntent().getStringExtra("user_id");
        id = getIntent().getStringExtra("id");
        examId = getIntent().getStringExtra("Exam_id");
        vin = getIntent().getStringExtra("VIN");
        car_name = getIntent().getStringExtra("car_name");
        car_model = getIntent().getStringExtra("car_model");
        car_mileage = getIntent().getStringExtra("car_mileage");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        licence = getIntent().getStringExtra("licence");
        appointment_time = getIntent().getStringExtra("appointment_time");
        states = getIntent().getStringExtra("States");
        status = getIntent().getStringExtra("status");
        car_id = getIntent().getStringExtra("car_id");
        userName = getIntent().getStringExtra("user_name");
        engine_mode = getIntent().getStringExtra("engine_mode");
        model = getIntent().getStringExtra("model");
        is_blh_machine = getIntent().getStringExtra("is_blh_machine");
        exam_img = getIntent().getStringExtra("exam_img");
        is_weizhen = getIntent().getStringExtra("weizhen");
        name_id.setText(name);
        phone_id.setText(phone);
        time_id.setText(appointment_time);
        cenumber_id.setText(licence);
        // The label uses the same status test as onClick, so "0" or "3" reads as upload and every
        // other value reads as view report, "2" included, which onClick then refuses.
        if (status.equals("0")||status.equals("3"))
            statustxt.setText("上传体检信息");
        else statustxt.setText("查看体检报告");
    }

    /**
     * Only R.id.button is handled; the default branch does nothing.
     */
    @OnClick({R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                // Status "0"/"3" leads to an upload screen, chosen by weizhen. "2" means the
                // report is not reviewed yet. Any other status opens the report, as a detail page
                // when exam_img is empty or as an image otherwise.
                if (status.equals("0")||status.equals("3")) {
                    // The WeiZhen intent also carries VIN, car_name, car_model, car_mileage and
                    // xinAdd, which the regular upload intent does not.
                    if("1".equals(is_weizhen)){//微整形上传信息
                        Intent intent = new Intent(this, WeiZhengUploadDetailsActivity.class);
                        intent.putExtra("user_id", user_id);
                        intent.putExtra("Exam_id", examId);
                        intent.putExtra("id", id);
                        intent.putExtra("car_num", licence);
                        intent.putExtra("car_id", car_id);
                        intent.putExtra("user_name", userName);
                        intent.putExtra("VIN",vin);
                        intent.putExtra("car_name", car_name);
                        intent.putExtra("car_model", car_model);
                        intent.putExtra("car_mileage", car_mileage);
                        intent.putExtra("is_blh_machine", is_blh_machine);
                        intent.putExtra("flag", "mianfei");
                        intent.putExtra("xinAdd", "0");
                        // The screen opens only when NoDoubleClickUtils.isDoubleClick() returns
                        // false; request code 2 ties its return to onActivityResult.
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            startActivityForResult(intent, 2);

                        }
                    }
                    else {//车辆体检上传信息
                        Intent intent = new Intent(this, UploadExaminationDetailsActivity.class);
                        intent.putExtra("user_id", user_id);
                        intent.putExtra("Exam_id", examId);
                        intent.putExtra("id", id);
                        intent.putExtra("car_num", licence);
                        intent.putExtra("car_id", car_id);
                        intent.putExtra("user_name", userName);
                        intent.putExtra("is_blh_machine", is_blh_machine);
                        intent.putExtra("flag", "mianfei");
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            startActivityForResult(intent, 2);
                        }
                    }
                } else if(status.equals("2"))
                    Toast.makeText(this, "该体检报告尚未审核，不可以查看", Toast.LENGTH_SHORT).show();

                else if(TextUtils.isEmpty(exam_img)){
                    // The report id goes under "id" as examId rather than the booking id, along
                    // with isupdate "false" and flag "CarList".
                    startActivity(new Intent(this, PhysicalExaminationDetailsActivity2.class)
                            .putExtra("username", userName)
                            .putExtra("engine_mode",engine_mode)
                            .putExtra("licence", licence)
                            .putExtra("id", examId)
                            .putExtra("flag", "CarList")
                            .putExtra("isupdate", "false")
                            .putExtra("time", appointment_time)
                            .putExtra("is_weizhen", is_weizhen)
                            .putExtra("model", model));
                }else {
                    // The image screen receives only the exam id.
                    Intent intent=new Intent(this,CartBaoGaoImageActivity.class);
                    intent.putExtra("id", examId);
                    startActivity(intent);

                }


                break;
            default:
                break;
        }
    }

    /**
     * Parses s as whole seconds and formats it in the device's default time zone; for example
     * "86400" becomes 86,400,000 ms, shown as 1970-01-02 00:00:00 when the zone is UTC. A null or
     * non-numeric s throws NumberFormatException.
     */
    public static String stampToDate(String s) {
        String res;
        //设置时间格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //秒级时间戳转毫秒
        long lt = new Long(s);
        // lt is a long, so multiplying by 1000 to get milliseconds does not overflow for realistic
        // second values.
        Date date = new Date(lt * 1000);
        res = simpleDateFormat.format(date);
        return res;

    }
    //体检信息页返回后回传结果并关闭
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code from a request-2 screen, cancellation included, makes this screen report
        // result 1 with an empty intent and close. Other request codes are ignored, and super is
        // not called.
        if (requestCode==2){
            setResult(1,new Intent());
            finish();
        }
    }
}
