/*
 * Grid adapter that shows a list of Cs1 items two per row. Each row inflates a layout with two
 * ImageViews, and Glide loads each item's image URL with a placeholder while loading. getCount and
 * getView share the rule that row n covers list entries 2n and 2n+1.
 */
package com.android.bsch.lhprojectmanager.adapter.safa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.safa.Cs1;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SafaAdapter1 extends BaseAdapter {
    Context context;

    /**
     * The passed list replaces the empty list from the field initializer, because field
     * initializers run before the constructor body.
     */
    public SafaAdapter1(Context context, List<Cs1> list) {
        this.context = context;
        this.list=list;
    }

    List<Cs1> list=new ArrayList<>();
    @Override
    public int getCount() {
        // Rounds half the item count up so an odd last item still gets a row: for 5 items, 5%2 is
        // 1, giving 5/2+1 = 3 rows, while 4 items give 2 rows.
        if(list.size()%2>0){
            return (list.size()/2)+1;
        }else{

            return (list.size()/2);
        }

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
        ViewHolder holder=null;
        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.item_gridview_index2,null);
            holder=new ViewHolder();
            holder.img_1=(ImageView) convertView.findViewById(R.id.img_1);
            holder.img_2=(ImageView) convertView.findViewById(R.id.img_2);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        // Number of items in this row, capped at two: with 5 items, row 2 gets 5-4 = 1, and rows 0
        // and 1 get 2.
        int size=list.size()-(position*2)<2?list.size()-(position*2):2;
        // subList is a view over the shared list covering indexes position*2 up to, but not
        // including, position*2+size.
        List<Cs1> list2=list.subList(position*2,(position*2)+size);
        if(list2.size()>0){
            //根据url，得到一个Bitmap类型的数据

            Glide.with(context).load(list2.get(0).getImgurl()!=null? list2.get(0).getImgurl():"").asBitmap() .placeholder(R.drawable.forum_default_img).into(holder.img_1);
            if(list2.size()>1){
                Glide.with(context).load(list2.get(1).getImgurl()!=null? list2.get(1).getImgurl():"").asBitmap() .placeholder(R.drawable.forum_default_img).into(holder.img_2);
            }else{
                // With only one item in the row, a recycled view could still show an earlier image
                // in img_2, so any pending Glide load is cancelled and the drawable cleared.
                Glide.clear(holder.img_2);
                holder.img_2.setImageDrawable(null);
            }

        }



        return convertView;
    }
    static class ViewHolder{

        ImageView  img_1,img_2;

    }


}
