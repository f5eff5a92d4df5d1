/*
 * Runs the user settings screen: onInit shows or hides rows from stored user data and the FLAG
 * extra, fills the title, version and cache size, and registers a receiver that refreshes the
 * cache size. For business and oil company users, search loads a server flag into the switch.
 * Toggling the switch then sends the new value through set, which restores the previous position
 * if the server reports an error. The changeFlag field gates the switch listener, so setChecked
 * calls made by the code itself do not trigger a request. Row clicks arrive at onClick and open
 * other screens or popups.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.ContactusActivity;
import com.android.bsch.lhprojectmanager.activity.HelpuserfeedbackActivity;
import com.android.bsch.lhprojectmanager.activity.PassawadSetingActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.Immediately;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.presenter.ClearWindowImpl;
import com.android.bsch.lhprojectmanager.presenter.SignOutWindowImpl;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.GlideCatchUtil;
import com.android.bsch.lhprojectmanager.utils.MyDialogUtils;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.utils.util.AppVersionUtils;

public class SettingActivity extends BaseActivity {
	@Bind(R.id.title_tv)
	TextView titleTv;
	@Bind(R.id.clear_cache_size_tv)
	TextView clearCacheSizeTv;
	/**
	 * Created on the first clear-cache click and reused after that, so repeated clicks show the
	 * same popup object.
	 */
	private ClearWindowImpl clearWindow;
	@Bind(R.id.about_tv)
	TextView aboutTv;
	@Bind(R.id.help_linear)
	LinearLayout help_linear;
	@Bind(R.id.passdward)
	LinearLayout passdward;
	@Bind(R.id.passview)
	View passview;
	@Bind(R.id.bind_email)
	LinearLayout mBindEmail;
	@Bind(R.id.tv_email)
	TextView mEmail;
	@Bind(R.id.set_navi)
	LinearLayout mNaviSetting;
	@Bind(R.id.clear_change_linear)
	LinearLayout clear_change_linear;
	/**
	 * Used both as the broadcast action the receiver listens for and as the value it matches
	 * against. Any sender must use this exact action string.
	 */
	public static String CLEAR_SUCCESS = "clearImageDiskCache";
	/**
	 * Refreshes the cache size label when the cache-cleared broadcast arrives. It only reacts to
	 * the CLEAR_SUCCESS action, even though just that action is registered.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context arg0, Intent arg1) {
			if (CLEAR_SUCCESS.equals(arg1.getAction())) {
				clearCacheSizeTv.setText(GlideCatchUtil.getInstance().getCacheSize(SettingActivity.this));
			}
		}
	};
	@Bind(R.id.code)
	LinearLayout code;
	@Bind(R.id.switch_ly)
	LinearLayout switch_ly;
	@Bind(R.id.set_switch)
	Switch aSwitch;
	/**
	 * Value sent by set. The switch listener writes "1" when the switch is turned off and "2" when
	 * it is turned on.
	 */
	String type;
	/**
	 * Last flag read by search. dealError uses it to put the switch back in its loaded position.
	 */
	String status;
	/**
	 * 0 means switch changes are ignored. search sets it to 1 only after its own setChecked, and
	 * dealError drops it to 0 around its revert.
	 */
	int changeFlag = 0;
	/**
	 * Static handle to the live screen. onDestroy clears it only when it still points at this
	 * instance.
	 */
	public static SettingActivity instance ;
	@Override
	public void onCreateView(Bundle savedInstanceState) {
		instance = this;
	}
	@Override
	protected void onInit() {

		// FLAG selects which launcher this is: "user" shows the navigation row, "ShopManagerHome"
		// hides it again later.
		final String flag = getIntent().getStringExtra("FLAG");
		String id = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
		// This local shadows the type field. It holds the stored account type, while the field
		// holds the request value sent by set.
		String type = SharedPreferenceUtil.getInstance().getUserSharedPre("type");
		if (type.equals("business") || type.equals("oil_company")) {
			switch_ly.setVisibility(View.VISIBLE);
			search();
		} else {
			switch_ly.setVisibility(View.GONE);
		}
		mNaviSetting.setVisibility(View.GONE);
		// A non-empty stored "ident" only hides help. The per-type rows below are adjusted only
		// when ident is empty.
		if (!id.equals("")) {
			help_linear.setVisibility(View.GONE);
		}else {
			if ("business".equals(type)) {
				passdward.setVisibility(View.VISIBLE);
				passview.setVisibility(View.VISIBLE);
				help_linear.setVisibility(View.GONE);
				mBindEmail.setVisibility(View.GONE);
			} else if ("member".equals(type)) {
				String isHuiji = SharedPreferenceUtil.getInstance().getUserSharedPre("is_huiji");
				String user_source = SharedPreferenceUtil.getInstance().getUserSharedPre("user_source");
				// The change row is shown only when is_huiji is "1" and user_source is "0" or "1".
				// Any other combination leaves it at its layout visibility.
				if (isHuiji.equals("1")) {
					if (user_source.equals("0")) {
						clear_change_linear.setVisibility(View.VISIBLE);
					} else if (user_source.equals("1")) {
						clear_change_linear.setVisibility(View.VISIBLE);
					}
				}
			}
		}
		// This check runs after the earlier GONE, so the navigation row ends visible for "user"
		// unless the ShopManagerHome check below hides it.
		if (flag.equals("user")) {
			mNaviSetting.setVisibility(View.VISIBLE);
		}
		// The code row is hidden here, and every later branch also sets GONE, so it ends hidden
		// whatever id and flag hold.
		code.setVisibility(View.GONE);
		if ("city".equals(id)) {
			code.setVisibility(View.GONE);
		} else if ("province".equals(id)) {
			code.setVisibility(View.GONE);
		}
		titleTv.setText(getString(R.string.setting_title));
		aboutTv.setText(AppVersionUtils.getAppVersionName(this));
		clearCacheSizeTv.setText(GlideCatchUtil.getInstance().getCacheSize(this));

		// Registered here and unregistered in onDestroy, so the two must stay paired if either
		// moves.
		IntentFilter filter = new IntentFilter();
		filter.addAction(CLEAR_SUCCESS);
		registerReceiver(receiver, filter);
		// This runs after the "user" check, so the ShopManagerHome flag wins for the navigation
		// row.
		if (flag.equals("ShopManagerHome")) {
			code.setVisibility(View.GONE);
			mNaviSetting.setVisibility(View.GONE);
		}
		aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Example: search loads status "1", so the switch is unchecked and changeFlag
				// becomes 1. The user turns it on, isChecked is true, type becomes "2" and set
				// sends it. Before search succeeds, toggles send nothing.
				if (changeFlag == 1) {
					if (!isChecked) {
						SettingActivity.this.type = "1";
						set();
					} else {
						SettingActivity.this.type = "2";
						set();
					}
				}

			}
		});
	}

	/**
	 * Sends the type chosen by the switch listener along with the token, user id and device and
	 * version details. A success response changes nothing on screen.
	 */
	private void set() {
		ApiService.newInstance().getApiInterface().immediately(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), type, VersionCode.getsystemtype(), VersionCode.getversion(SettingActivity.this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<Immediately>>(SettingActivity.this) {
			@Override
			public void onSuccess(ResultModel<Immediately> model) {

			}

			@Override
			protected void dealError(final ResultModel<Immediately> model) {
				String msg = model.getMessage();
				// The flag drops to 0 so the setChecked calls below do not re-enter the listener
				// and send set again. It is then restored to 1, and the server message is shown in
				// a dialog.
				changeFlag = 0;
				if (status.equals("1")) {
					aSwitch.setChecked(false);
				} else {
					aSwitch.setChecked(true);
				}
				changeFlag = 1;
				new CustomDialog.Builder(SettingActivity.this)
						.setTitle("温馨提示！")
						.setMessage(msg)
						.setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).build().show();
			}
		});

	}

	private void search() {
		// Uses the same endpoint as set, but with an empty type. The response's immediately value
		// becomes status.
		ApiService.newInstance().getApiInterface().immediately(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), "", VersionCode.getsystemtype(), VersionCode.getversion(SettingActivity.this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<Immediately>>(SettingActivity.this) {
			@Override
			public void onSuccess(ResultModel<Immediately> model) {
				status = model.getInfo().getImmediately();
				// status "1" shows the switch off and any other value shows it on, the same
				// mapping that set and dealError rely on.
				if (status.equals("1")) {
					aSwitch.setChecked(false);
				} else {
					aSwitch.setChecked(true);
				}
				// This is enabled only after the switch is set, so loading the value never counts
				// as a user toggle.
				changeFlag = 1;
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
		// Comparing first keeps a newer screen's reference if it has already replaced this one.
		if (instance == this) {
			instance = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// bind finds views in this activity, so it depends on the content view already being set.
		// It fills every @Bind field and attaches the click handlers.
		ButterKnife.bind(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-read on every resume, so an email saved on another screen appears on return. An empty
		// value leaves the previous text.
		String email = SharedPreferenceUtil.getInstance().getEmail();
		if (!TextUtils.isEmpty(email)) {
			mEmail.setText(email);
		}
	}
	@OnClick({R.id.set_navi, R.id.feedback_linear, R.id.help_linear, R.id.clear_cache_linear, R.id.about_linear, R.id.passdward, R.id.exit_login_bt, R.id.code, R.id.bind_email,R.id.clear_change_linear})
	public void onClick(View view) {
		// Each row's view id selects the action. The bind_email row is bound but its case does
		// nothing.
		switch (view.getId()) {
			case R.id.bind_email:
				break;
			case R.id.set_navi:
				// The dialog opens only when NoDoubleClickUtils does not report a double click, on
				// top of the listener's own debouncing.
				if (!NoDoubleClickUtils.isDoubleClick()){
					MyDialogUtils.naviClientDialog(SettingActivity.this);
				}
				break;
			case R.id.clear_change_linear:
				// Opens the apply screen with INTENT_FLAG "reset".
				Intent intent = new Intent(SettingActivity.this, ApplyForMembershipManagerActivity.class);
				intent.putExtra("INTENT_FLAG","reset");
				startActivity(intent);
				break;
			case R.id.help_linear:
				startActivity(new Intent(SettingActivity.this, HelpuserfeedbackActivity.class));
				break;
			case R.id.feedback_linear:
				startActivity(new Intent(SettingActivity.this, ContactusActivity.class));
				break;
			case R.id.clear_cache_linear:
				if (null == clearWindow) {
					clearWindow = new ClearWindowImpl(getWindow(), this);
				}
				clearWindow.showPopWindow();
				break;
			case R.id.about_linear:
				startActivity(new Intent(SettingActivity.this, AboutActivity.class));
				break;
			case R.id.passdward:
				startActivity(new Intent(SettingActivity.this, PassawadSetingActivity.class));
				break;
			case R.id.exit_login_bt:
				// Unlike clearWindow, a new sign-out popup is built on each click.
				SignOutWindowImpl signOutWindow = new SignOutWindowImpl(getWindow(), this);
				signOutWindow.showPopWindow();
				break;
			case R.id.code:
				startActivity(new Intent(SettingActivity.this, CityDevelepActivity.class));
				break;
		}
	}

	@Override
	protected int getRootViewId() {
		return R.layout.activity_setting;
	}
}
