/*
 * Shows a list of pickup appointments: each row gives the order number, type, phone, time,
 * address, product name, quantity and a product picture. The caller hands in a list in the
 * constructor and can swap it later through setData. getView reuses recycled rows through a
 * tag-stored holder, so the child lookups run only once per inflated row. After that it copies one
 * MypickAppointment into the cached views.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.MypickAppointment;
import com.android.bsch.lhprojectmanager.ui.NormalLoadPictrue;

import java.util.ArrayList;

public class SubscribeGetAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	/**
	 * Backing list read by getCount and getView; it must not be null, because getCount calls
	 * size() on it directly.
	 */
	ArrayList<MypickAppointment> aList;

	public SubscribeGetAdapter(Context context,
			ArrayList<MypickAppointment> aList) {
		this.context = context;
		this.aList = aList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return aList.size();
		
	}
	/**
	 * Replaces the list reference and calls notifyDataSetChanged, so the ListView asks getCount
	 * and getView again for the new data.
	 */
	public void setData(ArrayList<MypickAppointment> aList){
		this.aList=aList;
		notifyDataSetChanged();
	}
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHoler holer;
		// Only a fresh inflate does the findViewById calls. A recycled row reads the same holder
		// back from its tag, which keeps rows from repeating the lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.mypick_appointment, null);
			holer = new ViewHoler();
			holer.ran_name = (TextView) convertView.findViewById(R.id.ran_name); // 随机字母+数字
			holer.type = (TextView) convertView.findViewById(R.id.type); // 预约类型
			holer.phone = (TextView) convertView.findViewById(R.id.phone); // 预约手机号
			holer.time = (TextView) convertView.findViewById(R.id.time); // 预约时间
			holer.addr = (TextView) convertView.findViewById(R.id.addr); // 预约地址
			holer.goods_name = (TextView) convertView
					.findViewById(R.id.goods_name); // 产品名称
			holer.goods_num = (TextView) convertView
					.findViewById(R.id.goods_num); // 产品数量
			holer.goods_pic = (ImageView) convertView
					.findViewById(R.id.goods_pic); // 产品图片
			holer.rhy_type = (TextView) convertView.findViewById(R.id.rhy_type);
			holer.rly = (RelativeLayout) convertView
					.findViewById(R.id.rly);
			convertView.setTag(holer);
		} else {
			holer = (ViewHoler) convertView.getTag();
		}
		MypickAppointment mBean = (MypickAppointment) aList.get(position);

		holer.type.setText(mBean.getType() );
		holer.phone.setText(mBean.getPhone());
		holer.time.setText(mBean.getAdd_time());
		// The two address parts are joined with no separator. By Java string rules, a null part
		// shows up as the text "null".
		holer.addr.setText(mBean.getAddree()+mBean.getCompany_addr());
		holer.goods_name.setText(mBean.getTitle());
		// Appends the unit to the quantity, e.g. a num of 3 is shown as "3支".
		holer.goods_num.setText(mBean.getNum()+"支");
		holer.ran_name.setText(mBean.getOrdersn());
		String mUrl = mBean.getUrl();
		// A new NormalLoadPictrue is created on every bind and is given the URL together with the
		// row's ImageView to fill.
		new NormalLoadPictrue().getPicture(mUrl, holer.goods_pic);

		return convertView;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches the row's child views so that binding a recycled row skips the view lookups.
	 */
	class ViewHoler {
		TextView goods_name, ran_name, type, phone, time, addr, goods_num,rhy_type;
		RelativeLayout rly;
		ImageView goods_pic;

	}
}
