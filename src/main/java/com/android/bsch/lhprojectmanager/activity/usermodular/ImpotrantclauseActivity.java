/*
 * Shows a fixed text screen from the important_clause layout and sets its title in onCreateView.
 * It keeps no state, and onInit does nothing.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;

/**
 * 特色声明
 */
public class ImpotrantclauseActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView title_tv;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        title_tv.setText("特色声明");
    }

    @Override
    protected int getRootViewId() {
        return R.layout.important_clause;
    }

    @Override
    protected void onInit() {

    }
}
