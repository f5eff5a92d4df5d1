/*
 * Holds material, batch, inventory, quantity, date and status details for one code as fourteen
 * Strings, with accessors and a toString that prints all fourteen. Nothing is parsed or validated,
 * so dates and quantities stay text. The accessors are not in declaration order, so finding a
 * field's pair means searching by name.
 */
package com.android.bsch.lhprojectmanager.model;

public class SellingOutGetInfoModel {
    String id;
    String mat_cod;
    String mat_name;
    String batch_number;
    String inventory_name;
    String code;
    /**
     * num and basic_num are independent Strings; nothing here keeps them consistent with each
     * other.
     */
    String num;
    /**
     * MFD, expiry_date and Exp are three separate fields with separate accessors; setting one
     * never updates the others, so code that changes a date must set each field it relies on.
     */
    String MFD;
    String expiry_date;
    String Exp;
    String basic_num;
    String inventory_id;
    String erp_sn;
    /**
     * codeStatus is compared as text, so only the exact strings "1" and "0" match; a value such as
     * " 0" or null falls under neither case.
     */
    String codeStatus;//1无效 0 有效
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMFD() {
        return MFD;
    }

    public void setMFD(String MFD) {
        this.MFD = MFD;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getExp() {
        return Exp;
    }

    /**
     * The parameter is lowercase exp, so the field Exp is assigned without this; renaming the
     * parameter to Exp would make the line assign the parameter to itself and leave the field
     * unchanged.
     */
    public void setExp(String exp) {
        Exp = exp;
    }

    public String getBasic_num() {
        return basic_num;
    }

    public void setBasic_num(String basic_num) {
        this.basic_num = basic_num;
    }

    public String getInventory_id() {
        return inventory_id;
    }

    public void setInventory_id(String inventory_id) {
        this.inventory_id = inventory_id;
    }

    public String getErp_sn() {
        return erp_sn;
    }

    public void setErp_sn(String erp_sn) {
        this.erp_sn = erp_sn;
    }

    public String getCodeStatus() {
        return codeStatus;
    }

    public void setCodeStatus(String codeStatus) {
        this.codeStatus = codeStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getInventory_name() {
        return inventory_name;
    }

    public void setInventory_name(String inventory_name) {
        this.inventory_name = inventory_name;
    }

    public String getBatch_number() {
        return batch_number;
    }

    public void setBatch_number(String batch_number) {
        this.batch_number = batch_number;
    }

    @Override
    public String toString() {
        // Lists all fourteen fields in declaration order, which differs from the accessor order
        // above; null values print as 'null' inside quotes.
        return "SellingOutGetInfoModel{" +
                "id='" + id + '\'' +
                ", mat_cod='" + mat_cod + '\'' +
                ", mat_name='" + mat_name + '\'' +
                ", batch_number='" + batch_number + '\'' +
                ", inventory_name='" + inventory_name + '\'' +
                ", code='" + code + '\'' +
                ", num='" + num + '\'' +
                ", MFD='" + MFD + '\'' +
                ", expiry_date='" + expiry_date + '\'' +
                ", Exp='" + Exp + '\'' +
                ", basic_num='" + basic_num + '\'' +
                ", inventory_id='" + inventory_id + '\'' +
                ", erp_sn='" + erp_sn + '\'' +
                ", codeStatus='" + codeStatus + '\'' +
                '}';
    }
}
