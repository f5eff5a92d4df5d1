/*
 * Shows the images for one exam in a looping pager with a circle page indicator. The exam is
 * identified by the "id" intent extra. onInit reads the id and calls getData. getData requests the
 * image list from the server and, on success, wraps it in a CartImageAdapter for the pager, then
 * attaches the indicator to that pager.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.CartImageAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.CartImages;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.viewpager.CircleIndicator;
import com.android.bsch.lhprojectmanager.ui.viewpager.LoopViewPager;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

public class CartBaoGaoImageActivity extends BaseActivity {

    @Bind(R.id.ViewFlipper1)
    LoopViewPager ViewFlipper1;
    @Bind(R.id.indicator)
    CircleIndicator indicator;
    /**
     * Exam id taken from the intent; it is null if the extra is absent, and it is sent unchanged
     * in the request.
     */
    String exam_id;

    protected void getData()
    {
        ApiService.newInstance().getApiInterface().userCarExamPic(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), exam_id,VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<List<CartImages>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<CartImages>> model) {
                List<CartImages> arrayList=new ArrayList<>();
                // Copies the result into a new list; ArrayList.addAll throws NullPointerException
                // if getInfo() returns null.
                arrayList.addAll(model.getInfo());
                ViewFlipper1.setAdapter(new CartImageAdapter(CartBaoGaoImageActivity.this,arrayList));
                // The indicator is attached only after the pager has its adapter.
                indicator.setViewPager(ViewFlipper1);
            }
        });
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        // exam_id must be set before getData runs, because getData reads it when building the
        // request.
        exam_id = getIntent().getStringExtra("id");
        getData();


    }

    @Override
    protected int getRootViewId() {
        return R.layout.cart_bao_gao_image;

    }


}
