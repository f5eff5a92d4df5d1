/*
 * A three-level province, city and district picker built from three tappable text fields.
 * initProvinceDatas must run first: it stores the host Window, without which every field's click
 * listener returns at once. It also parses the bundled province.xml into a province array plus
 * name-keyed maps of cities, districts and zip codes. Tapping a field calls showPopWindow3 with a
 * level of 1 to 3 and that level's names. Its confirm button writes the chosen index and name
 * back, moves lower levels to their first entry, and re-enables the membership edit screen's
 * submit button. The stored indices link the levels, and setmCurrentProviceName rebuilds them from
 * names.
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

public class CityLinkageView extends LinearLayout {
    /**
     * Names shown by the city wheel (cities) and the district wheel (areas). The tap listeners
     * fill them just before opening a wheel, and the confirm handlers index the same array by the
     * wheel position.
     */
    String[] areas;
    String[] cities;
    public TextView city_tv_1;
    public TextView city_tv_2;
    public TextView city_tv_3;
    public ImageView city_img_1;
    public ImageView city_img_2;
    public ImageView city_img_3;
    private RelativeLayout city_relat_1;
    private RelativeLayout city_relat_2;
    private RelativeLayout city_relat_3;
    private View view_1;
    private View view_2;


    /**
     * 所有省
     */
    protected String[] mProvinceDatas;
    /**
     * key - 省 value - 市
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    /**
     * key - 市 values - 区
     */
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();
    /**
     * key - 区 values - 邮编
     */
    protected Map<String, String> mZipcodeDatasMap = new HashMap<String, String>();
    /**
     * 当前省的名称
     */
    protected String mCurrentProviceName;

    /**
     * 当前市的名称
     */
    protected String mCurrentCityName;
    /**
     * Positions in mProvinceDatas, in the current province's city array and in the current city's
     * district array. All three start at 0. They pick the row each wheel opens on, and the city
     * and district listeners use them to resolve the current names.
     */
    private int mCurrentProvice;
    private int mCurrentCity;
    private int mCurrentDistrict;
    /**
     * 当前区的名称
     */
    protected String mCurrentDistrictName = "";
    /**
     * 当前区的邮政编码
     */
    protected String mCurrentZipCode = "";

    /**
     * Holds only the most recently created popup, because each showPopWindow3 call makes a new
     * one; confirm, cancel and the item listeners dismiss this one.
     */
    private PopupWindow popWindow;
    /**
     * Host window whose alpha is changed while a popup shows. It stays null until
     * initProvinceDatas, and while it is null every field tap is ignored.
     */
    private Window window;
    /**
     * Wheel of the latest popup; the confirm handlers read its current position after dismissing.
     */
    WheelView wheelView;

    public CityLinkageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Styled attributes are read by index: 0 is the field background, 1 the arrow icon and 2
        // whether the separators show, with defaults for unset values. They must be read before
        // initView, which applies them.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CityLinkageView);
        imgBackground = typedArray.getResourceId(0, R.drawable.et_back_radius);
        imgIcon = typedArray.getResourceId(1, R.mipmap.spininer_img);
        isLine = typedArray.getBoolean(2, false);
        typedArray.recycle();


        initView(context);
    }

    private int imgBackground;
    private int imgIcon;
    private boolean isLine;

    private void initView(Context context) {

        // Inflating with this view as the root attaches spinner_city's children directly to this
        // LinearLayout, so the lookups below find them here.
        View view = View.inflate(context, R.layout.spinner_city, this);
        city_tv_1 = (TextView) view.findViewById(R.id.city_tv_1);
        city_tv_2 = (TextView) view.findViewById(R.id.city_tv_2);
        city_tv_3 = (TextView) view.findViewById(R.id.city_tv_3);

        city_img_1 = (ImageView) view.findViewById(R.id.city_img_1);
        city_img_2 = (ImageView) view.findViewById(R.id.city_img_2);
        city_img_3 = (ImageView) view.findViewById(R.id.city_img_3);
        view_1 = view.findViewById(R.id.view_1);
        view_2 = view.findViewById(R.id.view_2);
        city_relat_1 = (RelativeLayout) view.findViewById(R.id.city_relat_1);
        city_relat_2 = (RelativeLayout) view.findViewById(R.id.city_relat_2);
        city_relat_3 = (RelativeLayout) view.findViewById(R.id.city_relat_3);
        // The separators are only ever made visible; when isLine is false they keep the layout's
        // own visibility.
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
                showPopWindow3(1, city_tv_1.getContext(), city_relat_1, mProvinceDatas, window);
            }
        });
        city_tv_2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window == null) {
                    return;
                }
                // The city list is rebuilt from the stored province index on every tap. A province
                // with no map entry gets a single blank row so the wheel still has something to
                // show.
                mCurrentProviceName = mProvinceDatas[mCurrentProvice];
                cities = mCitisDatasMap.get(mCurrentProviceName);
                if (cities == null) {
                    cities = new String[]{""};
                }
                showPopWindow3(2, city_tv_1.getContext(), city_relat_2, cities, window);
            }
        });
        city_tv_3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window == null) {
                    return;
                }
                // Resolves the current city from mCurrentProviceName and mCurrentCity, then loads
                // its districts; a city without an entry gets one blank row.
                mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[mCurrentCity];
                areas = mDistrictDatasMap.get(mCurrentCityName);
                if (areas == null) {
                    areas = new String[]{""};
                }
                showPopWindow3(3, city_tv_1.getContext(), city_relat_3, areas, window);
            }
        });
    }

    /**
     * Parses province.xml with SAX into mProvinceDatas and the three maps, then shows a province,
     * city and district on the fields. Keys are names, so a city or district name repeated
     * elsewhere replaces the earlier entry. For example, two provinces each with a city of the
     * same name leave only the later city's districts in mDistrictDatasMap.
     */
    public void initProvinceDatas(Window window) {
        this.window = window;
        AssetManager asset = city_tv_1.getContext().getAssets();
        try {
            InputStream input = asset.open("province.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 解析xml
            SAXParser parser = spf.newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            List<ProvinceModel> provinceList = handler.getDataList();
            // 初始化默认选中的省、市、区
            if (provinceList != null && !provinceList.isEmpty()) {
                // Default selection comes from the first province, its first city and that city's
                // first district, including the zip code; the district list is read without an
                // empty check.
                mCurrentProviceName = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList != null && !cityList.isEmpty()) {
                    mCurrentCityName = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0)
                            .getDistrictList();
                    mCurrentDistrictName = districtList.get(0).getName();
                    mCurrentZipCode = districtList.get(0).getZipcode();
                }
            }
            // One pass per province fills mProvinceDatas in file order, and each nested pass
            // builds the name arrays stored in the maps.
            mProvinceDatas = new String[provinceList.size()];
            for (int i = 0; i < provinceList.size(); i++) {
                // 遍历所有省的数据
                mProvinceDatas[i] = provinceList.get(i).getName();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cityNames = new String[cityList.size()];
                for (int j = 0; j < cityList.size(); j++) {
                    // 遍历省下面的所有市的数据
                    cityNames[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j)
                            .getDistrictList();
                    String[] distrinctNameArray = new String[districtList
                            .size()];
                    DistrictModel[] distrinctArray = new DistrictModel[districtList
                            .size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        // 遍历市下面所有区/县的数据
                        DistrictModel districtModel = new DistrictModel(
                                districtList.get(k).getName(), districtList
                                .get(k).getZipcode());
                        // 区/县对于的邮编，保存到mZipcodeDatasMap
                        mZipcodeDatasMap.put(districtList.get(k).getName(),
                                districtList.get(k).getZipcode());
                        // Each district is copied into a new DistrictModel; the zip code was
                        // stored under the district name just above.
                        distrinctArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getName();
                    }
                    // 市-区/县的数据，保存到mDistrictDatasMap
                    mDistrictDatasMap.put(cityNames[j], distrinctNameArray);
                }
                // 省-市的数据，保存到mCitisDatasMap
                mCitisDatasMap.put(provinceList.get(i).getName(), cityNames);
            }

        } catch (Throwable e) {
            // Any failure, including in parsing or reading the asset, is only printed, and the
            // code after the catch still runs.
            e.printStackTrace();
        }
        // The labels are then set from province 0, and from the city and first district reached
        // through mCurrentProvice and mCurrentCity.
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
     * Sets all three names and labels directly, then recovers the indices by linear search so each
     * wheel opens on the matching row. A name that is not found leaves its index unchanged, and
     * when a name repeats the last match wins. Example: the province found at 3 and the city found
     * at position 2 give mCurrentProvice 3, mCurrentCity 2, and areas becomes that city's
     * districts.
     */
    public void setmCurrentProviceName(String mCurrentProviceName, String mCurrentCityName, String mCurrentDistrictName) {
        this.mCurrentCityName = mCurrentCityName;
        city_tv_2.setText(mCurrentCityName);
        this.mCurrentProviceName = mCurrentProviceName;
        city_tv_1.setText(mCurrentProviceName);
        this.mCurrentDistrictName = mCurrentDistrictName;
        city_tv_3.setText(mCurrentDistrictName);

        for (int i = 0; i < mProvinceDatas.length; i++) {
            if (mCurrentProviceName.equals(mProvinceDatas[i])) {
                mCurrentProvice = i;
            }
        }
        // The city search runs over the array of the province index found just above. If the
        // province name was not found, it searches the previously selected province's cities.
        for (int j = 0; j < mCitisDatasMap.get(mProvinceDatas[mCurrentProvice]).length; j++) {
            if (mCurrentCityName.equals(mCitisDatasMap.get(mProvinceDatas[mCurrentProvice])[j])) {
                mCurrentCity = j;
            }
        }
        // areas is set here as well, so a later district confirm indexes the list that was
        // searched.
        areas = mDistrictDatasMap.get(mCitisDatasMap.get(mProvinceDatas[mCurrentProvice])[mCurrentCity]);
        for (int i = 0; i < areas.length; i++) {
            if (mCurrentDistrictName.equals(areas[i])) {
                mCurrentDistrict = i;
            }
        }
    }

    /**
     * 展示自定义popWindow
     *
     * @param type 传入用来判断是什么popWindow
     * @param context
     * @param view
     * @param datas
     * @param window
     */
    public void showPopWindow3(final int type, final Context context, View view, String[] datas, final Window window) {
        // Builds a new bottom popup holding a five-row, non-looping wheel of datas, replacing
        // popWindow and wheelView on every call. type chooses the title and the confirm action: 1
        // province, 2 city, 3 district. Any other type gets a popup whose confirm button does
        // nothing.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pView = inflater.inflate(R.layout.popupwindow_city, null, false);
        wheelView = (WheelView) pView.findViewById(R.id.wl_start_day);
        TextView cancle = (TextView) pView.findViewById(R.id.city_cancle);
        TextView title = (TextView) pView.findViewById(R.id.city_top);
        TextView confrim = (TextView) pView.findViewById(R.id.city_confrim);
        wheelView.setWheelAdapter(new MyWheelAdapter(context)); // 文本数据源
        wheelView.setWheelSize(5);  // 显示数据条数
        wheelView.setSkin(WheelView.Skin.None); // 无皮肤
        wheelView.setWheelData(Arrays.asList(datas));
        // Five rows are visible, and the wheel starts at the stored selection.
        int selected = type == 1 ? mCurrentProvice : (type == 2 ? mCurrentCity : mCurrentDistrict);
        // A stored index outside datas falls back to row 0. For example, mCurrentCity 4 with a
        // three-city list opens on row 0.
        wheelView.setSelection(selected < datas.length ? selected : 0);  // 初始化时显示的数据
        wheelView.setLoop(false);
//Wheelview样式自定义
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = Color.parseColor("#121a28");
        style.textColor = Color.parseColor("#808184");
        style.selectedTextColor = Color.parseColor("#fffffe");
        wheelView.setStyle(style);

        final View pop = new View(context);
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        int y = xy[1];
        int x = xy[0];
        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height constants. The transparent
        // background together with outside touch lets a tap outside the popup close it.
        popWindow = new PopupWindow(pView, -1, -2);
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);

        //设置透明度
        WindowManager.LayoutParams lp = window.getAttributes();
        // The host window's alpha is changed while the popup is up; closepopuwindow sets it back
        // to 1.
        lp.alpha = (float) 2;
        window.setAttributes(lp);
        //监听关闭
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from confirm, cancel or a tap outside, so the
                // alpha is always restored.
                closepopuwindow(window);
            }
        });

        if (type == 1) {
            title.setText("选择省份");
            confrim.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The wheel position is still readable after dismiss. A new province sets the
                    // city and district indices to 0 and shows its first city and that city's
                    // first district.
                    popWindow.dismiss();
                    mCurrentProvice = wheelView.getCurrentPosition();
                    mCurrentCity = 0;
                    mCurrentDistrict = 0;
                    mCurrentProviceName = mProvinceDatas[mCurrentProvice].toString();
                    city_tv_1.setText(mCurrentProviceName);
                    // With an empty city array both lower labels are blanked, while the stored
                    // city and district names keep their previous values.
                    if (mCitisDatasMap.get(mProvinceDatas[mCurrentProvice]).length > 0) {
                        city_tv_2.setText(mCurrentCityName = mCitisDatasMap.get(mProvinceDatas[mCurrentProvice])[0]);
                        city_tv_3.setText(mCurrentDistrictName = mDistrictDatasMap.get(mCitisDatasMap.get(mCurrentProviceName)[0])[0]);
                    } else {
                        city_tv_2.setText("");
                        city_tv_3.setText("");
                    }
                    // A confirmed change re-enables the submit button on the membership edit
                    // screen when that screen has a current instance.
                    if (ApplayForMembershiaXiugaiActivity.currentInstance != null) {
                        ApplayForMembershiaXiugaiActivity.currentInstance.submit_bt.setClickable(true);
                        ApplayForMembershiaXiugaiActivity.currentInstance.submit_bt.setBackgroundResource(R.drawable.bt_membership_manager_selector);

                    }

                }
            });
        } else if (type == 2) {
            title.setText("选择城市");
            confrim.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    popWindow.dismiss();
                    // cities is the array the city field's listener built for this wheel, so the
                    // position maps straight to a name.
                    mCurrentCity = wheelView.getCurrentPosition();
                    mCurrentDistrict = 0;
                    mCurrentCityName = cities[mCurrentCity].toString();
                    city_tv_2.setText(mCurrentCityName);
                    // If the city has no districts, the district label and stored name stay as
                    // they were.
                    if (mDistrictDatasMap.get(cities[mCurrentCity].toString()).length > 0) {
                        city_tv_3.setText(mCurrentDistrictName = mDistrictDatasMap.get(cities[mCurrentCity].toString())[0]);
                    }
                    if (ApplayForMembershiaXiugaiActivity.currentInstance != null) {
                        ApplayForMembershiaXiugaiActivity.currentInstance.submit_bt.setClickable(true);
                        ApplayForMembershiaXiugaiActivity.currentInstance.submit_bt.setBackgroundResource(R.drawable.bt_membership_manager_selector);
                    }
                }
            });
        } else if (type == 3) {
            title.setText("选择区域");
            confrim.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    popWindow.dismiss();
                    // Only the district changes, and its name comes from areas at the chosen row.
                    mCurrentDistrict = wheelView.getCurrentPosition();
                    mCurrentDistrictName = areas[mCurrentDistrict].toString();
                    city_tv_3.setText(mCurrentDistrictName);
                    if (ApplayForMembershiaXiugaiActivity.currentInstance != null) {
                        ApplayForMembershiaXiugaiActivity.currentInstance.submit_bt.setClickable(true);
                        ApplayForMembershiaXiugaiActivity.currentInstance.submit_bt.setBackgroundResource(R.drawable.bt_membership_manager_selector);

                    }
                }
            });
        }

        // Cancel only dismisses, so every stored index and name stays unchanged.
        cancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });


        popWindow.showAtLocation(pop, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 关闭popuwindow
     *
     * @param window
     */
    public void closepopuwindow(Window window) {
        //设置透明度
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the window back to full opacity; the popup's dismiss listener calls this.
        lp.alpha = (float) 1;
        window.setAttributes(lp);
    }

    /**
     * 设置显示天气简要情况（空实现）
     */
    public void setText(FutureWeather weather) {


    }

    /**
     * List-based province handler. It resets the indices as the type 1 confirm does, but it sets
     * the city and district labels without storing their names.
     */
    AdapterView.OnItemClickListener mProvinceItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view,
                                int position, long id) {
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
     * List-based city handler. Position indexes cities, and the city name is stored while the
     * first district only goes to the label.
     */
    AdapterView.OnItemClickListener mCityItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view,
                                int position, long id) {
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
     * List-based district handler that stores both the index and the name from areas.
     */
    AdapterView.OnItemClickListener mAreaItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view,
                                int position, long id) {
            popWindow.dismiss();
            mCurrentDistrict = position;

            mCurrentDistrictName = areas[position].toString();
            city_tv_3.setText(mCurrentDistrictName);
        }
    };
}
