/*
 * Shows a screen of four tappable tiles and a circle of four image views, all injected by the
 * generated binder. onCreateView reads those fields, so binding must already have run. It first
 * resizes the tiles for one phone model string taken from shared preferences, and then sets the
 * image views' name color. onClick opens a screen for two of the tiles, shows a toast for a third,
 * and does nothing for any other id.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.allocation.AllocationInActivity;
import com.android.bsch.lhprojectmanager.activity.region.RegionWebView;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.ui.CircleImageViewService;
import com.android.bsch.lhprojectmanager.ui.CircleLayoutService;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

public class KcGlActivity extends BaseActivity {
    @Bind(R.id.main_circle_layout)
    CircleLayoutService main_circle_layout;
    @Bind(R.id.main_myspace_image)
    CircleImageViewService main_myspace_image;

    @Bind(R.id.main_facebook_image)
    CircleImageViewService main_facebook_image;

    @Bind(R.id.main_google_image)
    CircleImageViewService main_google_image;

    @Bind(R.id.main_xqsm_image)
    CircleImageViewService main_xqsm_image;

    @Bind(R.id.layout_kucun)
    RelativeLayout layout_kucun;
    @Bind(R.id.layout_order)
    RelativeLayout layout_order;
    @Bind(R.id.layout_pd)
    RelativeLayout layout_pd;
    @Bind(R.id.layout_req)
    RelativeLayout layout_req;
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The literal is the receiver of equals, so a missing preference (null) simply skips the
        // resize. For the one model that matches, each tile becomes 200 by 170 pixels, and on
        // every other model the sizes from the layout file stand.
        String mModel=SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL");
        if("T1-821w".equals(mModel)){
            ViewGroup.LayoutParams params = layout_kucun.getLayoutParams();
            params.width=200;
            params.height=170;
            // Setting the params back is what makes the view request a new layout with the changed
            // size. Changing width and height alone would not re-measure the tile.
            layout_kucun.setLayoutParams(params);

            ViewGroup.LayoutParams params1 = layout_order.getLayoutParams();
            params1.width=200;
            params1.height=170;
            layout_order.setLayoutParams(params1);

            ViewGroup.LayoutParams params2 = layout_pd.getLayoutParams();
            params2.width=200;
            params2.height=170;
            layout_pd.setLayoutParams(params2);

            ViewGroup.LayoutParams params3 = layout_req.getLayoutParams();
            params3.width=200;
            params3.height=170;
            layout_req.setLayoutParams(params3);

        }

        // Passes a color resource id, not a resolved color value. How the id is turned into a
        // color is left to CircleImageViewService.
        main_myspace_image.setNameColor(R.color.white);
        main_facebook_image.setNameColor(R.color.white);
        main_google_image.setNameColor(R.color.white);
        main_xqsm_image.setNameColor(R.color.white);
    }

    @OnClick({R.id.layout_kucun,R.id.layout_order,R.id.layout_pd,R.id.layout_req})
    public void onClick(View view){
        // The view ids arrive from the binder's debounced listeners. The switch compares them
        // against the same R.id constants that the binder used for lookup.
        switch (view.getId()){
            case R.id.layout_kucun:
                // Starts RegionWebView explicitly so that a fixed FLAG extra can be attached,
                // which the bare launch helper call below does not pass.
                startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG","shouy"));
                break;
            case R.id.layout_order:
                launch(AllocationInActivity.class);
                break;
            case R.id.layout_pd:
                Toast.makeText(this, "敬请期待", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
    @Override
    protected void onInit() {

    }

    @Override
    protected int getRootViewId() {
        // The returned layout must contain every id that the binder looks up, or binding fails.
        return R.layout.kc_activity1;
    }

}
