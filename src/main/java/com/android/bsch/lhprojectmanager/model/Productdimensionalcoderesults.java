/*
 * Serializable record of one scanned item: material and batch details, timestamps, packaging and
 * voucher codes, a list of CodeDetailListModel detail rows, and a returned message, each with a
 * getter and setter. Every scalar is a String, including coded values such as pack_way and
 * voucher_type. Callers therefore compare them as text, for example "1" rather than the number 1.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;
import java.util.List;

/**
 * 扫码入库列表
 */

public class Productdimensionalcoderesults implements Serializable {
    private String code;//二维码可读原料名称
    private String  mat_cod	;//原料代码
    private String  mat_name	;//原料名称
    private String  id	;//采购id编号
    private String iparent_coded	;//条码
    private String  num	;//数量
    private String  pro_num	;//批号
    private String  pro_time	;//生产时间
    private String  add_time	;//入库时间
    private String  save_date	;//原料过期时间
    private String  pack_way	;//包装方式，1=袋，2=桶，3=箱
    private String  pack_time	;//包装时间
    private String  voucher_type	;//单据类型:1入库单；2出库单
    /**
     * Stays null until setCodeDetail is called. The setter stores the caller's list reference, so
     * later changes to that list show through getCodeDetail.
     */
    private List<CodeDetailListModel> codeDetail;
    private String url;
    private String type;


    private String mark;
    private String modify_time	;


    private String car_licence;//车牌


    private String use;//用途
    private String msg;//返回信息

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public String getCar_licence() {
        return car_licence;
    }

    public void setCar_licence(String car_licence) {
        this.car_licence = car_licence;
    }

    /**
     * Returns the raw code unchanged. No mapping from a value such as "2" to a packaging name
     * happens in this class.
     */
    public String getPack_way() {
        return pack_way;
    }

    public void setPack_way(String pack_way) {
        this.pack_way = pack_way;
    }



    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getSave_date() {
        return save_date;
    }

    public void setSave_date(String save_date) {
        this.save_date = save_date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMat_name() {
        return mat_name;
    }

    public void setMat_name(String mat_name) {
        this.mat_name = mat_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIparent_coded() {
        return iparent_coded;
    }

    public void setIparent_coded(String iparent_coded) {
        this.iparent_coded = iparent_coded;
    }

    public String getMat_cod() {
        return mat_cod;
    }

    public void setMat_cod(String mat_cod) {
        this.mat_cod = mat_cod;
    }

    /**
     * Returns the quantity unparsed. A caller doing arithmetic must convert it and handle null or
     * non-numeric text.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPro_num() {
        return pro_num;
    }

    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    /**
     * Times are strings in whatever format they were supplied in. Nothing here parses them or
     * checks their order against add_time or save_date.
     */
    public String getPro_time() {
        return pro_time;
    }

    public void setPro_time(String pro_time) {
        this.pro_time = pro_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPack_time() {
        return pack_time;
    }

    public void setPack_time(String pack_time) {
        this.pack_time = pack_time;
    }

    public String getVoucher_type() {
        return voucher_type;
    }

    public void setVoucher_type(String voucher_type) {
        this.voucher_type = voucher_type;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers should check for
     * null before iterating.
     */
    public  List<CodeDetailListModel> getCodeDetail() {
        return codeDetail;
    }

    public void setCodeDetail( List<CodeDetailListModel> codeDetail) {
        this.codeDetail = codeDetail;
    }
}
