/*
 * Stock-center menu screen. It finds six menu rows plus a back button and routes all of their
 * clicks through one `onClick` switch on the view id. The "库存" row opens RegionWebView with a FLAG
 * extra. Every other row opens its screen through `launch` with only the target class. `onInit`
 * sets the title and uses views found in `onCreateView`, so it depends on that call running first.
 */
package com.android.bsch.lhprojectmanager.activity.citycenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.CalloutActivity.CalloutActivity;
import com.android.bsch.lhprojectmanager.activity.CalloutActivity.CalloutDetailsActivity;
import com.android.bsch.lhprojectmanager.activity.allocation.AllocationInActivity;
import com.android.bsch.lhprojectmanager.activity.allocation.AllocationInDetailsActivity;
import com.android.bsch.lhprojectmanager.activity.region.RegionWebView;
import com.android.bsch.lhprojectmanager.activity.usermodular.SearchCurrentStock;
import com.android.bsch.lhprojectmanager.base.BaseActivity;

/**
 * 库存中心（市、省运营中心）：库存、当前库存、调入、调入明细、调出、调出明细
 */
public class StockCenter extends BaseActivity implements View.OnClickListener {
    /**
     * Page title. It is filled in `onInit`.
     */
    TextView title;
    //库存
    RelativeLayout mKucun;
    //当前库存
    RelativeLayout mCurrent;
    //调入
    RelativeLayout mDiaoru;
    //调入明细
    RelativeLayout mDiaoruDetails;
    //调出
    RelativeLayout mDiaochu;
    //调出明细
    RelativeLayout mDiaochuDetails;

    @Override
    protected int getRootViewId() {
        return R.layout.stock_center;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        title = (TextView) findViewById(R.id.title_text);
        mKucun = (RelativeLayout) findViewById(R.id.layout_kucun);
        mCurrent = (RelativeLayout) findViewById(R.id.layout_current);
        mDiaoru = (RelativeLayout) findViewById(R.id.diaoru_rly);
        mDiaoruDetails = (RelativeLayout) findViewById(R.id.diaoru_details);
        mDiaochu = (RelativeLayout) findViewById(R.id.diaochu);
        mDiaochuDetails = (RelativeLayout) findViewById(R.id.diaochu_details);
        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(this);
        mKucun.setOnClickListener(this);
        mCurrent.setOnClickListener(this);
        mDiaoru.setOnClickListener(this);
        mDiaoruDetails.setOnClickListener(this);
        mDiaochu.setOnClickListener(this);
        mDiaochuDetails.setOnClickListener(this);
    }

    @Override
    protected void onInit() {
        // `title` must already have been found in `onCreateView`, otherwise this call fails.
        title.setText("库存中心");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.layout_kucun://库存
                // This is the only entry here that needs an extra. FLAG "shouy" is passed to
                // RegionWebView, and the other rows use the class-only `launch`.
                startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG", "shouy"));
                break;
            case R.id.layout_current://当前库存
                // `launch` takes only the target class, so these screens open without extras.
                launch(SearchCurrentStock.class);
                break;
            case R.id.diaoru_rly://调入
                launch(AllocationInActivity.class);
                break;
            case R.id.diaoru_details://调入明细
                launch(AllocationInDetailsActivity.class);
                break;
            case R.id.diaochu://调出
                launch(CalloutActivity.class);
                break;
            case R.id.diaochu_details://调出明细
                launch(CalloutDetailsActivity.class);
                break;
        }
    }
}
