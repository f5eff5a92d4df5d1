/*
 * Shows a list of feedback images, one row per SuggestionRetroactionUrlModel. Each row has the
 * attached image and the current user's avatar. Rows are recycled through a tag-stored holder, and
 * Glide loads both images with the default avatar as placeholder. The avatar URL comes from
 * SharedPreferenceUtil under the key "head", so every row shows the same avatar.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.SuggestionRetroactionUrlModel;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SuggestionImageAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	List<SuggestionRetroactionUrlModel> aList;
	/**
	 * aList must be non-null, because its size is read and printed right away.
	 */
	public SuggestionImageAdapter(Context context,
			List<SuggestionRetroactionUrlModel> aList) {
		super();
		this.context = context;
		this.aList = aList;
		System.out.println("++++++++++aList.size()++++++++++++++++++"+aList.size());
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		System.out.println("++++++++++size()++++++++++++++++++"+aList.size());
		return aList.size();
	}

	@Override
	public Object getItem(int posotion) {
		return posotion;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHoler hoder;
		if(convertView == null){
			convertView= inflater.inflate(R.layout.sugg_image, null);
			hoder = new ViewHoler();
			hoder.img = (ImageView) convertView.findViewById(R.id.img);
			hoder.user_head_img_two = (RoundedImageView) convertView.findViewById(R.id.user_head_img_two);
			convertView.setTag(hoder);
		}else{
			hoder = (ViewHoler) convertView.getTag();
		}
		SuggestionRetroactionUrlModel mBean = aList.get(position);
		System.out.println("++++++++++mBean.getImage_url()++++++++++++++++++"+mBean.getImage_url());
		// Glide loads the image only when the URL is non-null and non-empty.
		if(mBean.getImage_url() != null && !mBean.getImage_url().isEmpty()){
			Glide.with(context).load( mBean.getImage_url()!=null? mBean.getImage_url():"").asBitmap().placeholder(R.mipmap.default_avatar).into(hoder.img);
		}else{
			// For a missing URL, clearing Glide cancels any load still pending on this recycled
			// ImageView, and setting a null drawable removes the picture from an earlier row.
			// Without this, a stale image could appear in the row.
			Glide.clear(hoder.img);
			hoder.img.setImageDrawable(null);
		}
		// A null "head" preference is passed to Glide as an empty string, so the default avatar
		// placeholder is what gets shown.
		Glide.with(context).load(SharedPreferenceUtil.getInstance().getUserSharedPre("head")!=null?SharedPreferenceUtil.getInstance().getUserSharedPre("head"):"").asBitmap().placeholder(R.mipmap.default_avatar).into(hoder.user_head_img_two);
		return convertView;
	}
	/**
	 * Holds the two image views of a row so that recycled rows skip findViewById.
	 */
	class ViewHoler {
		ImageView img;
		RoundedImageView user_head_img_two;
	}

}
