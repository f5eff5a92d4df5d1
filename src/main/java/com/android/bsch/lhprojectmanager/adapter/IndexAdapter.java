/*
 * Fills a two-column grid in which row i shows item i of list on the left (img_1) and item i of
 * list2 on the right (img_2). The row count follows the longer list. A side with no item for its
 * row is hidden, or loads an empty source when the position equals that list's size. Tapping
 * either image opens IntentUtils.startPhoneDetails with that side's whole list and the row
 * position. The lists passed in are kept by reference, not copied.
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

public class IndexAdapter extends BaseAdapter {
    List<Picparams> list = new ArrayList<>();
    List<Picparams> list2 = new ArrayList<>();
    Context context;
    public IndexAdapter(Context context,List<Picparams> list1,List<Picparams> list2) {
        this.context = context;
        list = list1;
        this.list2 = list2;
    }

    static class ViewHolder{
        SquaredImageView img_1,img_2;
        View view_center;
    }
    @Override
    public int getCount() {
        // Both branches return the larger size. With sizes 3 and 5 the count is 5. With equal
        // sizes it is that size.
        if(list.size()>list2.size()){

            return list.size()>list2.size()?list.size():list2.size();
        }
        return list.size()<list2.size()?list2.size():list.size();
    }

    @Override
    public Object getItem(int position) {
        // Reads from the longer list, and from list when the sizes are equal. For example, sizes 2
        // and 4 read list2, so positions 0 to 3 are valid.
        if(list.size()>list2.size()){
            return  list.size()>list2.size()?list.get(position):list2.get(position);
        }
        return list.size()<list2.size()?list2.get(position):list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        // The holder is tagged right after inflation, so recycled rows read it back at once.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_index,null);
            viewHolder = new ViewHolder();
            viewHolder.img_1 = (SquaredImageView) convertView.findViewById(R.id.img_1);
            viewHolder.img_2 = (SquaredImageView) convertView.findViewById(R.id.img_2);
            viewHolder.view_center = (View)convertView.findViewById(R.id.view_center);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Runs when list is non-empty and position ≤ size. With size 3, positions 0 to 2 load an
        // image, position 3 loads an empty source, and position 4 only takes the else path, which
        // hides img_1 and view_center.
        if(!(list.size()<position)&&!(list.size()==0)){//第一张图
            if(list.size()>position){

                Glide.with(context).load(list.get(position).getImgurl()).asBitmap().placeholder(R.drawable.forum_default_img).into(viewHolder.img_1);
            }else {
                Glide.with(context).load("").into(viewHolder.img_1);
            }
            // A recycled row may have been hidden for an earlier position, so img_1 and the
            // divider are shown again here.
            if(viewHolder.img_1.getVisibility() == View.GONE){
                viewHolder.img_1.setVisibility(View.VISIBLE);
                viewHolder.view_center.setVisibility(View.VISIBLE);
            }
        }else {
            viewHolder.img_1.setVisibility(View.GONE);
            viewHolder.view_center.setVisibility(View.GONE);
        }
        // Same rule for list2 and img_2. For example, size 2 loads positions 0 and 1, position 2
        // loads an empty source, and later positions hide img_2 and view_center.
        if(!(list2.size()<position)&&!(list2.size()==0)){//第二张图
            if(list2.size()>position){

                Glide.with(context).load(list2.get(position).getImgurl()).asBitmap().placeholder(R.drawable.forum_default_img).into(viewHolder.img_2);
            }else{
                Glide.with(context).load("").asBitmap().into(viewHolder.img_2);
            }
            if(viewHolder.img_2.getVisibility() == View.GONE){
                viewHolder.img_2.setVisibility(View.VISIBLE);
                viewHolder.view_center.setVisibility(View.VISIBLE);
            }
        }else {
            // This branch runs after the img_1 block, so it hides view_center even when img_1 is
            // visible for this row.
            viewHolder.img_2.setVisibility(View.GONE);
            viewHolder.view_center.setVisibility(View.GONE);
        }
        // A final copy is needed because the click listeners below capture the holder.
        final ViewHolder holder = viewHolder;
        viewHolder.img_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole list and this row's position, not the one tapped image, so the
                // opened view starts at this row's picture.
                IntentUtils.startPhoneDetails(context,list,position,holder.img_1);
            }
        });
        viewHolder.img_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startPhoneDetails(context,list2,position,holder.img_2);
            }
        });
        return convertView;
    }
}
