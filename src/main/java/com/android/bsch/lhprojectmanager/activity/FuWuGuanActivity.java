/*
 * Shows a service-management screen with the same circle-and-tiles arrangement as the order
 * screen, leading to LmFabuActivity and FuwuListActivity. Views come from getRootViewId's layout
 * through the view binder into the @Bind fields, and onInit uses them, so binding has to happen
 * before onInit runs. onInit resizes the tiles for one phone model, sets the image name colors and
 * installs the circle listener; onCreateView is left empty.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.ui.CircleImageViewService;
import com.android.bsch.lhprojectmanager.ui.CircleLayoutService;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

public class FuWuGuanActivity extends BaseActivity {
    @Override
    protected void onInit() {
        // The literal-first comparison means a null stored model is simply no match and the
        // default tile sizes stay.
        String phoneModel = SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL");
        if("T1-821w".equals(phoneModel)){
            ViewGroup.LayoutParams param = layout_fabu.getLayoutParams();
            param.width = 200;
            param.height = 170;
            layout_fabu.setLayoutParams(param);
            ViewGroup.LayoutParams param1 = layout_fuwulist.getLayoutParams();
            param1.width = 200;
            param1.height = 170;
            layout_fuwulist.setLayoutParams(param1);
            ViewGroup.LayoutParams param2 = layout_pj.getLayoutParams();
            param2.width = 200;
            param2.height = 170;
            layout_pj.setLayoutParams(param2);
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
                // The circle position is taken modulo 3: position 3 gives 0 and opens
                // LmFabuActivity, and position 4 gives 1 and opens FuwuListActivity.
                switch (position % 3) {
                    case 0:
                        launch(LmFabuActivity.class);

                        break;
                    case 1:
                        launch(FuwuListActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * Package-private so that the view binder in this package can set these fields and clear them.
     */
    @Bind(R.id.main_circle_layout)CircleLayoutService main_circle_layout;
    @Bind(R.id.main_myspace_image)CircleImageViewService main_myspace_image;
    @Bind(R.id.main_google_image)CircleImageViewService main_google_image;
    @Bind(R.id.main_facebook_image)CircleImageViewService main_facebook_image;
    @Bind(R.id.layout_fabu)RelativeLayout layout_fabu;
    @Bind(R.id.layout_fuwulist)RelativeLayout layout_fuwulist;
    @Bind(R.id.layout_pj)RelativeLayout layout_pj;
    @Bind(R.id.layout_req)RelativeLayout layout_req;
    /**
     * layout_fabu and layout_fuwulist start the same screens as circle remainders 0 and 1.
     */
    @OnClick({R.id.layout_fabu, R.id.layout_fuwulist, R.id.layout_pj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_fabu:
                launch(LmFabuActivity.class);
                break;
            case R.id.layout_fuwulist:
                launch(FuwuListActivity.class);
                break;
        }
    }
    @Override
    protected int getRootViewId() {
        // Every id bound above must exist in this layout, because each binding is required.
        return R.layout.fuwu_guanli_item1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

}
