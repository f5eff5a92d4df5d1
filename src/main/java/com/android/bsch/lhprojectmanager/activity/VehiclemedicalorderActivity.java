/*
 * Lists vehicle inspection orders in two tabs, status 0 and status 1, and lets staff filter them,
 * open an order's detail screen, or confirm an appointment by scanning a QR code. Every fetch goes
 * through getVersin, which sends the filter fields and the tab number to the server and fills
 * list0 or list1 together with the shared VehiclemAdapter. Tab buttons, the search button,
 * onResume, a closing detail screen and a confirmed scan each lead to a refetch. A scan is checked
 * on a worker thread, and its outcome is posted to mHandler so that the toast or the reload runs
 * on the main thread.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.lhprojectmanager.adapter.VehiclemAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.Veceivepackage;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.presenter.TimePopupWindowImpl;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.MyListView;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.Utility;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.utils.util.NetUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

public class VehiclemedicalorderActivity extends BaseActivity {
    @Bind(R.id.list_view)
    MyListView list_view;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.button2)
    Button button2;
    @Bind(R.id.chaxubutton)
    Button chaxubutton;
    @Bind(R.id.et_examination_num)
    EditTextContent et_examination_num;
    @Bind(R.id.et_phone)
    EditTextContent et_phone;
    @Bind(R.id.et_time)
    EditTextContent et_time;
    @Bind(R.id.timelayput)
    LinearLayout timelayput;

    private int status = 0;//0:待体检，1:已体检
    /**
     * list0 caches the rows for status 0 and list1 the rows for status 1. The item click handler
     * indexes into whichever list matches status, so that list must hold the rows the adapter
     * shows, in the same order.
     */
    private VehiclemAdapter vehiclemAdapter;
    private List<Veceivepackage> list1;
    private List<Veceivepackage> list0;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        text.setText("车辆体检订单");
        button2.setText("已体检");
        // The lists are created once here and are only cleared and refilled afterwards, so the
        // null checks elsewhere pass from now on.
        list0 = new ArrayList<>();
        list1 = new ArrayList<>();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.yuyue_activity;
    }


    @Override
    protected void onInit() {
        vehiclemAdapter = new VehiclemAdapter(VehiclemedicalorderActivity.this);
        // The divider height is given in pixels.
        list_view.setDividerHeight(10);
        list_view.setAdapter(vehiclemAdapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // status decides which cached list the tapped position indexes. For status 1 the
                // extras also carry the exam id and image, and the state is sent as a String.
                if (status == 1) {
                    if (list1.size() > 0) {
                        // The tap is ignored when isDoubleClick reports true, so that one tap
                        // opens one detail screen.
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        Intent intent = new Intent(VehiclemedicalorderActivity.this, BookingorderdetailsActivity.class);
                        intent.putExtra("id", list1.get(position).getId());
                        intent.putExtra("car_id", list1.get(position).getCar_id());
                        intent.putExtra("user_id", list1.get(position).getUser_id());
                        intent.putExtra("user_name", list1.get(position).getUser_name());
                        intent.putExtra("name", list1.get(position).getName());
                        intent.putExtra("phone", list1.get(position).getPhone());
                        intent.putExtra("licence", list1.get(position).getLicence());
                        intent.putExtra("appointment_time", list1.get(position).getAppointment_time());
                        intent.putExtra("status", list1.get(position).getStates() + "");
                        intent.putExtra("Exam_id", list1.get(position).getExam_id());
                        intent.putExtra("exam_img", list1.get(position).getExam_img());
                        // Request code 1 makes onActivityResult refetch the current tab when the
                        // detail screen returns.
                        startActivityForResult(intent, 1);
                    }
                } else {
                    if (list0.size() > 0) {
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        Intent intent = new Intent(VehiclemedicalorderActivity.this, BookingorderdetailsActivity.class);
                        intent.putExtra("id", list0.get(position).getId());
                        intent.putExtra("name", list0.get(position).getName());
                        intent.putExtra("phone", list0.get(position).getPhone());
                        intent.putExtra("user_id", list0.get(position).getUser_id());
                        intent.putExtra("user_name", list0.get(position).getUser_name());
                        intent.putExtra("licence", list0.get(position).getLicence());
                        intent.putExtra("car_id", list0.get(position).getCar_id());
                        intent.putExtra("appointment_time", list0.get(position).getAppointment_time());
                        intent.putExtra("status", list0.get(position).getStates());
                        startActivityForResult(intent, 1);
                    }
                }

            }
        });

        vehiclemAdapter.setOnItemLayoutClickListener(new VehiclemAdapter.OnItemLayoutClickListener() {
            @Override
            public void onItemLayoutClick(int point) {
                // Stores the index that the adapter reported for this tap.
                mPoint = point;
                String permission = Manifest.permission.CAMERA;
                // Scanning needs the camera. Without that permission, EasyPermissions asks for it
                // with REQUEST_CAMERA_PERM, and the scanner is not started on this tap.
                if (EasyPermissions.hasPermissions(VehiclemedicalorderActivity.this, permission)) {
                    // Have permission, do the thing!

                    if (NoDoubleClickUtils.isDoubleClick()) return;
                    Intent intent = new Intent(VehiclemedicalorderActivity.this, ZxingActivity.class);
                    // The scanned text comes back under the key "success" in onActivityResult for
                    // request code 1001.
                    intent.putExtra("Flag", "MYPICK_APPOINTMENT");
                    startActivityForResult(intent, 1001);
                } else {
                    // Ask for one permission
                    EasyPermissions.requestPermissions(VehiclemedicalorderActivity.this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
            }
        });
        // Loads the first tab once the adapter and both listeners are in place; status still holds
        // its initial 0 here.
        getVersin(status);
    }

    /**
     * Request code passed to EasyPermissions when it asks for the camera.
     */
    public static final int REQUEST_CAMERA_PERM = 101;
    int mPoint = 0;
    /**
     * Holds the scanned text so that the worker thread started in onActivityResult can read it.
     */
    String url1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                getVersin(status);
                break;
            case 1001:
                // Without a result Intent there is no scanned text to check.
                if (data == null) {
                    return;
                }
                url1 = data.getStringExtra("success");
                // A code is accepted only if its text begins with the server's appointment check
                // address; any other text, or none at all, shows the retry toast.
                if (url1 != null && url1.startsWith(Constants.SERVER_URL + "phone.php?app=appointment&act=doCheck")) {
                    // The check is a blocking network call, and Android forbids network access on
                    // the main thread, so it runs on a new thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("+++++++++++url1++++++++++++" + url1);
                            // Requests the scanned address with the logged-in user's name and
                            // password. A null or empty reply posts no message.
                            String state = NetUtil.loginOfGet2(url1, BaseApplication.getUserName(), BaseApplication.getPassword());
                            if (state != null && !"".equals(state)) {
                                System.out.println("+++++++++++state++++++++++++" + state);
                                Gson gson = new Gson();
                                p = gson.fromJson(state, ResultModel.class);
                                // A status of "success" posts what 1, which triggers a reload; any
                                // other status posts what 0 with the server's message for a toast.
                                if (p.getStatus().equals("success")) {
                                    System.out.println("+++++++++++p.getStatus()1++++++++++++" + p.getStatus());
                                    Message message = new Message();
                                    message.what = 1;
                                    message.obj = p.getMessage();
                                    mHandler.sendMessage(message);
                                } else {
                                    System.out.println("+++++++++++p.getStatus()++++++++++++" + p.getStatus());
                                    Message message = new Message();
                                    message.what = 0;
                                    message.obj = p.getMessage();
                                    mHandler.sendMessage(message);
                                }
                            }
                        }
                    }).start();
                } else {
                    Toast.makeText(this, "扫码失败或者扫了错误二维码，请重试", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Last parsed scan reply, written by the worker thread.
     */
    ResultModel p;
    /**
     * The Handler is created during construction on the main thread, so the no-argument Handler
     * delivers its messages to the main looper, where the worker's result may show toasts and
     * touch views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(VehiclemedicalorderActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
                // After a successful check, both caches are emptied and status is set back to 0
                // before the reload, so the status 0 list is the one fetched.
                case 1:
                    if (list1 != null) {
                        list1.clear();
                    }
                    if (list0 != null) {
                        list0.clear();
                    }
                    status = 0;
                    getVersin(status);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Created on the first tap of the date field and reused afterwards.
     */
    private TimePopupWindowImpl timePopupWindow;

    @OnClick({R.id.button, R.id.button2, R.id.chaxubutton, R.id.et_time})
    public void onClick(View view) {
        switch (view.getId()) {
            // Switches to tab 0. It empties both caches, clears the date filter and swaps the
            // highlight between the two buttons, then either shows list0 or fetches it.
            case R.id.button:
                if (list1 != null) {
                    list1.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                if (list0 != null) {
                    list0.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                et_time.setText("");
                button2.setBackgroundResource(R.drawable.white);
                button.setBackgroundResource(R.drawable.diogbutton);
                button.setTextColor(getResources().getColor(R.color.white));
                button2.setTextColor(getResources().getColor(R.color.light_blue));
                status = 0;
                if (list0.size() > 0) {
                    list_view.setVisibility(View.VISIBLE);
                    vehiclemAdapter.setList(list0);
                    vehiclemAdapter.notifyDataSetChanged();
                    Utility.setListViewHeightBasedOnChildren(list_view);
                } else {
                    list_view.setVisibility(View.GONE);
                    getVersin(status);
                }

                break;
            // Same steps as the tab 0 case, but for status 1, with the highlight reversed.
            case R.id.button2:
                if (list1 != null) {
                    list1.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                if (list0 != null) {
                    list0.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                et_time.setText("");
                status = 1;
                button2.setBackgroundResource(R.drawable.diogbutton);
                button.setBackgroundResource(R.drawable.white);
                button.setTextColor(getResources().getColor(R.color.light_blue));
                button2.setTextColor(getResources().getColor(R.color.white));

                if (list1.size() > 0) {
                    list_view.setVisibility(View.VISIBLE);
                    vehiclemAdapter.setList(list1);
                    vehiclemAdapter.notifyDataSetChanged();
                    Utility.setListViewHeightBasedOnChildren(list_view);
                } else {
                    list_view.setVisibility(View.GONE);
                    getVersin(status);
                }

                break;
            // Search keeps the current tab and refetches using whatever is in the number, phone
            // and date fields.
            case R.id.chaxubutton:
                if (list1 != null) {
                    list1.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                if (list0 != null) {
                    list0.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                list_view.setVisibility(View.GONE);
                getVersin(status);
                break;
            case R.id.et_time:
                if (timePopupWindow == null) {
                    timePopupWindow = new TimePopupWindowImpl(getWindow(), VehiclemedicalorderActivity.this);
                }
                timePopupWindow.showPopWindow3();
                // The listener is set again on every tap. It turns the picked value from
                // year/month/day marker form into hyphens, so Y年M月D日 becomes Y-M-D, which
                // getVersin then sends as the date filter.
                timePopupWindow.setOnAddressChangeListener(new TimePopupWindowImpl.OnAddressChangeListener() {
                    @Override
                    public void ondistrict(String beijing) {
                        String date = beijing.replace("年", "-").replace("月", "-").replace("日", "");
                        et_time.setText(date);
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        // Each return to the screen empties both caches, hides the list until data arrives and
        // refetches the current tab, so rows from before the activity was left are never shown.
        if (list1 != null) {
            list1.clear();
            vehiclemAdapter.notifyDataSetChanged();
        }
        if (list0 != null) {
            list0.clear();
            vehiclemAdapter.notifyDataSetChanged();
        }
        list_view.setVisibility(View.GONE);

        getVersin(status);
        super.onResume();
    }

    /**
     * The parameter status shadows the field. The reply is filed under the tab that was current
     * when the request was sent, even if the user has switched tabs since then.
     */
    private void getVersin(final int status) {
        System.out.println("+++++++++++++++++++++++++++++++++++" + status);

        // Arguments in order: stored token, user id, tab status, exam number, phone, date, the
        // literal 1, system type, app version and phone type.
        ApiService.newInstance().getApiInterface().getcheckLists(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), status, et_examination_num.getText().toString(), et_phone.getText().toString(), et_time.getText().toString(), 1, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<List<Veceivepackage>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<Veceivepackage>> model) {
                // An empty info list changes nothing, so a list that the caller hid stays hidden.
                if (model.getInfo().size() > 0) {
                    if (status == 1) {
                        list1.clear();
                        list1.addAll(model.getInfo());
                    } else {
                        list0.clear();
                        list0.addAll(model.getInfo());
                    }
                    list_view.setVisibility(View.VISIBLE);
                    // The adapter gets the reply's own list. It holds the same rows in the same
                    // order as the cache just filled, which the item click handler relies on.
                    vehiclemAdapter.setList(model.getInfo());
                    vehiclemAdapter.notifyDataSetChanged();
                    Utility.setListViewHeightBasedOnChildren(list_view);
                }
            }

            // On a failure, as on an error below, the superclass handler runs first; then the list
            // is hidden and both caches are dropped, so no stale rows remain.
            @Override
            public void onFailure(Call<ResultModel<List<Veceivepackage>>> call, Throwable t) {
                super.onFailure(call, t);
                System.out.println("+++++++++++++error++++++++++++++++++++++");

                list_view.setVisibility(View.GONE);
                list0.clear();
                list1.clear();
                vehiclemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                System.out.println("+++++++++++++error++++++++++++++++++++++");
                list_view.setVisibility(View.GONE);
                list0.clear();
                list1.clear();
                vehiclemAdapter.notifyDataSetChanged();
            }
        });
    }
}
