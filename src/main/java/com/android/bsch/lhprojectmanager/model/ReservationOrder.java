/*
 * One booking order with its linked ids (order, user, shop, car, exam), customer and vehicle
 * details, goods and order numbers, several status and flag fields, and recipient and lube add-on
 * data. All 33 fields are private Strings exposed by getters only, so nothing in this class
 * changes them.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 预约订单；status "0" 待出库、"3" 已出库
 */
public class ReservationOrder {

    private String id;
    private String order_id;
    private String user_id;
    private String shop_id;
    private String car_id;
    private String exam_id;
    /**
     * username and phone sit beside name, tel and addr, so two sets of contact details exist and
     * nothing here keeps them in step.
     */
    private String username;
    private String phone;
    private String licence;
    private String model;
    private String engine_mode;
    private String sub_title;
    /**
     * num and lube_added_num are text; "2" and "1" give 3 only after parsing both.
     */
    private String num;
    private String ordersn;
    private String tradesn;
    private String url;
    private String add_time;
    /**
     * Compare by content: "3".equals(getStatus()) is false for null, whereas
     * getStatus().equals("3") throws.
     */
    private String status;
    private String type;
    private String gift_type;
    /**
     * check_status, by_check_status and check_flag are three separate text fields; read each on
     * its own rather than inferring one from another.
     */
    private String check_status;
    private String by_check_status;
    private String check_flag;
    private String car_status;
    /**
     * is_lube is a text flag; compare it with equals.
     */
    private String is_lube;
    private String order_from;
    private String ck;
    private String name;
    private String tel;
    private String addr;
    private String title;
    private String lube_added_name;
    private String lube_added_num;

    public String getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getCar_id() {
        return car_id;
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getLicence() {
        return licence;
    }

    public String getModel() {
        return model;
    }

    public String getEngine_mode() {
        return engine_mode;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getNum() {
        return num;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public String getTradesn() {
        return tradesn;
    }

    public String getUrl() {
        return url;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getGift_type() {
        return gift_type;
    }

    public String getCheck_status() {
        return check_status;
    }

    public String getBy_check_status() {
        return by_check_status;
    }

    public String getCheck_flag() {
        return check_flag;
    }

    public String getCar_status() {
        return car_status;
    }

    public String getIs_lube() {
        return is_lube;
    }

    public String getOrder_from() {
        return order_from;
    }

    public String getCk() {
        return ck;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getAddr() {
        return addr;
    }

    public String getTitle() {
        return title;
    }

    public String getLube_added_name() {
        return lube_added_name;
    }

    public String getLube_added_num() {
        return lube_added_num;
    }
}
