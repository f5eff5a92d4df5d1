/*
 * Shows vehicle appointment rows in a ListView. Each row has a name, phone, appointment time,
 * order number, licence, product name, an optional completion block and an optional scan button.
 * The list starts empty and is replaced through setList. getView reuses rows through a tag-stored
 * holder and sets every view on each bind, because a recycled row still carries its old state. A
 * click on the scan button is passed to the OnItemLayoutClickListener with the row position.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.Veceivepackage;

import java.util.ArrayList;
import java.util.List;

public class VehiclemAdapter extends BaseAdapter {
	
	private Context context;
	/**
	 * Starts as an empty ArrayList, so getCount is 0 until setList runs. setList does not notify
	 * the adapter, so the caller must call notifyDataSetChanged to redraw.
	 */
	private List<Veceivepackage> list;
	
	public List<Veceivepackage> getList() {
		return list;
	}

	public void setList(List<Veceivepackage> list) {
		this.list = list;
	}

	public VehiclemAdapter(Context context) {
		this.context = context;
		list = new ArrayList<>();
	}
	
	@Override
	public int getCount() {
		return list.size();
	}
	
	@Override
	public Object getItem(int position) {
		// Always returns null; the data is reached through getList instead.
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Viewholder holder;
		if (convertView == null) {
			convertView =  LayoutInflater.from(context).inflate(R.layout.vehiclemedical_item, null);
			holder = new Viewholder();
			holder.yu_name = (TextView) convertView.findViewById(R.id.yu_name);
			holder.yu_phone = (TextView) convertView.findViewById(R.id.yu_phone);
			holder.yu_time = (TextView) convertView.findViewById(R.id.yu_time);
			holder.dd_number = (TextView) convertView.findViewById(R.id.dd_number);
			holder.time_wc = (TextView) convertView.findViewById(R.id.time_wc);
			holder.relay = (RelativeLayout) convertView.findViewById(R.id.relay);
			holder.rhy_type = (TextView) convertView.findViewById(R.id.rhy_type);
			holder.scan_btn = (TextView) convertView.findViewById(R.id.scan_btn);
			holder.car_id = (TextView) convertView.findViewById(R.id.car_id);
			holder.rly = (RelativeLayout) convertView.findViewById(R.id.rly);
			convertView.setTag(holder);
		}else {
			 holder = (Viewholder) convertView.getTag();
		}
		holder.yu_name.setText(list.get(position).getName());
		holder.yu_phone.setText(list.get(position).getPhone());
		holder.yu_time.setText(list.get(position).getAppointment_time());
		holder.dd_number.setText(list.get(position).getTradesn());
		// An empty completion time hides the completion block. A non-empty one shows it with the
		// time. A null value hides the block as well.
		if (list.get(position).getComplete_time() != null) {
			if (list.get(position).getComplete_time().equals("")) {
				holder.relay.setVisibility(View.GONE);
			}else {
				holder.relay.setVisibility(View.VISIBLE);
				holder.time_wc.setText(list.get(position).getComplete_time());
			}
		} else {
			holder.relay.setVisibility(View.GONE);
		}
		System.out.println("+++++++++++++error++++++++++++++++++++++"+list.get(position).getLube_type());
		// rly is set visible on every bind, so no row leaves it hidden.
		holder.rly.setVisibility(View.VISIBLE);
		holder.rhy_type.setText(list.get(position).getLube_name());
		// A status of "0" shows the scan button and any other value hides it. A null status would
		// throw on equals.
		if(list.get(position).getStatus().equals("0")) {
		 	holder.scan_btn.setVisibility(View.VISIBLE);
		}else{
			holder.scan_btn.setVisibility(View.GONE);
		}
		// Each bind puts a new listener on the button, which replaces the one from the row's last
		// use. That way a recycled button reports its current position. A click with no listener
		// set does nothing.
		holder.scan_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemLayoutClickListener != null) {
					onItemLayoutClickListener.onItemLayoutClick(position);
				}
			}
		});
		holder.car_id.setText(list.get(position).getLicence());
		return convertView;
	}
	class Viewholder {
		TextView yu_name, yu_phone, yu_time, dd_number, time_wc,rhy_type,scan_btn,car_id;
		RelativeLayout relay,rly;

	}



	/**
	 * Receives scan-button clicks; it may stay null.
	 */
	private OnItemLayoutClickListener onItemLayoutClickListener;

	public void setOnItemLayoutClickListener(
			OnItemLayoutClickListener onItemLayoutClickListener) {
		this.onItemLayoutClickListener = onItemLayoutClickListener;
	}
	/**
	 * Callback that gets the adapter position of the row whose scan button was clicked.
	 */
	public interface OnItemLayoutClickListener {
		void onItemLayoutClick(int position);
	}

}
