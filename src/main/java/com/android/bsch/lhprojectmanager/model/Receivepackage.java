/*
 * One pickup order: order and pickup ids, user and goods ids, customer name, phone and licence,
 * goods name and spec, quantity, time, two status fields and a goods picture.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 领取（预约）订单；pic_url 为商品图片，add_time 为时间戳文本
 */
public class Receivepackage {

    private String id;
    private String pickup_id;
    private String user_id;
    private String goods_id;
    private String username;
    private String phone;
    private String name;
    private String licence;
    private String specification;
    /**
     * num is text; parse before arithmetic.
     */
    private String num;
    private String add_time;
    /**
     * status and pstatus are separate fields; nothing here ties one to the other.
     */
    private String status;
    private String pstatus;
    /**
     * May be null, so check it before calling getUrl() on the result.
     */
    private Image pic_url;

    public String getId() {
        return id;
    }

    public String getPickup_id() {
        return pickup_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getLicence() {
        return licence;
    }

    public String getSpecification() {
        return specification;
    }

    public String getNum() {
        return num;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getStatus() {
        return status;
    }

    public String getPstatus() {
        return pstatus;
    }

    public Image getPic_url() {
        return pic_url;
    }
}
