/*
 * Shows a list of the user's members fetched from the server and lets it be re-queried by a sort
 * direction and a statistic. search sends the current tag and sort, and on success it replaces
 * both listData and the adapter. Tapping a row reads listData to open a per-member statistics
 * screen. text1 and text2 set sort and search only once a tag exists, while every row of the
 * lazily built popup sets tag, labels text3 and searches. Both values start empty, so the first
 * request carries neither.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.DatastatisticsActiviuty;
import com.android.bsch.lhprojectmanager.activity.MemberstatisticsActivity;
import com.android.bsch.lhprojectmanager.adapter.MyVipAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.MyVipModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的会员统计
 */
public class MyVipList extends BaseActivity {
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.text3)
    TextView text3;
    @Bind(R.id.lintext)
    LinearLayout lintext;
    @Bind(R.id.tjimgh)
    ImageView tjimgh;
    private ListView vip_list;
    /**
     * Holds "1" or "2" once text1 or text2 is tapped, and stays empty until then; it is sent to
     * the server as is.
     */
    private String sort = ""; //1或2
    /**
     * Holds "1" to "4" from the popup row picked. onClick checks for the empty value to decide
     * between opening the popup and searching.
     */
    private String tag = "";  //1订单数量 2已使用产品数量 3消费金额 4A套餐购买数量
    private ImageView img1, img2, img3, img4;
    private RelativeLayout relay1, relay2, relay3, relay4;
    private TextView order_number, shop_jd, price, price_down;
    private MyVipAdapter mMyVipAdapter;
    /**
     * Created on the first showPriceSelect call and reused afterwards. The popup's views below
     * stay null until then, so imgshow and clickListener can only run once it exists; that holds
     * because only rows inside the popup reach them.
     */
    private PopupWindow popPriceWindow;//筛选PopupWindow

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // onInit attaches the item listener to vip_list, so this lookup has to run before onInit.
        vip_list = (ListView) findViewById(R.id.vip_list);
        // The first load goes out with tag and sort still empty.
        search();
    }

    private void search() {
        System.out.println("++++++++++++" + BaseApplication.getUserName() + "++" + tag + "++" + sort);
        // Arguments in order are the token, the user id, tag, sort, two empty strings, then the
        // system type, app version and phone type.
        ApiService.newInstance().getApiInterface().gethuijiList(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), tag, sort, "", "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<List<MyVipModel>>>(this) {
                    @Override
                    public void onSuccess(ResultModel<List<MyVipModel>> model) {
                        // listData is cleared and refilled from the same response the adapter
                        // receives, so a row position from onItemClick indexes the same item in
                        // both. Without this, item clicks would read stale or missing rows.
                        listData.clear();
                        listData.addAll(model.getInfo());
                        // Each search installs a fresh adapter rather than updating the old one.
                        mMyVipAdapter = new MyVipAdapter(MyVipList.this, model.getInfo());
                        vip_list.setAdapter(mMyVipAdapter);
                    }

                    @Override
                    protected void dealError(ResultModel<List<MyVipModel>> model) {
                        super.dealError(model);
                    }
                });
    }

    @Override
    protected void onInit() {
        vip_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //跳转到单个会员信息统计
                Intent intent = new Intent(MyVipList.this, MemberstatisticsActivity.class);
                // position comes straight from the ListView. It is valid only while listData
                // matches the adapter contents set in search.
                intent.putExtra("userid", listData.get(position).getId());
                intent.putExtra("carid", listData.get(position).getCar_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Field initializers run at construction, so this list exists before search or the item
     * listener uses it, despite being declared down here.
     */
    List<MyVipModel> listData = new ArrayList<>();

    @OnClick({R.id.back, R.id.text1, R.id.text2, R.id.lintext, R.id.tjimgh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.text1:
                // showe resets both sort labels to white, so only the tapped one ends up
                // highlighted.
                showe();
                sort = "1";
                text1.setTextColor(getResources().getColor(R.color.deep_blue));
                // With no tag yet, the popup opens so that one can be picked, and choosing a row
                // there runs search with this sort. Example: tap text2 first, sort becomes "2" and
                // the popup opens; picking relay3 sets tag "3", and the request carries tag "3"
                // and sort "2".
                if (tag.equals("")) {
                    showPriceSelect(); //弹出return
                } else {
                    search();
                }
                break;
            case R.id.text2:
                sort = "2";
                showe();
                text2.setTextColor(getResources().getColor(R.color.deep_blue));
                if (tag.equals("")) {
                    showPriceSelect(); //弹出return
                } else {
                    search();
                }
                break;
            case R.id.lintext:
                // Opening the popup changes neither tag nor sort; a search runs only when a row is
                // picked.
                showPriceSelect(); //弹出
                break;
            case R.id.tjimgh: //跳转数据统计
                launch(DatastatisticsActiviuty.class);
                break;
        }

    }

    private void showe() {
        text1.setTextColor(getResources().getColor(R.color.white));
        text2.setTextColor(getResources().getColor(R.color.white));
    }

    @SuppressLint("NewApi")
    private void showPriceSelect() {//筛选PopupWindow
        // Views are inflated and cached on the first call; later calls only re-apply the settings
        // below and show the same window again.
        if (popPriceWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.number_o_packages_purchased_xml, null);
            order_number = (TextView) view.findViewById(R.id.order_number);
            shop_jd = (TextView) view.findViewById(R.id.shop_jd);
            price = (TextView) view.findViewById(R.id.price);
            img4 = (ImageView) view.findViewById(R.id.img4);
            img4 = (ImageView) view.findViewById(R.id.img4);
            img3 = (ImageView) view.findViewById(R.id.img3);
            img2 = (ImageView) view.findViewById(R.id.img2);
            img1 = (ImageView) view.findViewById(R.id.img1);

            relay1 = (RelativeLayout) view.findViewById(R.id.relay1);
            relay2 = (RelativeLayout) view.findViewById(R.id.relay2);
            relay3 = (RelativeLayout) view.findViewById(R.id.relay3);
            relay4 = (RelativeLayout) view.findViewById(R.id.relay4);
            price_down = (TextView) view.findViewById(R.id.price_down);
            relay1.setOnClickListener(clickListener);
            relay2.setOnClickListener(clickListener);
            relay3.setOnClickListener(clickListener);
            relay4.setOnClickListener(clickListener);

            // The window is full width and content height.
            popPriceWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT);
        }
        // Focusable lets the window take input while open, and a background drawable together with
        // outside touch lets a tap outside dismiss it.
        popPriceWindow.setFocusable(true);
        popPriceWindow.setOutsideTouchable(true);
        popPriceWindow.setBackgroundDrawable(new BitmapDrawable());
        // Drops the window directly below lintext with no offset.
        popPriceWindow.showAsDropDown(lintext, 0, 0, 3);
    }

    /**
     * Resets all four popup rows to gray text with their icons hidden, so the click handler can
     * then mark exactly the chosen row.
     */
    private void imgshow() {
        order_number.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price_down.setTextColor(getResources().getColor(R.color.user_tv_gray));
        shop_jd.setTextColor(getResources().getColor(R.color.user_tv_gray));
        img1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);
        img3.setVisibility(View.GONE);
        img4.setVisibility(View.GONE);
    }

    /**
     * Each row sets tag to "1" through "4", shows its own icon, colors its own text, writes the
     * matching label into text3, runs search with the current sort and closes the popup. Example:
     * picking relay4 while sort is "1" sends tag "4" and sort "1".
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.relay1:
                    imgshow();
                    tag = "1";
                    img1.setVisibility(View.VISIBLE);
                    order_number.setTextColor(getResources().getColor(R.color.deep_blue));
                    text3.setText("订单数量");
                    search();
                    // search only enqueues the request, so the popup closes without waiting for
                    // the response.
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.relay2:
                    imgshow();
                    tag = "2";
                    img2.setVisibility(View.VISIBLE);
                    shop_jd.setTextColor(getResources().getColor(R.color.deep_blue));
                    text3.setText("已使用产品数量");
                    search();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.relay3:
                    imgshow();
                    tag = "3";
                    img3.setVisibility(View.VISIBLE);
                    price.setTextColor(getResources().getColor(R.color.deep_blue));
                    text3.setText("消费金额");
                    search();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.relay4:
                    imgshow();
                    tag = "4";
                    img4.setVisibility(View.VISIBLE);
                    price_down.setTextColor(getResources().getColor(R.color.deep_blue));
                    text3.setText("A套餐购买数量");
                    search();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getRootViewId() {
        // Layout id handed to BaseActivity. It has to contain vip_list and every id the view
        // binder requires, or binding throws.
        return R.layout.myvip_list;
    }
}
