/*
 * Carries the values of one QR-code insert as nine Strings, with setters to fill them, getters to
 * read them back, and toString to print them all. Every field is a String, so Java serialization
 * of an instance needs nothing beyond this class. With no declared serialVersionUID the JVM
 * computes one from the class shape, so adding or removing a field makes older serialized copies
 * fail to deserialize.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 二维码插入
 */
public class QrcodeInfoInsertModel implements Serializable {
    /**
     * type has no comment or checks; whatever String is set is returned and printed unchanged.
     */
    String type;
    String pickup_id;//订单ID,就是二维码指向的排单ID
    String ordersn_num;//订单号,每个二维码都一样
    String QRcode;//二维码
    String mat_cod;//物料\商品ID
    String mat_name;//物料\商品描述
    /**
     * num and pro_num are kept as text, so comparing them as numbers needs parsing; compared as
     * Strings, "10" sorts before "9".
     */
    String num;//数量
    String pro_num;//物料\商品总数
    String warehouse_name;//库位

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPickup_id() {
        return pickup_id;
    }

    public void setPickup_id(String pickup_id) {
        this.pickup_id = pickup_id;
    }

    public String getOrdersn_num() {
        return ordersn_num;
    }

    public void setOrdersn_num(String ordersn_num) {
        this.ordersn_num = ordersn_num;
    }

    public String getQRcode() {
        return QRcode;
    }

    public void setQRcode(String QRcode) {
        this.QRcode = QRcode;
    }

    public String getMat_cod() {
        return mat_cod;
    }

    public void setMat_cod(String mat_cod) {
        this.mat_cod = mat_cod;
    }

    public String getMat_name() {
        return mat_name;
    }

    public void setMat_name(String mat_name) {
        this.mat_name = mat_name;
    }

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

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    @Override
    public String toString() {
        // Prints all nine fields in declaration order, quoting each value; a null field appears as
        // 'null' inside the quotes because string concatenation turns null into that word.
        return "QrcodeInfoInsertModel{" +
                "type='" + type + '\'' +
                ", pickup_id='" + pickup_id + '\'' +
                ", ordersn_num='" + ordersn_num + '\'' +
                ", QRcode='" + QRcode + '\'' +
                ", mat_cod='" + mat_cod + '\'' +
                ", mat_name='" + mat_name + '\'' +
                ", num='" + num + '\'' +
                ", pro_num='" + pro_num + '\'' +
                ", warehouse_name='" + warehouse_name + '\'' +
                '}';
    }
}
