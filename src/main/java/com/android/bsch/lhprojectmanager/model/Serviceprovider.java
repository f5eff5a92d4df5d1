/*
 * Groups three lists, of BrandList, GoodsCate and ButeList entries, for one supplier response.
 * Each list is null until set, and the setters store the given list reference, so later changes to
 * that list show through the getters.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

/**
 * 配件商
 */
public class Serviceprovider {

    private List<BrandList> brandList;
    private List<GoodsCate> goodsCate;
    private List<ButeList> buteList;


    public List<BrandList> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandList> brandList) {
        this.brandList = brandList;
    }

    public List<GoodsCate> getGoodsCate() {
        return goodsCate;
    }

    public void setGoodsCate(List<GoodsCate> goodsCate) {
        this.goodsCate = goodsCate;
    }

    public List<ButeList> getButeList() {
        return buteList;
    }

    public void setButeList(List<ButeList> buteList) {
        this.buteList = buteList;
    }
}
