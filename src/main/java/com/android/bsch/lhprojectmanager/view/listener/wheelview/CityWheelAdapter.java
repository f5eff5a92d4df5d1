/*
 * Wheel adapter that shows each GoodsCateDeta child by its name. ChooseAddressWheel uses it for
 * the second wheel and creates a new one whenever the first wheel's selection changes.
 */
package com.android.bsch.lhprojectmanager.view.listener.wheelview;

import android.content.Context;

import com.android.bsch.lhprojectmanager.model.GoodsCateDeta;

import java.util.List;

/**
 * 类名: CityWheelAdapter.java
 * 描述: 城市的Adapter
 */
public class CityWheelAdapter extends BaseWheelAdapter<GoodsCateDeta> {

	/**
	 * 构造函数
	 */
	public CityWheelAdapter(Context context, List<GoodsCateDeta> list) {
		super(context, list);
	}
	
	/**
	 * <p>方法名：getItemText</p>
	 * <p>描述：返回城市名称，越界时返回null</p>
	 * @param index
	 * @return
	 */
	@Override
	protected CharSequence getItemText(int index) {
		// An out-of-range index gives a null item, so the text is null as well.
		GoodsCateDeta item = getItemData(index);
		if (item != null) {
			return item.getName();
		}
		return null;
	}

}
