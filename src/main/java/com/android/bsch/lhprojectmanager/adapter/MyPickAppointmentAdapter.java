/*
 * Shows pickup-appointment rows with product title, order number, customer name and phone, time,
 * quantity, picture and a scan button. The adapter itself listens for scan-button taps and
 * forwards the tapped view to the Callback given to the constructor. Each button carries its row
 * position as a tag, so the callback can read the row with getTag. setData swaps the list and
 * redraws.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.MypickAppointmentModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MyPickAppointmentAdapter extends BaseAdapter implements View.OnClickListener{

	Context context;
	ArrayList<MypickAppointmentModel> aList;
	LayoutInflater inflater; 

	//回调接口
	private Callback mCallback;

	//回调函数(当点击ListView中按钮时调用)
	public interface Callback {
		public void click(View v);
	}

	public MyPickAppointmentAdapter(Context context,ArrayList<MypickAppointmentModel> aList ,Callback callback)
	{
		super();
		this.context=context;
		this.aList = aList;
		inflater = LayoutInflater.from(context);  
		// Must be non-null, because onClick calls it for every scan-button tap.
		mCallback = callback;

	}

	public int getCount() {
		return aList.size();
	}

	public void setData(ArrayList<MypickAppointmentModel> aList)
	{
		this.aList = aList;
		notifyDataSetChanged();
	}

	public Object getItem(int position){
		// Returns the position itself, not the model.
		return position;
	}

	public long getItemId(int position){
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent){
		ViewHoler holer = null;

		if(convertView == null){
			convertView = inflater.inflate(R.layout.mypick_appointment_item, null);
			holer = new ViewHoler();
			holer.goods_name = (TextView) convertView.findViewById(R.id.goods_name);
			holer.type = (TextView) convertView.findViewById(R.id.type);
			holer.name = (TextView) convertView.findViewById(R.id.name);
			holer.phone = (TextView) convertView.findViewById(R.id.phone);
			holer.time = (TextView) convertView.findViewById(R.id.time);
			holer.goods_num = (TextView) convertView.findViewById(R.id.goods_num);
			holer.goods_pic = (ImageView) convertView.findViewById(R.id.goods_pic);
			holer.saoma_btn = (TextView) convertView.findViewById(R.id.saoma_btn);
		}else{
			holer = (ViewHoler) convertView.getTag();
		}

		MypickAppointmentModel model = aList.get(position);

		holer.goods_name.setText(model.getSub_title());
		// The view named type shows the order number, ordersn.
		holer.type.setText(model.getOrdersn());
		holer.name.setText(model.getUsername());
		holer.phone.setText(model.getPhone());
		holer.time.setText(model.getAdd_time());
		holer.goods_num.setText(model.getNum());
		String url = model.getUrl();
		// Logs the image URL under the tag "yrl", printing "null" when the URL is missing.
		Log.w("yrl",String.valueOf(url));
		Glide.with(holer.goods_pic.getContext()).load(url).asBitmap().placeholder(R.drawable.forum_default_img).into(holer.goods_pic);

		// The shared listener and the position tag are set on every bind, so a recycled button
		// reports its current row.
		holer.saoma_btn.setOnClickListener(this);
		holer.saoma_btn.setTag(position);
		// The holder is tagged here for both branches, which still tags a new view before any
		// reuse reads the tag.
		convertView.setTag(holer);

		return convertView;
	}

	class ViewHoler{
		TextView goods_name;
		TextView type;
		TextView name;
		TextView phone;
		TextView time;
		TextView goods_num;
		ImageView goods_pic;
		TextView saoma_btn;

	}

	@Override
	public void onClick(View view) {
		// Passes the button view on unchanged; the receiver gets the row from the view's Integer
		// tag.
		mCallback.click(view);

	}

}
