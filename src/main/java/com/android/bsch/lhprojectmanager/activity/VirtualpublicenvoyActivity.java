/*
 * Shows a QR code image whose URL arrives in the intent extra ewm_img, with a text view that opens
 * a sign-out popup. onCreateView reads the extra and publishes the instance in a static field.
 * onInit, which depends on that extra already being read, sets the title and loads the image with
 * Glide.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.presenter.SignOutWindowImpl;
import com.bumptech.glide.Glide;

public class VirtualpublicenvoyActivity extends BaseActivity {
	@Bind(R.id.title_tv)
	TextView title_tv;
	@Bind(R.id.img)
	ImageView img;
	@Bind(R.id.text_tuic)
	TextView text_tuic;
	private String ewm_img;
	public static VirtualpublicenvoyActivity currentInstance;

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		currentInstance=this;
		ewm_img=getIntent().getStringExtra("ewm_img");
	}

	@Override
	protected void onInit() {
		title_tv.setText("公益使者二维码");
		Glide.with(VirtualpublicenvoyActivity.this)
				.load(ewm_img!=null ? ewm_img : "")
				.asBitmap()
				.placeholder(R.drawable.forum_default_img)
				.into(img);
	}
	@OnClick(R.id.text_tuic)
	public void OnClick(View view){
		new SignOutWindowImpl(getWindow(),VirtualpublicenvoyActivity.this).showPopWindow();
	}
	@Override
	protected int getRootViewId() {
		return R.layout.account_ncome_details_activity;
	}

	@Override
	protected void onDestroy() {
		// The field is cleared only while it still points here, so an older screen's destroy does
		// not wipe a newer instance's reference.
		if (currentInstance == this) {
			currentInstance = null;
		}
		super.onDestroy();
	}

}
