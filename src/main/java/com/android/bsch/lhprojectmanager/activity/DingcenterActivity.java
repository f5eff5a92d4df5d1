/*
 * Shows an order-management screen with a circle of three images and three tiles, each of which
 * opens one of three paged order lists. The layout comes from getRootViewId, and its views reach
 * the @Bind fields through the matching view binder. onCreateView then resizes the tiles for one
 * phone model and installs the circle's item listener. Circle items and tile clicks lead to the
 * same three activities; two of them receive a "type" extra, and PagingVehiclemedicalorderActivity
 * gets no extras.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.threeorder.PagingReservationOrderActivity;
import com.android.bsch.lhprojectmanager.activity.threeorder.PagingVehiclemedicalorderActivity;
import com.android.bsch.lhprojectmanager.activity.threeorder.PagingYuyueActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.ui.CircleImageViewService;
import com.android.bsch.lhprojectmanager.ui.CircleLayoutService;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

/**
 * @description 订单管理
 */
public class DingcenterActivity extends BaseActivity {


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Comparing from the literal side keeps a null stored model from throwing, and leaves the
        // layout sizes unchanged.
        String phoneModel = SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL");
        if("T1-821w".equals(phoneModel)){
            // LayoutParams width and height are in pixels, so on that model each of the four tiles
            // becomes 200 by 170 px; setLayoutParams is what makes the view request a new layout
            // with the changed values.
            ViewGroup.LayoutParams param = layout_lqlb.getLayoutParams();
            param.width = 200;
            param.height = 170;
            layout_lqlb.setLayoutParams(param);
            ViewGroup.LayoutParams param1 = layout_cltj.getLayoutParams();
            param1.width = 200;
            param1.height = 170;
            layout_cltj.setLayoutParams(param1);
            ViewGroup.LayoutParams param2 = layout_yy.getLayoutParams();
            param2.width = 200;
            param2.height = 170;
            layout_yy.setLayoutParams(param2);
            ViewGroup.LayoutParams param3 = layout_req.getLayoutParams();
            param3.width = 200;
            param3.height = 170;
            layout_req.setLayoutParams(param3);
        }
        main_myspace_image.setNameColor(R.color.white);
        main_google_image.setNameColor(R.color.white);
        main_facebook_image.setNameColor(R.color.white);
        main_circle_layout.setOnItemClickListener(new CircleLayoutService.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id, String name) {
                // The position is reduced modulo 3, so position 4 gives 4 % 3 = 1 and opens
                // PagingVehiclemedicalorderActivity, the same screen as position 1.
                switch (position%3){
                    case 0:
                        Intent intent=new Intent(DingcenterActivity.this, PagingYuyueActivity.class);
                        // This "type" text is identical to the one the matching tile click sends,
                        // so both entry points give PagingYuyueActivity the same input.
                        intent.putExtra("type","领取大礼包订单");
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1=new Intent(DingcenterActivity.this, PagingVehiclemedicalorderActivity.class);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2=new Intent(DingcenterActivity.this, PagingReservationOrderActivity.class);
                        intent2.putExtra("type","预约取货订单");
                        startActivity(intent2);
                        break;
                }
            }
        });

    }

    /**
     * Wired by the view binder for three tiles only; a view id outside the three cases does
     * nothing.
     */
    @OnClick({R.id.layout_lqlb, R.id.layout_cltj, R.id.layout_yy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_lqlb:
                Intent intent=new Intent(DingcenterActivity.this, PagingYuyueActivity.class);
                intent.putExtra("type","领取大礼包订单");
               startActivity(intent);
                break;
            case R.id.layout_cltj:
                Intent intent2=new Intent(DingcenterActivity.this, PagingVehiclemedicalorderActivity.class);
               startActivity(intent2);
                break;
            case R.id.layout_yy:
                Intent intent3=new Intent(DingcenterActivity.this, PagingReservationOrderActivity.class);
                intent3.putExtra("type","预约取货订单");
                startActivity(intent3);
                break;
        }
    }


    /**
     * Fields are package-private so the view binder in this package can assign them and clear
     * them; they hold views only between bind and unbind.
     */
    @Bind(R.id.main_circle_layout)
    CircleLayoutService main_circle_layout;
    @Bind(R.id.main_myspace_image)
    CircleImageViewService main_myspace_image;
    @Bind(R.id.main_google_image)
    CircleImageViewService main_google_image;
    @Bind(R.id.main_facebook_image)
    CircleImageViewService main_facebook_image;
    @Bind(R.id.layout_lqlb)
    RelativeLayout layout_lqlb;
    @Bind(R.id.layout_cltj)
    RelativeLayout layout_cltj;
    @Bind(R.id.layout_yy)
    RelativeLayout layout_yy;
    @Bind(R.id.layout_req)
    RelativeLayout layout_req;
    @Override
    protected void onInit() {

    }

    @Override
    protected int getRootViewId() {
        // The returned layout must contain every id bound above, since each binding is required.
        return R.layout.ding_center1;
    }

}
