/*
 * Serializable record of a shop's certification data: identity, business-licence, company
 * location, contact and bank fields as Strings, plus two nested detail objects. Fields are filled
 * through setters and read back unchanged; nothing is parsed, validated or cross-checked, so
 * dates, coordinates and capital stay text. Java serialization also writes corporate_card_url and
 * shop_license_url, so it succeeds only if each is null or of a Serializable type; otherwise
 * writeObject throws NotSerializableException. With no declared serialVersionUID the JVM derives
 * one from the class shape, so changing the field list breaks reading older serialized copies.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 查看认证信息
 */
public class Viewauthenticationinformation implements Serializable {

    private String id;//认证ID
    private String user_id;//用户ID
    private String shop_name;//店铺名称
    private String shop_logo;//店铺LOGO
    private String shop_descript;//店铺描述
    /**
     * license_num and license_img are independent; setting the image URL does not check that it
     * matches the stored licence number.
     */
    private String license_num;//工商执照编号
    private String license_img;//营业执照图片URL
    /**
     * corporate_card can hold a number from several kinds of document, and no field records which
     * kind it is, so the value cannot be checked against a single format.
     */
    private String corporate_name;//法人姓名
    private String corporate_card;//身份证/军官证/护照号码
    private String corporate_identity;//身份证正面URL
    private String corporate_passport;//身份证反面URL
    private String corporate_card_img;//其他手机证件URL
    private String license_area;//工商执照所在地区
    /**
     * license_indate and establish_date are text, and this class fixes no format for them.
     * Comparing them, for example to see whether a licence has lapsed, needs parsing into a date
     * type first.
     */
    private String license_indate;//营业执照有效期
    private String license_addr;//营业执照注册地址
    private String establish_date;//成立日期
    /**
     * enroll_capital is a String, so an amount must be parsed before any arithmetic;
     * Double.parseDouble or new BigDecimal throws NumberFormatException on non-numeric text.
     */
    private String enroll_capital;//注册资金
    private String scope;//经营范围
    private String company_area;//企业所在地区
    private String company_addr;//企业地址
    /**
     * lat and lng are Strings, so each must be parsed before use as a coordinate.
     * Double.parseDouble throws NumberFormatException for non-numeric text and
     * NullPointerException for null.
     */
    private String lat;//所在位置的纬度
    private String lng;//所在位置的经度
    private String contacts;//店铺联系人
    /**
     * cmobile and ctel are stored separately; nothing here requires either one to be set or copies
     * one into the other.
     */
    private String cmobile;//手机
    private String ctel;//电话
    /**
     * The six bank fields are set one at a time and nothing keeps them consistent; a caller that
     * changes bankID must update bank_name and the others itself.
     */
    private String bankID;//银行编号
    private String bank_name;//银行名称
    private String bank_user_name;//开户名称
    private String bank_area;//开户银行所在地区
    private String bank_addr;//开户银行详细地址
    private String bank_apply;//银行账号
    /**
     * add_time and modify_time have no comment in this class and keep the raw String given to
     * their setters.
     */
    private String add_time;
    private String modify_time;
    /**
     * These two nested objects are the only non-String fields; they stay null until set, so
     * reading their contents needs a null check first.
     */
    private Corporatecardurl corporate_card_url;//证件照片明细
    private Shoplicenseurl shop_license_url;//营业执照明细

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_descript() {
        return shop_descript;
    }

    public void setShop_descript(String shop_descript) {
        this.shop_descript = shop_descript;
    }

    public String getLicense_num() {
        return license_num;
    }

    public void setLicense_num(String license_num) {
        this.license_num = license_num;
    }

    public String getLicense_img() {
        return license_img;
    }

    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }

    public String getCorporate_name() {
        return corporate_name;
    }

    public void setCorporate_name(String corporate_name) {
        this.corporate_name = corporate_name;
    }

    public String getCorporate_card() {
        return corporate_card;
    }

    public void setCorporate_card(String corporate_card) {
        this.corporate_card = corporate_card;
    }

    public String getCorporate_identity() {
        return corporate_identity;
    }

    public void setCorporate_identity(String corporate_identity) {
        this.corporate_identity = corporate_identity;
    }

    public String getCorporate_passport() {
        return corporate_passport;
    }

    public void setCorporate_passport(String corporate_passport) {
        this.corporate_passport = corporate_passport;
    }

    public String getCorporate_card_img() {
        return corporate_card_img;
    }

    public void setCorporate_card_img(String corporate_card_img) {
        this.corporate_card_img = corporate_card_img;
    }

    public String getLicense_area() {
        return license_area;
    }

    public void setLicense_area(String license_area) {
        this.license_area = license_area;
    }

    public String getLicense_indate() {
        return license_indate;
    }

    public void setLicense_indate(String license_indate) {
        this.license_indate = license_indate;
    }

    public String getLicense_addr() {
        return license_addr;
    }

    public void setLicense_addr(String license_addr) {
        this.license_addr = license_addr;
    }

    public String getEstablish_date() {
        return establish_date;
    }

    public void setEstablish_date(String establish_date) {
        this.establish_date = establish_date;
    }

    public String getEnroll_capital() {
        return enroll_capital;
    }

    public void setEnroll_capital(String enroll_capital) {
        this.enroll_capital = enroll_capital;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getCompany_area() {
        return company_area;
    }

    public void setCompany_area(String company_area) {
        this.company_area = company_area;
    }

    public String getCompany_addr() {
        return company_addr;
    }

    public void setCompany_addr(String company_addr) {
        this.company_addr = company_addr;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getCmobile() {
        return cmobile;
    }

    public void setCmobile(String cmobile) {
        this.cmobile = cmobile;
    }

    public String getCtel() {
        return ctel;
    }

    public void setCtel(String ctel) {
        this.ctel = ctel;
    }

    public String getBankID() {
        return bankID;
    }

    public void setBankID(String bankID) {
        this.bankID = bankID;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_user_name() {
        return bank_user_name;
    }

    public void setBank_user_name(String bank_user_name) {
        this.bank_user_name = bank_user_name;
    }

    public String getBank_area() {
        return bank_area;
    }

    public void setBank_area(String bank_area) {
        this.bank_area = bank_area;
    }

    public String getBank_addr() {
        return bank_addr;
    }

    public void setBank_addr(String bank_addr) {
        this.bank_addr = bank_addr;
    }

    public String getBank_apply() {
        return bank_apply;
    }

    public void setBank_apply(String bank_apply) {
        this.bank_apply = bank_apply;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    /**
     * Returns the stored reference, not a copy, so any change made through the returned object is
     * also seen by this record.
     */
    public Corporatecardurl getCorporate_card_url() {
        return corporate_card_url;
    }

    public void setCorporate_card_url(Corporatecardurl corporate_card_url) {
        this.corporate_card_url = corporate_card_url;
    }

    public Shoplicenseurl getShop_license_url() {
        return shop_license_url;
    }

    /**
     * Stores the given reference as is; passing null clears the nested licence details.
     */
    public void setShop_license_url(Shoplicenseurl shop_license_url) {
        this.shop_license_url = shop_license_url;
    }
}
