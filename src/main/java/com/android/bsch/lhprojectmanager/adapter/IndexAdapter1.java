/*
 * Feeds a grid with one cell per position across two picture lists, and the count is the size of
 * the longer list. getView loads the first list's picture for the same position into the left
 * image. Each of the two images opens a picture-details screen through IntentUtils, passing its
 * own list, the cell's position and the tapped view. The second list starts empty, while the first
 * is the list handed to the constructor.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.Picparams;
import com.android.bsch.lhprojectmanager.ui.SquaredImageView;
import com.android.bsch.lhprojectmanager.utils.IntentUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class IndexAdapter1 extends BaseAdapter{
	Context context;
	List<Picparams> list=new ArrayList<Picparams>();
	List<Picparams> list2=new ArrayList<Picparams>();
	public  IndexAdapter1(Context context,List<Picparams> list){
		this.context=context;
		this.list=list;
	}
	
	@Override
	public int getCount() {
		
		// Both branches return the larger of the two sizes: with 5 and 3 items the count is 5, and
		// with equal sizes it is that shared size.
		if(list.size()>list2.size()){
			return list.size()>list2.size()?list.size():list2.size();
		}else {
			return list.size()<list2.size()?list2.size():list.size();
		}
	}

	@Override
	public Object getItem(int position) {
		// Takes the element from the longer list, or from the first list when the sizes are equal,
		// so position must be below that list's size.
		if(list.size()>list2.size()){
			return (list.size()>list2.size()?list:list2).get(position);
		}else {
			return (list.size()<list2.size()?list2:list).get(position);
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_index1, null);
			holder=new ViewHolder();
			holder.img_1= convertView.findViewById(R.id.img_1);
			holder.img_2= convertView.findViewById(R.id.img_2);
			holder.view_center=convertView.findViewById(R.id.view_center);
			convertView.setTag(holder);
		}else{	
			holder=(ViewHolder) convertView.getTag();
		}
		
		// A position inside the first list loads its URL with a placeholder. A position equal to
		// the list's size loads an empty string into the left image instead.
		if(list.size()>=position&&list.size()!=0){
			if(list.size()>position){
				Glide.with(context).load(list.get(position).getImgurl()).asBitmap().placeholder(R.drawable.forum_default_img).into(holder.img_1);
			}else{
				Glide.with(context).load("").into(holder.img_1);
			}
			// A recycled cell may have had the left image hidden, so the image and the centre
			// divider are made visible again.
			if(holder.img_1.getVisibility()==View.GONE){
				holder.img_1.setVisibility(View.VISIBLE);
				holder.view_center.setVisibility(View.VISIBLE);
			}
		}else{
			holder.img_1.setVisibility(View.VISIBLE);
			holder.view_center.setVisibility(View.VISIBLE);
		}
	
		// The anonymous listeners need a final copy of the holder so they can hand the tapped
		// image view to the details screen.
		final ViewHolder viewHolder = holder;
		holder.img_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				IntentUtils.startPhoneDetails(context,list,position,
						viewHolder.img_1
				);
			}
		});
		holder.img_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				IntentUtils.startPhoneDetails(context,list2,position,
						viewHolder.img_2
				);
			}
		});

		return convertView;
	}
	
	static class ViewHolder{
		SquaredImageView img_1;
		SquaredImageView img_2;
		View view_center ;

	}

}
