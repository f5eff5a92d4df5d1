/*
 * Reads the province/city/district tree from the province.xml asset once, at construction. It
 * stores the tree as an ordered array of province names, a province-to-cities map and a
 * city-to-districts map, then shows a bottom popup of linked wheel pickers over that data. On
 * confirm it reads the wheel positions back through the same maps, reshapes the city name, and
 * hands province, city and district to the listener as a CardModel. The wheels are built only on
 * the first showPopWindow3 call, so setSecondLevel must come before it to hide the district wheel.
 * Showing changes the host window's attributes, and dismissing resets its alpha to 1.0.
 */
package com.android.bsch.lhprojectmanager.presenter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.MyWheelAdapter;
import com.android.bsch.lhprojectmanager.model.CardModel;
import com.android.bsch.lhprojectmanager.model.CityModel;
import com.android.bsch.lhprojectmanager.model.DistrictModel;
import com.android.bsch.lhprojectmanager.model.ProvinceModel;
import com.android.bsch.lhprojectmanager.ui.wheelview.widget.WheelView;
import com.android.bsch.lhprojectmanager.utils.XmlParserHandler;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class CityPopupWindowImpl {
    WheelView wheelViewProvince;
    WheelView wheelViewCity;
    WheelView wheelViewDistrict;

    /**
     * 所有省
     */
    protected String[] mProvinceDatas;
    /**
     * key - 省 value - 市
     */
    protected HashMap<String, List<String>> mCitisDatasMap = new HashMap<>();
    /**
     * key - 市 values - 区
     */
    protected HashMap<String, List<String>> mDistrictDatasMap = new HashMap<>();
    /**
     * key - 区 values - 邮编
     */
    protected HashMap<String, String> mZipcodeDatasMap = new HashMap<>();
    /**
     * 当前省的名称
     */
    protected String mCurrentProviceName;
    /**
     * 当前市的名称
     */
    protected String mCurrentCityName;
    /**
     * 当前区的名称
     */
    protected String mCurrentDistrictName = "";
    /**
     * 当前区的邮政编码
     */
    protected String mCurrentZipCode = "";

    /**
     * 省位置标记
     */
    private int provicePosition = 0;

    private Context context;
    private PopupWindow popWindow;
    private Window window;
    /**
     * When true, the picker stops at city level: the district wheel is hidden and the confirmed
     * district stays "".
     */
    private boolean isSecondLevel = false;

    public void setSecondLevel() {
        isSecondLevel = true;
    }


    OnAddressChangeListener onReceiptAddressChangeListener;

    public void setOnAddressChangeListener(OnAddressChangeListener onReceiptAddressChangeListener) {
        this.onReceiptAddressChangeListener = onReceiptAddressChangeListener;
    }

    /**
     * Parsing runs synchronously here, so the maps are full before any show. If loading throws
     * before the array is assigned, mProvinceDatas stays null.
     */
    public CityPopupWindowImpl(Window window, Context context) {
        this.window = window;
        this.context = context;
        initProvinceDatas();
    }

    TextView city_cancle;
    TextView city_confrim;
    TextView city_top;


    /**
     * Only the first call inflates the layout and wires the wheels. Later calls reuse the same
     * popWindow and selections and register the click and dismiss listeners again, replacing the
     * earlier ones.
     */
    public void showPopWindow3() {
        if (popWindow == null) {
            View popView = ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.popupwindow_three_city, null, false);
            wheelViewProvince = (WheelView) popView.findViewById(R.id.wl_start_province);
            wheelViewCity = (WheelView) popView.findViewById(R.id.wl_start_city);
            wheelViewDistrict = (WheelView) popView.findViewById(R.id.wl_start_district);
            city_cancle = (TextView) popView.findViewById(R.id.city_cancle);
            city_top = (TextView) popView.findViewById(R.id.city_top);
            city_confrim = (TextView) popView.findViewById(R.id.city_confrim);
            city_top.setText("选择地区");
            final WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.parseColor("#ffffff");
            style.textColor = Color.parseColor("#808184");
            style.selectedTextColor = Color.parseColor("#000000");
            style.holoBorderColor = Color.parseColor("#ffffff");//去掉分割线
            style.selectedTextSize = 18;
            wheelViewProvince.setWheelAdapter(new MyWheelAdapter(context)); // 文本数据源
            wheelViewProvince.setWheelSize(5); // 选项个数
            wheelViewProvince.setSkin(WheelView.Skin.None); // 无皮肤
            wheelViewProvince.setWheelData(Arrays.asList(mProvinceDatas)); // 数据集合
            /********第二步只有市**********************************************************************************/
            wheelViewCity.setWheelAdapter(new MyWheelAdapter(context)); // 文本数据源
            wheelViewCity.setWheelSize(5); // 选项个数
            wheelViewCity.setSkin(WheelView.Skin.None); // 无皮肤
            // The city list is looked up by the name of the province at the current selection, so
            // it matches what the province wheel shows.
            wheelViewCity.setWheelData(mCitisDatasMap.get(mProvinceDatas[wheelViewProvince.getSelection()])); // 数据集合
            // The province wheel is joined to the city wheel and given mCitisDatasMap, whose keys
            // are the province names shown on the province wheel.
            wheelViewProvince.join(wheelViewCity);
            wheelViewProvince.joinDatas(mCitisDatasMap);
            if (!isSecondLevel) {
                /***********第三步有街道******************************************************************************/
                wheelViewDistrict.setWheelAdapter(new MyWheelAdapter(context)); // 文本数据源
                wheelViewDistrict.setWheelSize(5); // 选项个数
                wheelViewDistrict.setSkin(WheelView.Skin.None); // 无皮肤
                // Lookup chain: province name → its city list → the city at the city wheel's
                // selection → that city's district list from mDistrictDatasMap.
                wheelViewDistrict.setWheelData(mDistrictDatasMap.get(mCitisDatasMap.get(mProvinceDatas[wheelViewProvince.getSelection()]).get(wheelViewCity.getSelection()))); // 数据集合
                wheelViewCity.join(wheelViewDistrict);
                wheelViewCity.joinDatas(mDistrictDatasMap);
                wheelViewDistrict.setStyle(style);
            } else {
                // In second-level mode the district wheel gets no data, adapter or style, and is
                // only hidden.
                wheelViewDistrict.setVisibility(View.GONE);
            }
            wheelViewProvince.setStyle(style);
            wheelViewCity.setStyle(style);
            popWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // A fresh view is used only as the anchor for showAtLocation; with Gravity.BOTTOM the
        // popup sits at the bottom edge of the screen.
        View rootview = new View(context);

        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setFocusable(true);//设置PopupWindow可获得焦点
        popWindow.setTouchable(true);//设置PopupWindow可触摸
        popWindow.setAnimationStyle(R.style.PopupAnimation); //添加动画
        //  设置窗口透明度
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 2.0f;
        window.setAttributes(params);

        // Listeners are set on every show, and each closure reads the wheels' current positions at
        // click time.
        city_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        city_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();

                String district = "";//区
                String city = "";//市
                if (!isSecondLevel) {
                    // If the selected city has no districts, district stays "". Otherwise the name
                    // at the district wheel position is used; for example, province 0, city 2 and
                    // district 1 give the second entry of the district list for the third city of
                    // the first province.
                    district = (mDistrictDatasMap.get(mCitisDatasMap.get(mProvinceDatas[wheelViewProvince.getCurrentPosition()]).get(wheelViewCity.getCurrentPosition())).size()) == 0 ? district : mDistrictDatasMap.get(mCitisDatasMap.get(mProvinceDatas[wheelViewProvince.getCurrentPosition()]).get(wheelViewCity.getCurrentPosition())).get(wheelViewDistrict.getCurrentPosition());
                }
                // A province with no cities leaves city as "". Otherwise city is the entry at the
                // city wheel position.
                city = mCitisDatasMap.get(mProvinceDatas[wheelViewProvince.getCurrentPosition()]).size() == 0 ? city : mCitisDatasMap.get(mProvinceDatas[wheelViewProvince.getCurrentPosition()]).get(wheelViewCity.getCurrentPosition());
                // In second-level mode an empty city is replaced by the province name.
                if (isSecondLevel && "".equals(city)) {//直辖市，把省赋值为市
                    city = mProvinceDatas[wheelViewProvince.getCurrentPosition()];
                } else if (null == city) {
                    city = mProvinceDatas[wheelViewProvince.getCurrentPosition()];
                } else if (city.indexOf("-") != -1 && !isSecondLevel) {
                    city = city.substring(city.indexOf("-") + 1);
                } else if (city.indexOf("-") != -1 && isSecondLevel) {
                    city = city.substring(0, city.indexOf("-")) + "市";
                }


                //判断是否有接口回调
                if (onReceiptAddressChangeListener != null) {
                    // The province always comes from the province array at the wheel position, so
                    // the listener gets province, adjusted city and district (empty in
                    // second-level mode).
                    CardModel cardModel = new CardModel(mProvinceDatas[wheelViewProvince.getCurrentPosition()], city, district);
                    onReceiptAddressChangeListener.ondistrict(cardModel);
                }
            }
        });
        // Dismissing by cancel, confirm or an outside touch all pass through here, resetting the
        // window alpha changed when the popup was shown.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow(window);
            }
        });
        // These selection listeners do nothing; the confirm handler reads positions directly from
        // the wheels instead.
        wheelViewProvince.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int p, Object selData) {
            }
        });
        wheelViewCity.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int p, Object selData) {
            }
        });
        popWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the given window's alpha to 1.0, fully opaque.
     */
    public void closepopuwindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        window.setAttributes(params);
    }


    /**
     * 解析省市区的XML数据
     */

    public void initProvinceDatas() {
        AssetManager asset = context.getAssets();
        try {
            // The asset is read from the app's assets root by file name. The SAX handler builds
            // the ProvinceModel → CityModel → DistrictModel tree that the loops below flatten.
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
                mCurrentProviceName = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList != null && !cityList.isEmpty()) {
                    mCurrentCityName = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    mCurrentDistrictName = districtList.get(0).getName();
                    mCurrentZipCode = districtList.get(0).getZipcode();
                }
            }
            // Province order in the array follows the XML order, and wheel positions index
            // straight into it.
            mProvinceDatas = new String[provinceList.size()];
            for (int i = 0; i < provinceList.size(); i++) {
                // 遍历所有省的数据
                mProvinceDatas[i] = provinceList.get(i).getName();
                // Each city's district names are stored under the bare city name, so a later city
                // with the same name replaces the earlier entry in mDistrictDatasMap.
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cityNames = new String[cityList.size()];

                for (int j = 0; j < cityList.size(); j++) {
                    // 遍历省下面的所有市的数据
                    cityNames[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j).getDistrictList();
                    String[] distrinctNameArray = new String[districtList.size()];
                    DistrictModel[] distrinctArray = new DistrictModel[districtList.size()];
                    // Zip codes are likewise keyed by district name alone, so a duplicate district
                    // name keeps the last zip code seen.
                    for (int k = 0; k < districtList.size(); k++) {
                        // 遍历市下面所有区/县的数据
                        DistrictModel districtModel = new DistrictModel(districtList.get(k).getName(), districtList.get(k)
                                .getZipcode());
                        // 区/县对于的邮编，保存到mZipcodeDatasMap
                        mZipcodeDatasMap.put(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        distrinctArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getName();
                    }
                    // 市-区/县的数据，保存到mDistrictDatasMap
                    mDistrictDatasMap.put(cityNames[j], Arrays.asList(distrinctNameArray));
                }
                // 省-市的数据，保存到mCitisDatasMap
                mCitisDatasMap.put(provinceList.get(i).getName(), Arrays.asList(cityNames));
            }
        } catch (Throwable e) {
            // Any Throwable is printed and swallowed; the maps keep whatever entries were added
            // before the failure.
            e.printStackTrace();
        }

    }


    /**
     * popupwindow 城市选择回调
     */
    public interface OnAddressChangeListener {

        /**
         * Called after the popup has been dismissed, with the confirmed province, city and
         * district.
         */
        public void ondistrict(CardModel result);
    }

}
