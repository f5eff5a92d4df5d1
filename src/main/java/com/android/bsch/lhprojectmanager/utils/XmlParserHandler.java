/*
 * A SAX handler that builds a province, city and district tree as start tags arrive. Each province
 * opens a new entry, each city is attached to the latest province, and each district to the latest
 * city. getDataList returns the live list, so read it after parsing has finished.
 */
package com.android.bsch.lhprojectmanager.utils;

import com.android.bsch.lhprojectmanager.model.CityModel;
import com.android.bsch.lhprojectmanager.model.DistrictModel;
import com.android.bsch.lhprojectmanager.model.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析 assets/province.xml：
 * &lt;province name=""&gt;&lt;city name=""&gt;&lt;district name="" zipcode=""/&gt;…
 */
public class XmlParserHandler extends DefaultHandler {

    /**
     * Grows with every province seen; parsing again with the same handler appends to this list.
     */
    private final List<ProvinceModel> provinceList = new ArrayList<>();
    /**
     * province and city hold the most recent elements so that their children find a parent.
     */
    private ProvinceModel province;
    private CityModel city;

    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // qName can be empty when the parser is namespace-aware without reporting prefixes, so
        // localName is used then.
        String tag = qName.isEmpty() ? localName : qName;
        if ("province".equals(tag)) {
            province = new ProvinceModel();
            province.setName(attributes.getValue("name"));
            province.setCityList(new ArrayList<CityModel>());
            provinceList.add(province);
        } else if ("city".equals(tag) && province != null) {
            // A city that arrives before any province is dropped, and so is a district before any
            // city.
            city = new CityModel();
            city.setName(attributes.getValue("name"));
            city.setDistrictList(new ArrayList<DistrictModel>());
            province.getCityList().add(city);
        } else if ("district".equals(tag) && city != null) {
            // Stores the district's name and zipcode attributes; a missing attribute comes back as
            // null.
            city.getDistrictList().add(new DistrictModel(attributes.getValue("name"), attributes.getValue("zipcode")));
        }
    }
}
