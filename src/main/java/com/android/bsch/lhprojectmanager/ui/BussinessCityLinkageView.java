/*
 * A compound view with three labels for province, city and district; tapping a label opens a
 * bottom popup wheel for that level. initProvinceDatas(Window) must run first: it stores the host
 * window that every click needs and parses assets/province.xml into a name array and name-keyed
 * maps. The current index and name fields are shared by the click handlers, the popup confirm
 * handlers and setmCurrentProviceName. Confirming a higher level resets the lower indices to 0 and
 * shows their first entries. Each confirm also enables the submit button of the current
 * ApplayForMembershiaXiugaiActivity instance, if one exists.
 */
package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.ApplayForMembershiaXiugaiActivity;
import com.android.bsch.lhprojectmanager.adapter.MyWheelAdapter;
import com.android.bsch.lhprojectmanager.model.CityModel;
import com.android.bsch.lhprojectmanager.model.DistrictModel;
import com.android.bsch.lhprojectmanager.model.FutureWeather;
import com.android.bsch.lhprojectmanager.model.ProvinceModel;
import com.android.bsch.lhprojectmanager.ui.wheelview.widget.WheelView;
import com.android.bsch.lhprojectmanager.utils.XmlParserHandler;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class BussinessCityLinkageView extends LinearLayout {

    protected String mCurrentProviceName;
    protected String[] mProvinceDatas;
    /**
     * Maps a province name to its city names. Keys are names alone, so a repeated province name
     * keeps the cities of the last one parsed.
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();

    /**
     * Maps a city name to its district names. A city name that occurs in two provinces keeps only
     * the districts parsed last.
     */
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();
    protected String mCurrentCityName;

    /**
     * District name to zip code, filled during parsing.
     */
    protected Map<String, String> mZipcodeDatasMap = new HashMap<String, String>();
    protected String mCurrentDistrictName = "";
    protected String mCurrentZipCode = "";
    /**
     * Drawable resource applied as the background of all three label containers.
     */
    private int imgBackground;
    /**
     * Drawable resource applied to all three arrow images.
     */
    private int imgIcon;
    /**
     * When true, the two separator views are made visible.
     */
    private boolean isLine;
    /**
     * Index of the chosen province in mProvinceDatas. The wheel is preselected from it, and city
     * lookups start from it.
     */
    private int mCurrentProvice;
    /**
     * Index of the chosen city within the current province's city array.
     */
    private int mCurrentCity;
    /**
     * Index of the chosen district within the current city's district array.
     */
    private int mCurrentDistrict;
    /**
     * The most recently shown popup. Confirm, cancel and the item listeners all dismiss through
     * this field.
     */
    private PopupWindow popWindow;
    private RelativeLayout city_relat_1;
    private RelativeLayout city_relat_2;
    private RelativeLayout city_relat_3;
    public TextView city_tv_1;
    public TextView city_tv_2;
    public TextView city_tv_3;
    public ImageView city_img_1;
    public ImageView city_img_2;
    public ImageView city_img_3;
    private View view_1;
    private View view_2;
    /**
     * Host window passed to initProvinceDatas. While it is null, the three label clicks return
     * without opening anything.
     */
    private Window window;

    public BussinessCityLinkageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by position: 0 is the background, 1 is the icon and 2 is the line
        // flag. Each has a default for when it is not set in XML.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CityLinkageView);
        //获取自定义属性和默认值
        imgBackground = typedArray.getResourceId(0, R.drawable.et_back_radius);
        imgIcon = typedArray.getResourceId(1, R.mipmap.spininer_img);
        isLine = typedArray.getBoolean(2, false);
        typedArray.recycle();
        // Must follow attribute reading, because initView applies imgBackground, imgIcon and
        // isLine.
        initView(context);
    }

    /**
     * Arrays shown in the most recent city and district popups. The confirm handlers index them
     * with the wheel position.
     */
    String[] cities, areas;
    WheelView wheelView;

    public void initView(Context context) {
        inflate(context, R.layout.spinner_city, this);

        city_tv_1 = findViewById(R.id.city_tv_1);
        city_tv_2 = findViewById(R.id.city_tv_2);
        city_tv_3 = findViewById(R.id.city_tv_3);

        city_img_1 = findViewById(R.id.city_img_1);
        city_img_2 = findViewById(R.id.city_img_2);
        city_img_3 = findViewById(R.id.city_img_3);

        view_1 = findViewById(R.id.view_1);
        view_2 = findViewById(R.id.view_2);

        city_relat_1 = findViewById(R.id.city_relat_1);
        city_relat_2 = findViewById(R.id.city_relat_2);
        city_relat_3 = findViewById(R.id.city_relat_3);

        // Without the flag, the separators keep whatever visibility the layout gives them.
        if (isLine) {
            view_1.setVisibility(VISIBLE);
            view_2.setVisibility(VISIBLE);
        }
        city_relat_1.setBackgroundResource(imgBackground);
        city_relat_2.setBackgroundResource(imgBackground);
        city_relat_3.setBackgroundResource(imgBackground);

        city_img_1.setBackgroundResource(imgIcon);
        city_img_2.setBackgroundResource(imgIcon);
        city_img_3.setBackgroundResource(imgIcon);

        city_tv_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window == null) {
                    return;
                }
                showPopWindow3(1, city_tv_1.getContext(), city_relat_1, mProvinceDatas,window);
            }
        });
        city_tv_2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window == null) {
                    return;
                }
                // Recomputes the province name from the index, so the city list matches the
                // province currently chosen.
                mCurrentProviceName = mProvinceDatas[mCurrentProvice];
                cities = mCitisDatasMap.get(mCurrentProviceName);
                // A province missing from the map yields a one-item empty list, so the wheel still
                // has data.
                if (cities == null) {
                    cities = new String[]{""};
                }
                showPopWindow3(2, city_tv_1.getContext(), city_relat_2, cities,window);
            }
        });
        city_tv_3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window == null) {
                    return;
                }
                // The city name is rebuilt from the current province and city indices before its
                // districts are looked up.
                mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[mCurrentCity];
                areas = mDistrictDatasMap.get(mCurrentCityName);
                if (areas == null) {
                    // A city with no districts entry shows a single empty item.
                    areas = new String[]{""};
                }

                showPopWindow3(3, city_tv_1.getContext(), city_relat_3, areas,window);

            }
        });
    }

    /**
     * Example: if the XML has province A with cities [B, C], and B has districts [D, E], parsing
     * gives mProvinceDatas [A, ...], mCitisDatasMap {A: [B, C]} and mDistrictDatasMap {B: [D, E],
     * ...}. On a first call, with all indices at 0, the labels then show A, B and D.
     */
    public void initProvinceDatas(Window pw) {
        window = pw;
        AssetManager asset = city_tv_1.getContext().getAssets();
        try {
            // Parse failures are caught and only printed, so the maps keep whatever was filled
            // before the failure.
            InputStream input = asset.open("province.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 解析xml
            SAXParser parser = spf.newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(input, handler);
            input.close();
            // 省份的数据
            List<ProvinceModel> provinceList = handler.getDataList();
            // The first province, its first city and that city's first district become the default
            // names.
            if (provinceList != null && !provinceList.isEmpty()) {
                mCurrentProviceName = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList != null && !cityList.isEmpty()) {
                    mCurrentCityName = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    mCurrentDistrictName = districtList.get(0).getName();
                    mCurrentZipCode = districtList.get(0).getZipcode();
                }
            }
            // Second pass: flattens the model lists into name arrays and fills the three maps, one
            // entry per city and per district.
            mProvinceDatas = new String[provinceList.size()];
            for (int i = 0; i < provinceList.size(); i++) {
                // 遍历省份并添加至集合
                mProvinceDatas[i] = provinceList.get(i).getName();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cityNames = new String[cityList.size()];
                for (int j = 0; j < cityList.size(); j++) {
                    // 遍历市区并添加至集合
                    cityNames[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j)
                            .getDistrictList();
                    String[] distrinctNameArray = new String[districtList.size()];
                    DistrictModel[] distrinctArray = new DistrictModel[districtList
                            .size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        // 遍历区县并添加至集合
                        DistrictModel districtModel = new DistrictModel(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        // Keyed by district name, so a repeated name keeps the zip code parsed
                        // last.
                        mZipcodeDatasMap.put(districtList.get(k).getName(), districtList
                                .get(k).getZipcode());
                        distrinctArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getName();
                    }
                    mDistrictDatasMap.put(cityNames[j], distrinctNameArray);
                }
                mCitisDatasMap.put(provinceList.get(i).getName(), cityNames);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The labels are finally set from the current index fields rather than from the names
        // chosen above. Both agree only while the indices are 0.
        mCurrentProviceName = mProvinceDatas[0].toString();
        mCurrentCityName = mCitisDatasMap.get(mProvinceDatas[mCurrentProvice])[0].toString();

        mCurrentDistrictName = mDistrictDatasMap.get(mCitisDatasMap.get(mProvinceDatas[mCurrentProvice])[mCurrentCity])[0].toString();
        city_tv_1.setText(mCurrentProviceName);
        city_tv_2.setText(mCurrentCityName);
        city_tv_3.setText(mCurrentDistrictName);
    }

    public String getmCurrentDistrictName() {
        return mCurrentDistrictName;
    }

    public String getmCurrentCityName() {
        return mCurrentCityName;
    }

    public String getmCurrentProviceName() {
        return mCurrentProviceName;
    }

    /**
     * Sets the three names and labels directly, then finds their indices by linear search so later
     * popups preselect them. For example, with provinces [A, B] and sheng "B", mCurrentProvice
     * becomes 1. A name with no match leaves its index at its previous value, and a repeated name
     * keeps the last match.
     */
    public void setmCurrentProviceName(String sheng, String shi, String qu) {
        mCurrentCityName = shi;
        city_tv_2.setText(shi);
        mCurrentProviceName = sheng;
        city_tv_1.setText(sheng);
        mCurrentDistrictName = qu;
        city_tv_3.setText(qu);
        for (int i = 0; i < mProvinceDatas.length; i++) {
            if (mCurrentProviceName.equals(mProvinceDatas[i])) {
                mCurrentProvice = i;
            }
        }
        // The city search runs in the province found above. If the province name was not found, it
        // runs in the previously chosen province.
        for (int i = 0; i < mCitisDatasMap.get(mProvinceDatas[mCurrentProvice]).length; i++) {
            if (mCurrentCityName.equals(mCitisDatasMap.get(mProvinceDatas[mCurrentProvice])[i])) {
                mCurrentCity = i;
            }
        }
        areas = mDistrictDatasMap.get(mCitisDatasMap.get(mProvinceDatas[mCurrentProvice])[mCurrentCity]);
        for (int i = 0; i < areas.length; i++) {
            if (mCurrentDistrictName.equals(areas[i])) {
                mCurrentDistrict = i;
            }
        }
    }

    public void setText(FutureWeather futureWeather) {


    }

    /**
     * postop picks the level: 1 for province, 2 for city and 3 for district. It decides the
     * preselected index, the title and which confirm handler is installed. A new popup and wheel
     * are built on every call, and wheelView is replaced each time.
     */
    public void showPopWindow3(int postop, final Context context, View parent, String[] Datas,Window window) {
// 一个自定义的布局，作为显示的内容
        LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupwindowView = layoutInflater.inflate(R.layout.popupwindow_city, null, false);

        wheelView = (WheelView) popupwindowView.findViewById(R.id.wl_start_day);
        TextView cancel = (TextView) popupwindowView.findViewById(R.id.city_cancle);
        TextView top = (TextView) popupwindowView.findViewById(R.id.city_top);
        TextView confrim = (TextView) popupwindowView.findViewById(R.id.city_confrim);
        wheelView.setWheelAdapter(new MyWheelAdapter(context)); // 文本数据源
        // Five rows are visible on the wheel.
        wheelView.setWheelSize(5); // 选项个数
        wheelView.setSkin(WheelView.Skin.None); // 皮肤样式
        List<String> list = Arrays.asList(Datas);
        wheelView.setWheelData(list);  // 数据集合

        // 设置初始选中项，设置后可以调用 getCurrentPosition 获取
        int selected = postop == 1 ? mCurrentProvice : (postop == 2 ? mCurrentCity : mCurrentDistrict);
        wheelView.setSelection(selected < Datas.length ? selected : 0);
        wheelView.setLoop(false); // 是否循环
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();// 可以修改样式（可选）
        style.backgroundColor = Color.parseColor("#121a28");
        style.textColor = Color.parseColor("#808184");
        style.selectedTextColor = Color.parseColor("#fffffe");
        wheelView.setStyle(style);
        final View testView = new View(context);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        //创建一个PopuWidow对象
        popWindow = new PopupWindow(popupwindowView, -1, -2);
        //设置背景颜色
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        //设置外部是否能点击
        popWindow.setOutsideTouchable(true);
        popWindow.update();

        //设置焦点
        popWindow.setFocusable(true);
        //设置可触摸
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 2f;
        window.setAttributes(lp);
        // Every dismissal, whether by confirm, cancel or an outside touch, ends in
        // closepopuwindow, which puts the window alpha back to 1.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复窗口透明度
                closepopuwindow(window);
            }
        });

        /**
         * 分别处理省、市、区的点击事件
         */
        if (postop == 1) {
            top.setText("选择省份");
            // Province confirm stores the wheel position and resets city and district to 0. It
            // then shows the first city and that city's first district, or clears both labels if
            // the province has no cities.
            confrim.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    popWindow.dismiss();
                    mCurrentProvice = wheelView.getCurrentPosition();
                    mCurrentCity = 0;
                    mCurrentDistrict = 0;
                    mCurrentProviceName = mProvinceDatas[mCurrentProvice].toString();
                    city_tv_1.setText(mCurrentProviceName);
                    if (mCitisDatasMap.get(mProvinceDatas[mCurrentProvice]).length > 0) {
                        // The assignment inside setText also updates mCurrentCityName, and the
                        // next line does the same for mCurrentDistrictName.
                        city_tv_2.setText(mCurrentCityName = mCitisDatasMap.get(mProvinceDatas[mCurrentProvice])[0]);
                        city_tv_3.setText(mCurrentDistrictName = mDistrictDatasMap.get(mCitisDatasMap.get(mCurrentProviceName)[0])[0]);
                    } else {
                        city_tv_2.setText("");
                        city_tv_3.setText("");
                    }
                    // currentInstance is a static field on the activity. If it is set, its submit
                    // button becomes clickable and gets its selector background.
                    if (null != ApplayForMembershiaXiugaiActivity.currentInstance) {
                        ApplayForMembershiaXiugaiActivity.currentInstance.submit_bt.setClickable(true);
                        ApplayForMembershiaXiugaiActivity.currentInstance.submit_bt.setBackgroundResource(R.drawable.bt_membership_manager_selector);
                    }
                }
            });
        } else if (postop == 2) {
            top.setText("选择城市");
            // City confirm indexes the cities array captured when the city label was tapped, and
            // resets the district index to 0.
            confrim.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    popWindow.dismiss();
                    mCurrentCity = wheelView.getCurrentPosition();
                    mCurrentDistrict = 0;
                    mCurrentCityName = cities[mCurrentCity].toString();
                    city_tv_2.setText(mCurrentCityName);
                    // If the new city has an empty district list, the district label and name keep
                    // their previous values.
                    if (mDistrictDatasMap.get(cities[mCurrentCity].toString()).length > 0) {
                        city_tv_3.setText(mCurrentDistrictName = mDistrictDatasMap.get(cities[mCurrentCity].toString())[0]);
                    }
                    if (null != ApplayForMembershiaXiugaiActivity.currentInstance) {
                        ApplayForMembershiaXiugaiActivity.currentInstance.submit_bt.setClickable(true);
                        ApplayForMembershiaXiugaiActivity.currentInstance.submit_bt.setBackgroundResource(R.drawable.bt_membership_manager_selector);
                    }
                }
            });
        } else if (postop == 3) {
            top.setText("选择区域");
            // District confirm indexes the areas array captured when the district label was
            // tapped.
            confrim.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    popWindow.dismiss();
                    mCurrentDistrict = wheelView.getCurrentPosition();
                    mCurrentDistrictName = areas[mCurrentDistrict].toString();
                    city_tv_3.setText(mCurrentDistrictName);
                    if (null != ApplayForMembershiaXiugaiActivity.currentInstance) {
                        ApplayForMembershiaXiugaiActivity.currentInstance.submit_bt.setClickable(true);
                        ApplayForMembershiaXiugaiActivity.currentInstance.submit_bt.setBackgroundResource(R.drawable.bt_membership_manager_selector);
                    }
                }
            });
        }

        // Cancel only dismisses the popup. No index, name or label changes.
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        //显示PopupWindow
        popWindow.showAtLocation(testView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 恢复窗口背景透明度
     */
    public void closepopuwindow(Window window) {
        // Restores the host window to full opacity.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
    }

    /**
     * Applies the same province update as the confirm handler, using the adapter position, but it
     * does not enable the submit button. Unlike the confirm handler, it updates the city and
     * district labels without changing mCurrentCityName or mCurrentDistrictName.
     */
    AdapterView.OnItemClickListener mProvinceItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            popWindow.dismiss();
            mCurrentProvice = position;
            mCurrentCity = 0;
            mCurrentDistrict = 0;
            mCurrentProviceName = mProvinceDatas[position].toString();
            city_tv_1.setText(mCurrentProviceName);
            if (mCitisDatasMap.get(mProvinceDatas[position]).length > 0) {
                city_tv_2.setText(mCitisDatasMap.get(mProvinceDatas[position])[0]);
                city_tv_3.setText(mDistrictDatasMap.get(mCitisDatasMap.get(mCurrentProviceName)[0])[0]);
            } else {
                city_tv_2.setText("");
                city_tv_3.setText("");
            }
        }
    };
    /**
     * City counterpart of the city confirm handler. The district label changes, but
     * mCurrentDistrictName is not updated.
     */
    AdapterView.OnItemClickListener mCityItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            popWindow.dismiss();
            mCurrentCity = position;
            mCurrentDistrict = 0;
            mCurrentCityName = cities[position].toString();
            city_tv_2.setText(mCurrentCityName);
            if (mDistrictDatasMap.get(cities[position].toString()).length > 0) {
                city_tv_3.setText(mDistrictDatasMap.get(cities[position].toString())[0]);
            }
        }
    };
    /**
     * District counterpart of the district confirm handler. It indexes the areas array from the
     * last district popup.
     */
    AdapterView.OnItemClickListener mAreaItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            popWindow.dismiss();
            mCurrentDistrict = position;
            mCurrentDistrictName = areas[position].toString();
            city_tv_3.setText(mCurrentDistrictName);
        }
    };
}
