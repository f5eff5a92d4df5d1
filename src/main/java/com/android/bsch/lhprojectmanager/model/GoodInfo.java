/*
 * Full detail of one service item: titles, category, brand and type ids, three prices, flags, a
 * cover image and lists of carousel images and detail sections. All values reach callers only
 * through getters.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

/**
 * 服务（商品）详情；intro 为图文详情各段，list_image 为轮播图
 */
public class GoodInfo {

    private String title;
    private String sub_title;
    private String cat_id;
    private String cat_name;
    private String brand_id;
    private String attribute_id;
    private String stationtype_id;
    /**
     * The three prices are separate text fields; a gap such as market_price "120" against price
     * "100" is 20 only after parsing both.
     */
    private String price;
    private String cost_price;
    private String market_price;
    private String brief;
    private String is_relation;
    /**
     * Flags are text, so test them with equals on the expected string.
     */
    private String recommend;
    private String is_sale;
    private String image_id;
    private String imageUrl;
    /**
     * Getters return these lists themselves, null when never set, so check them before iterating.
     */
    private List<Listimage> list_image;
    private List<String> intro;

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getAttribute_id() {
        return attribute_id;
    }

    public String getStationtype_id() {
        return stationtype_id;
    }

    public String getPrice() {
        return price;
    }

    public String getCost_price() {
        return cost_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getBrief() {
        return brief;
    }

    public String getIs_relation() {
        return is_relation;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getIs_sale() {
        return is_sale;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<Listimage> getList_image() {
        return list_image;
    }

    public List<String> getIntro() {
        return intro;
    }
}
