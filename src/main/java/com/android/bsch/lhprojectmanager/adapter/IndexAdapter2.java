/*
 * Lays a flat list of pictures out as rows of two, so row r shows entries 2r and 2r+1. getCount
 * rounds the number of pairs up. getView cuts each row's slice with subList and loads each URL
 * through Glide with a placeholder image.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.Picparams;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class IndexAdapter2 extends BaseAdapter{
	Context context;
	List<Picparams> list=new ArrayList<Picparams>();
	List<Picparams> list1=new ArrayList<Picparams>();
	List<Picparams> list2=new ArrayList<Picparams>();
	public  IndexAdapter2(Context context,List<Picparams> list){
		this.context=context;
		this.list=list;
	}
	int column_yu=0;
	@Override
	public int getCount() {
		// Rounds up: 5 pictures give 2 full rows plus 1 partial row, so 3 rows.
		return list.size() % 2 > 0?list.size() / 2 + 1:list.size() / 2;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_index2, null);
			holder=new ViewHolder();
			holder.img_1= (ImageView) convertView.findViewById(R.id.img_1);
			holder.img_2= (ImageView) convertView.findViewById(R.id.img_2);
			convertView.setTag(holder);
		}else{	
			holder=(ViewHolder) convertView.getTag();
		}
		// each row shows up to two pictures
		int rowCount=list.size()-position*2>=2?2:list.size()-position*2;
		List<Picparams> rowItems=list.subList(position*2,position*2+rowCount);
		if(rowItems.size()>0){
			// A null URL is replaced with an empty string before it is loaded.
			Glide.with(context).load(rowItems.get(0).getImgurl()!=null?rowItems.get(0).getImgurl():"").asBitmap().placeholder(R.drawable.forum_default_img).into(holder.img_1);
			
			if(rowItems.size()>1){
				Glide.with(context).load(rowItems.get(1).getImgurl()!=null?rowItems.get(1).getImgurl():"").asBitmap().placeholder(R.drawable.forum_default_img).into(holder.img_2);

			}else{
				// Cancels any pending load and empties the right image, so a recycled row doesn't
				// keep the previous row's second picture.
				Glide.clear(holder.img_2);
				holder.img_2.setImageDrawable(null);
			}
		}
	
		return convertView;
	}
	
	static class ViewHolder{
		ImageView img_1;
		ImageView img_2;
	}

}
