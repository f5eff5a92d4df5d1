/*
 * Compound LinearLayout that inflates a label-plus-icon layout into itself and switches between a
 * highlighted state (accent text color, icon shown) and a plain state (white text, icon hidden).
 */
package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;

public class AftermarketSelectionView extends LinearLayout {

    private TextView selection_name_tv;
    private ImageView selection_img;

    /**
     * The only constructor is the XML one, and it runs initView, which setClick and setText rely
     * on because both use the looked-up child views.
     */
    public AftermarketSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 设置点击时字体颜色和图标的显示、隐藏
     * @param checked 是否点击
     */

    public void setClick(boolean checked){
        if(checked){
            selection_name_tv.setTextColor(selection_name_tv.getResources().
                    getColor(R.color.aftermarket_selection));
            selection_img.setVisibility(VISIBLE);
        }else {
            selection_name_tv.setTextColor(selection_name_tv.getResources().
                    getColor(R.color.white));
            // GONE rather than INVISIBLE also frees the icon's space, so the label can take the
            // full row when unselected.
            selection_img.setVisibility(GONE);
        }
    }

    public void setText(String name){
        selection_name_tv.setText(name);
    }

    private void initView(Context context) {

        // Inflating with this as the root attaches the layout's children here, which is why the
        // findViewById calls below can locate them.
        View.inflate(context,R.layout.view_aftermarket_selection,this);
        selection_name_tv = (TextView) findViewById(R.id.selection_name_tv);
        selection_img = (ImageView) findViewById(R.id.selection_img);

    }

}
