/*
 * Wheel adapter that shows each GoodsCate entry by its name. Storage, counting and bounds checks
 * come from BaseWheelAdapter, so this class only turns an element into text.
 */
package com.android.bsch.lhprojectmanager.view.listener.wheelview;

import android.content.Context;

import com.android.bsch.lhprojectmanager.model.GoodsCate;

import java.util.List;

/**
 * 类名: AreaWheelAdapter.java
 * 描述: 省份的Adapter
 */
public class AreaWheelAdapter extends BaseWheelAdapter<GoodsCate> {
	
	/**
	 * 构造函数
	 */
	public AreaWheelAdapter(Context context, List<GoodsCate> list) {
		super(context, list);
	}

	/**
	 * <p>方法名：getItemText</p>
	 * <p>描述：返回省份名称，越界时返回null</p>
	 * @param index
	 * @return
	 */
	@Override
	protected CharSequence getItemText(int index) {
		// getItemData returns null for an out-of-range index, so the wheel then gets null text.
		GoodsCate item = getItemData(index);
		if (item != null) {
			return item.getName();
		}
		return null;
	}
}
