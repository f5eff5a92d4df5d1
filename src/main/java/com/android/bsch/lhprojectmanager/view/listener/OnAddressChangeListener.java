/*
 * Receives the province and city names and ids chosen in the address picker.
 */
package com.android.bsch.lhprojectmanager.view.listener;

/**
 * ChooseAddress回调接口
 */
public interface OnAddressChangeListener {
	
	public void onAddressChange(String provinceName, String cityName, String provinceId, String provinceParentId, String cityId, String cityParentId);
}
