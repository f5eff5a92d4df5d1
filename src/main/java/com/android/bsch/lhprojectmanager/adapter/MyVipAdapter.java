/*
 * Feeds a list widget with member rows from a list of MyVipModel, inflating myvip_item only when
 * no recycled row is offered and caching its six child views in a ViewHoler kept as the row's tag.
 * getCount and getView both read the same aList, which setData swaps by reference without calling
 * notifyDataSetChanged, so the widget shows the new list only after the caller triggers a refresh.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.MyVipModel;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MyVipAdapter extends BaseAdapter{
    Context context;
    List<MyVipModel> aList;
    LayoutInflater inflater;

    /**
     * Keeps the caller's list by reference and builds the inflater once from the context.
     */
    public MyVipAdapter(Context context, List<MyVipModel> list) {
        this.context = context;
        this.aList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getItem(int position) {
        // Rows read their data straight from aList in getView, not through this method.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public int getCount() {
        // A null list given to the constructor or setData makes this throw.
        return aList.size();
    }

    public void setData(ArrayList<MyVipModel> list) {
        aList=list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoler holer;
        if (convertView == null) {
            // Inflating with a null parent means the root layout params of myvip_item are not
            // applied.
            convertView = inflater.inflate(R.layout.myvip_item, null);
            holer = new ViewHoler();
            holer.raea = (TextView) convertView.findViewById(R.id.raea);
            holer.name = (TextView) convertView.findViewById(R.id.name);
            holer.jifen = (TextView) convertView.findViewById(R.id.jifen);
            holer.car_jifen = (TextView) convertView.findViewById(R.id.car_jifen);
            holer.phone = (TextView) convertView.findViewById(R.id.phone);
           holer.gift_center_img = (RoundedImageView) convertView.findViewById(R.id.gift_center_img);
            convertView.setTag(holer);

        } else {
            holer = (ViewHoler) convertView.getTag();
        }
            // position is always below getCount, so this index is in range for the current list.
            MyVipModel model = aList.get(position);
            holer.raea.setText(model.getCar_area());
            holer.name.setText(model.getUsername());
            holer.jifen.setText(model.getLicence());
            // A null or empty point value shows as "0", so "" gives "0" and "120" gives "120".
            if(model.getCar_point()!=null){
                if(model.getCar_point().equals("")){
                    holer.car_jifen.setText("0");
                }else {
                    holer.car_jifen.setText(model.getCar_point());
                }
            }else {
                holer.car_jifen.setText("0");
            }
            holer.phone.setText(model.getPhone());
            String url=model.getUrl();
            // A null URL becomes an empty string so the placeholder head image is still set; the
            // image view's own context scopes the request.
            Glide.with(holer.gift_center_img.getContext()).load(url==null?"":url).placeholder(R.mipmap.user_head_img).into(holer.gift_center_img);
        return convertView;
    }

    /**
     * Caches the child lookups so reused rows skip findViewById.
     */
    class ViewHoler {
        TextView raea;
        TextView name;
        TextView jifen;
        TextView car_jifen;
        TextView phone;
        RoundedImageView gift_center_img;
    }

}
