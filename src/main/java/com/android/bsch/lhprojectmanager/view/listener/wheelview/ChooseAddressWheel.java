/*
 * Shows a bottom popup with two linked wheels and reports the chosen pair through
 * OnAddressChangeListener. The first wheel lists top-level GoodsCate entries, and the second lists
 * the GoodsCateDeta children of the selected entry. The constructor inflates the layout, binds the
 * wheels and builds the popup. setProvince stores the list and fills both wheels; each later
 * change on the first wheel rebuilds the second. Confirm reads the current item of each wheel,
 * calls the listener with names and ids, and then dismisses; cancel only dismisses.
 */
package com.android.bsch.lhprojectmanager.view.listener.wheelview;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.GoodsCate;
import com.android.bsch.lhprojectmanager.model.GoodsCateDeta;
import com.android.bsch.lhprojectmanager.view.listener.OnAddressChangeListener;

import java.util.List;

/**
 * 类名: ChooseAddressWheel.java
 * 描述: 选择省市区的Wheel
 */
public class ChooseAddressWheel implements MyOnWheelChangedListener {
	
	/**
	 * Host activity. Its window attributes are changed both when the popup shows and when it is
	 * dismissed.
	 */
	private Activity context = null;
	
	private WindowManager.LayoutParams layoutParams = null;
	
	private LayoutInflater layoutInflater = null;
	
	private PopupWindow popupWindow = null;
	
	/**
	 * Root of the inflated picker layout, used as the popup's content view.
	 */
	private View parentView;
	
    /**
     * Package-private because the generated ViewBinder in this package assigns them directly. They
     * are null until ButterKnife.bind runs in initView.
     */
    @Bind(R.id.province_wheel)
    MyWheelView provinceWheel;
    @Bind(R.id.city_wheel)
    MyWheelView cityWheel;

	
	/**
	 * Top-level entries shown in the first wheel. Each entry may carry a child list for the second
	 * wheel, and both confirm and updateCitiy read from this list.
	 */
	private List<GoodsCate> province = null;
	
	private OnAddressChangeListener onAddressChangeListener = null;
	
	/**
	 * 构造函数
	 */
	public ChooseAddressWheel(Activity context) {
		this.context = context;
		init();
	}
	
	/**
	 * 方法名: init
	 * 描    述：初始化
	 */
	private void init() {
		// Keeps the activity window's attribute object so that show and the dismiss listener can
		// change its alpha.
		layoutParams = context.getWindow().getAttributes();
		layoutInflater = context.getLayoutInflater();
		// initView must run before initPopupWindow, because the popup wraps the parentView that
		// initView inflates.
		initView();
		initPopupWindow();
	}
	
	/**
	 * 方法名: initView
	 * 描    述：初始化界面
	 */
	private void initView() {
		parentView = layoutInflater.inflate(R.layout.choose_city_layout, null);
        // Fills the wheel fields and wires the buttons. It must come before the setVisibleItems
        // calls below, which use those fields.
        ButterKnife.bind(ChooseAddressWheel.this, parentView);

        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);

		// Both wheels report to onChanged, which ignores changes coming from the city wheel.
		provinceWheel.addChangingListener(this);
		cityWheel.addChangingListener(this);
	}
	
	/**
	 * 方法名: initPopupWindow
	 * 描    述：初始化PopupWindow
	 */
	private void initPopupWindow() {
		// The popup is full width and 40% of the screen height. For a 1920-pixel-tall screen, that
		// gives 768 pixels.
		popupWindow = new PopupWindow(parentView, WindowManager.LayoutParams.MATCH_PARENT, (int) (Utils.getScreenHeight(context) * 0.4));
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindow.setAnimationStyle(R.style.anim_push_bottom);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(false);
		//设置获取焦点
		popupWindow.setFocusable(true);

		// Resets the window attributes however the popup closes: by cancel, by confirm or by the
		// back key.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				layoutParams.alpha = 2.0f;
				context.getWindow().setAttributes(layoutParams);
				popupWindow.dismiss();
			}
		});
	}
	
	/**
	 * 方法名: bindData
	 * 描    述：绑定数据，设置适配器
	 */
	private void bindData() {
		// The first wheel's current item decides which children fill the second wheel, so the city
		// wheel is rebuilt right after.
		provinceWheel.setViewAdapter(new AreaWheelAdapter(context, province));
		updateCitiy();
	}
	
	/**
	 * <p>方法名：onChanged</p>
	 * <p>描述：滚动时之后的回调方法</p>
	 * @param wheel
	 * @param oldValue
	 * @param newValue
	 */
	@Override
	public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
		// Only a change on the province wheel rebuilds the city list.
		if (wheel == provinceWheel) {
			updateCitiy();
		}
	}
	
	/**
	 * 方法名: updateCitiy
	 * 描    述：联动
	 */
	private void updateCitiy() {
		// Hides the city wheel when the selected entry's child list is null or empty. A non-empty
		// list makes it visible again.
		int provinceTown = provinceWheel.getCurrentItem();
        if(province.get(provinceTown).getGoodsCateDeta()==null){
            cityWheel.setVisibility(View.GONE);
            return;
        }
		List<GoodsCateDeta> items = province.get(provinceTown).getGoodsCateDeta();
        if(items.size()==0){
            cityWheel.setVisibility(View.GONE);
            return;
        }else{
            cityWheel.setVisibility(View.VISIBLE);
        }
		// Builds a new adapter each time and resets the selection to 0, so the city index fits the
		// new list. For example, if child 4 of 5 was chosen and the new entry has 2 children, the
		// selection becomes 0.
		cityWheel.setViewAdapter(new CityWheelAdapter(context, items));
		cityWheel.setCurrentItem(0);
	}
	
	/**
	 * 方法名: show
	 * 描    述：显示
	 */
	public void show(View parent) {
		// Sets the window alpha, then shows the popup at the bottom of the window that contains
		// parent.
		layoutParams.alpha = 2.0f;
		context.getWindow().setAttributes(layoutParams);
		popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}
	
	/**
	 * 方法名: setProvince
	 * 描    述：设置省份
	 * @param province
	 */
	public void setProvince(List<GoodsCate> province) {
		// Replaces the list and rebinds both wheels straight away.
		this.province = province;
		bindData();
	}

    @OnClick(R.id.confirm_button)
	public void confirm() {
		// With no listener set, nothing is reported, but the popup still closes.
		if (onAddressChangeListener != null) {
			int provinceIndex =	provinceWheel.getCurrentItem();
			String provinceId = province.get(provinceIndex).getId();
			String provinceParentId = province.get(provinceIndex).getParent_id();
			String provinceName = province.get(provinceIndex).getName();
			// City values stay empty strings when the selected entry has no children, which
			// matches the hidden city wheel.
			String cityId = "";
			String cityName = "";
			String cityParentId = "";
            if(province.get(provinceIndex).getGoodsCateDeta()!=null&&province.get(provinceIndex).getGoodsCateDeta().size()>0){
                int cityIndex = cityWheel.getCurrentItem();
                cityName=province.get(provinceIndex).getGoodsCateDeta().get(cityIndex).getName();
                cityId = province.get(provinceIndex).getGoodsCateDeta().get(cityIndex).getId();
                cityParentId = province.get(provinceIndex).getGoodsCateDeta().get(cityIndex).getParent_id();
            }

			onAddressChangeListener.onAddressChange(provinceName, cityName,
					provinceId, provinceParentId, cityId, cityParentId);
		}
		// Dismissing here also runs the dismiss listener set in initPopupWindow.
		cancel();
	}

    @OnClick(R.id.cancel_button)
	public void cancel() {
		popupWindow.dismiss();
	}
	
	/**
	 * 方法名: setOnAddressChangeListener
	 * 描    述：设置回调
	 * @param onAddressChangeListener
	 */
	public void setOnAddressChangeListener(OnAddressChangeListener onAddressChangeListener) {
		this.onAddressChangeListener = onAddressChangeListener;
	}
}
