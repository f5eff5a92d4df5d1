/*
 * The signed-in user's profile, holding identity and contact fields, region, avatar, points, login
 * token and type, status flags and company link. It is Serializable, so it can be written out
 * whole, and all 26 fields are private Strings read through getters only.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 登录用户信息：登录接口 commonParams.adminInfo，第三方登录的 info
 */
public class UserInfo implements Serializable {

    private String id;
    private String username;
    /**
     * Serialization writes every field, this one and login_token included, since neither is
     * transient.
     */
    private String password;
    private String account_name;
    private String true_name;
    private String phone;
    private String email;
    private String province;
    private String city;
    private String area;
    private String car_area;
    private String image_id;
    private String imgUrl;
    /**
     * Points arrive as text; Integer.parseInt("120") gives 120, but null or "" throws.
     */
    private String point;
    private String login_token;
    private String login_type;
    private String ident;
    private String status;
    /**
     * Flags such as is_huiji and have_machine are text; compare them with equals.
     */
    private String is_huiji;
    private String user_source;
    /**
     * ewm_img and erwm_img are two distinct fields with separate getters.
     */
    private String ewm_img;
    private String erwm_img;
    private String company_id;
    private String have_machine;
    private String is_blh_machine;
    private String is_weizhen;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getCar_area() {
        return car_area;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPoint() {
        return point;
    }

    public String getLogin_token() {
        return login_token;
    }

    public String getLogin_type() {
        return login_type;
    }

    public String getIdent() {
        return ident;
    }

    public String getStatus() {
        return status;
    }

    public String getIs_huiji() {
        return is_huiji;
    }

    public String getUser_source() {
        return user_source;
    }

    public String getEwm_img() {
        return ewm_img;
    }

    public String getErwm_img() {
        return erwm_img;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getHave_machine() {
        return have_machine;
    }

    public String getIs_blh_machine() {
        return is_blh_machine;
    }

    public String getIs_weizhen() {
        return is_weizhen;
    }
}
