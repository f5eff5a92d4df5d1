/*
 * Membership application data: identity, contact and address fields, bank and licence details, and
 * uploaded pictures. Pictures such as identity_card_image_front come both as text and as an Image
 * object whose getUrl gives the address. All members are private with getters only.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 会籍（会员申请）信息；*_url 为图片对象，type "0"/"1" 个人、"2" 企业，is_send "0" 未提交
 */
public class HuijiInfoModel {

    private String id;
    /**
     * "0" and "1" both mean personal, so a personal check must accept either value, and a null
     * type matches neither.
     */
    private String type;
    /**
     * Compare with "0".equals(getIs_send()) so a null value gives false instead of throwing.
     */
    private String is_send;
    private String true_name;
    private String sex;
    private String mobile;
    /**
     * Identity number and bank fields are text, so leading zeros and letters survive as received.
     */
    private String identity_card;
    private String province;
    private String city;
    private String area;
    private String addr;
    private String bank_id;
    private String bank_name;
    private String license_num;
    /**
     * The licence validity date is plain text; nothing here parses or checks it.
     */
    private String license_indate;
    private String head_img;
    private String identity_card_image_front;
    private String identity_card_image_back;
    private String bank_pic;
    private String license_img;
    private String bank_apply;
    /**
     * Image getters may return null, so getBank_pic_url().getUrl() throws unless the Image is
     * checked first.
     */
    private Image url;
    private Image identity_card_image_front_url;
    private Image identity_card_image_back_url;
    private Image bank_pic_url;
    private Image license_img_url;
    private Image bank_apply_url;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getIs_send() {
        return is_send;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdentity_card() {
        return identity_card;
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

    public String getAddr() {
        return addr;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getLicense_num() {
        return license_num;
    }

    public String getLicense_indate() {
        return license_indate;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getIdentity_card_image_front() {
        return identity_card_image_front;
    }

    public String getIdentity_card_image_back() {
        return identity_card_image_back;
    }

    public String getBank_pic() {
        return bank_pic;
    }

    public String getLicense_img() {
        return license_img;
    }

    public String getBank_apply() {
        return bank_apply;
    }

    public Image getUrl() {
        return url;
    }

    public Image getIdentity_card_image_front_url() {
        return identity_card_image_front_url;
    }

    public Image getIdentity_card_image_back_url() {
        return identity_card_image_back_url;
    }

    public Image getBank_pic_url() {
        return bank_pic_url;
    }

    public Image getLicense_img_url() {
        return license_img_url;
    }

    public Image getBank_apply_url() {
        return bank_apply_url;
    }
}
