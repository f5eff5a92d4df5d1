/*
 * Shows one message's detail. onInit reads the title, content and add time from the launching
 * intent's string extras and puts them into the three bound text views, and the back button closes
 * the screen.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.net.GetPackModle;
import com.android.bsch.lhprojectmanager.ui.BackButton;

/*
  详情
 */

public class InfoDetailks extends BaseActivity {
    String mTitle;
    String content;
    String mTime;
    String id;
    String status;
    private GetPackModle getPackModle;
    String deal;

    @Override
    protected void onInit() {
            // The keys must match the ones the caller put into the intent, because a missing key
            // gives null here.
            mTitle = getIntent().getStringExtra("TITLE");
            content = getIntent().getStringExtra("CONTEXT");
            mTime = getIntent().getStringExtra("ADDTIME");
            id = getIntent().getStringExtra("ID");
            deal=getIntent().getStringExtra("DEAL");
            // title, context and time are the bound views declared at the bottom of the class, so
            // they must already be bound when this runs.
            title.setText(mTitle);
            context.setText(content);
            time.setText(mTime);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.info_details;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Closing this activity is the only thing the back button does.
                finish();
                break;
        }
    }

    @Bind(R.id.back)
    BackButton back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.context)
    TextView context;
    @Bind(R.id.time)
    TextView time;


}
