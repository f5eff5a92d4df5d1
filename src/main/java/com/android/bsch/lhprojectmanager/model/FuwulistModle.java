/*
 * Groups one GoodInfo with lists of GoodsCate, BrandList, ButeList, WorksMole and ShopGoodsCate
 * behind plain getters and setters. It does not implement Serializable.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

public class FuwulistModle {

    /**
     * Lists are stored and returned by reference, not copied, so a change made to a list after
     * setting or getting it shows through this object too. Any field left unset returns null
     * rather than an empty list.
     */
    private GoodInfo goodInfo;
    private List<GoodsCate> goodsCate;
    private List<BrandList> brandList;
    private List<ButeList> buteList;
    private List<WorksMole> stationInfo;
    private List<ShopGoodsCate> shopGoodsCate;
    public GoodInfo getGoodInfo() {
        return goodInfo;
    }

    public void setGoodInfo(GoodInfo goodInfo) {
        this.goodInfo = goodInfo;
    }

    public List<GoodsCate> getGoodsCate() {
        return goodsCate;
    }

    public void setGoodsCate(List<GoodsCate> goodsCate) {
        this.goodsCate = goodsCate;
    }

    public List<BrandList> getBrandList() {
        return brandList;
    }

    public List<ButeList> getButeList() {
        return buteList;
    }

    public void setButeList(List<ButeList> buteList) {
        this.buteList = buteList;
    }
    public void setBrandList(List<BrandList> brandList) {
        this.brandList = brandList;
    }

    public List<WorksMole> getStationInfo() {
        return stationInfo;
    }

    public void setStationInfo(List<WorksMole> stationInfo) {
        this.stationInfo = stationInfo;
    }

    public List<ShopGoodsCate> getShopGoodsCate() {
        return shopGoodsCate;
    }

    public void setShopGoodsCate(List<ShopGoodsCate> shopGoodsCate) {
        this.shopGoodsCate = shopGoodsCate;
    }
}
