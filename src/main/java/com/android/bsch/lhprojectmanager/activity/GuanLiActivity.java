/*
 * Shows a management screen with a circular menu and four tiles, and sends taps on them to other
 * activities. The companion binder must fill the injected fields before onCreateView and onInit
 * touch them. A tap on the shouyi tile, or on a circle item whose index leaves remainder 0, opens
 * IncomeAcount with ROLE set to LIAN_MENG. The gwei tile opens Locationdetailsactivity, and
 * remainder 1 opens Stationtypesetting. On one phone model, read from shared preferences, onInit
 * also shrinks the four tiles to a fixed size.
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
import com.android.bsch.lhprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.ui.CircleImageViewService;
import com.android.bsch.lhprojectmanager.ui.CircleLayoutService;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

public class GuanLiActivity extends BaseActivity {
    @Bind(R.id.main_circle_layout)
    CircleLayoutService main_circle_layout;
    @Bind(R.id.main_myspace_image)
    CircleImageViewService main_myspace_image;
    @Bind(R.id.main_google_image)
    CircleImageViewService main_google_image;
    @Bind(R.id.main_facebook_image)
    CircleImageViewService main_facebook_image;
    @Bind(R.id.layout_shouyi)
    RelativeLayout layout_shouyi;
    @Bind(R.id.layout_gwei)
    RelativeLayout layout_gwei;
    @Bind(R.id.layout_shzh)
    RelativeLayout layout_shzh;
    @Bind(R.id.layout_req)
    RelativeLayout layout_req;

    /**
     * One handler serves the three tile ids that the binder registers. It dispatches on
     * view.getId(), and an id without a matching case returns without doing anything.
     */
    @OnClick(value = {R.id.layout_shouyi, R.id.layout_gwei, R.id.layout_shzh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_shouyi:
                Intent intent = new Intent(GuanLiActivity.this, IncomeAcount.class);
                // ROLE is set to LIAN_MENG, and the circle-item path sends the same pair, so both
                // entry points start IncomeAcount with identical input.
                intent.putExtra("ROLE", "LIAN_MENG");
                startActivity(intent);
                break;
            case R.id.layout_gwei:
                // launch receives only the target class, so unlike the shouyi case no ROLE value
                // is handed over.
                launch(Locationdetailsactivity.class);
                break;
        }
    }

    @Override
    protected int getRootViewId() {
        // This layout must contain all eight bound ids, or binding throws.
        return R.layout.gunliacyivity_xml1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // R.color.white is passed as a resource id, not as a resolved color value, and all three
        // circle image views get the same argument.
        main_myspace_image.setNameColor(R.color.white);
        main_google_image.setNameColor(R.color.white);
        main_facebook_image.setNameColor(R.color.white);

    }

    @Override
    protected void onInit() {
        // Putting the constant first in equals keeps the test false, rather than throwing, when
        // the stored PHONE_MODEL value is null.
        if ("T1-821w".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL"))) {//机型适配
            ViewGroup.LayoutParams layoutParams = layout_shouyi.getLayoutParams();
            // LayoutParams sizes are raw pixels, so on that model each tile becomes 200 x 170 px
            // regardless of screen density. Other models keep the sizes from the layout.
            layoutParams.width = 200;
            layoutParams.height = 170;
            // setLayoutParams is called so the view requests a new layout with the changed size.
            // Editing the returned object alone would not trigger one.
            layout_shouyi.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = layout_gwei.getLayoutParams();
            layoutParams1.width = 200;
            layoutParams1.height = 170;
            layout_gwei.setLayoutParams(layoutParams1);

            ViewGroup.LayoutParams layoutParams3 = layout_shzh.getLayoutParams();
            layoutParams3.width = 200;
            layoutParams3.height = 170;
            layout_shzh.setLayoutParams(layoutParams3);

            ViewGroup.LayoutParams layoutParams2 = layout_req.getLayoutParams();
            layoutParams2.width = 200;
            layoutParams2.height = 170;
            layout_req.setLayoutParams(layoutParams2);
        }
        //设置点击事件
        main_circle_layout.setOnItemClickListener(new CircleLayoutService.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index, long id, String content) {
                // Items repeat in groups of three. Index 0 or 3 gives 0 and opens IncomeAcount,
                // while index 1 or 4 gives 1 and opens Stationtypesetting.
                switch (index % 3) {
                    case 0:
                        Intent intent = new Intent(GuanLiActivity.this, IncomeAcount.class);
                        intent.putExtra("ROLE", "LIAN_MENG");
                        startActivity(intent);
                        break;
                    case 1:
                        launch(Stationtypesetting.class);
                        break;
                }
            }
        });
    }
}
