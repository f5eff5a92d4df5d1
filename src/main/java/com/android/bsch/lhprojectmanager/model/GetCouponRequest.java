/*
 * Serializable bean that carries eleven string values for a coupon request. All of them are set at
 * once through the constructor and can be changed later through per-field setters. Prices and
 * amounts are held as text, and no arithmetic or check ties moneyTotal to its cash, coin or coupon
 * parts. toString renders every field in declaration order.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

public class GetCouponRequest implements Serializable {

    private String carid;
    private String oiltypeid;
    private String subsidyPrice;
    private String oilprice;
    private String moneyTotal;
    private String gasAmount;
    private String moneyCash;
    private String moneyCoin;
    private String moneyCoupon;
    private String moneyCoinTotal;
    private String voucherid;

    /**
     * This is the only constructor, so every instance must be built with all eleven values. The
     * arguments are positional and all strings, so swapping two of them still compiles. Null is
     * accepted for any of them.
     */
    public GetCouponRequest(String carid, String oiltypeid, String subsidyPrice, String oilprice, String moneyTotal,
                            String gasAmount, String moneyCash, String moneyCoin, String moneyCoupon, String moneyCoinTotal, String voucherid) {
        this.carid = carid;
        this.oiltypeid = oiltypeid;
        this.subsidyPrice = subsidyPrice;
        this.oilprice = oilprice;
        this.moneyTotal = moneyTotal;
        this.gasAmount = gasAmount;
        this.moneyCash = moneyCash;
        this.moneyCoin = moneyCoin;
        this.moneyCoupon = moneyCoupon;
        this.moneyCoinTotal = moneyCoinTotal;
        this.voucherid = voucherid;
    }

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public String getOiltypeid() {
        return oiltypeid;
    }

    public void setOiltypeid(String oiltypeid) {
        this.oiltypeid = oiltypeid;
    }

    public String getSubsidyPrice() {
        return subsidyPrice;
    }

    public void setSubsidyPrice(String subsidyPrice) {
        this.subsidyPrice = subsidyPrice;
    }

    public String getOilprice() {
        return oilprice;
    }

    public void setOilprice(String oilprice) {
        this.oilprice = oilprice;
    }

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public String getGasAmount() {
        return gasAmount;
    }

    public void setGasAmount(String gasAmount) {
        this.gasAmount = gasAmount;
    }

    public String getMoneyCash() {
        return moneyCash;
    }

    public void setMoneyCash(String moneyCash) {
        this.moneyCash = moneyCash;
    }

    public String getMoneyCoin() {
        return moneyCoin;
    }

    public void setMoneyCoin(String moneyCoin) {
        this.moneyCoin = moneyCoin;
    }

    public String getMoneyCoupon() {
        return moneyCoupon;
    }

    public void setMoneyCoupon(String moneyCoupon) {
        this.moneyCoupon = moneyCoupon;
    }

    public String getMoneyCoinTotal() {
        return moneyCoinTotal;
    }

    public void setMoneyCoinTotal(String moneyCoinTotal) {
        this.moneyCoinTotal = moneyCoinTotal;
    }

    public String getVoucherid() {
        return voucherid;
    }

    public void setVoucherid(String voucherid) {
        this.voucherid = voucherid;
    }

    @Override
    public String toString() {
        // Each field is printed inside single quotes. A null field shows as 'null' because string
        // concatenation turns null into that text.
        return "GetCouponRequest{" +
                "carid='" + carid + '\'' +
                ", oiltypeid='" + oiltypeid + '\'' +
                ", subsidyPrice='" + subsidyPrice + '\'' +
                ", oilprice='" + oilprice + '\'' +
                ", moneyTotal='" + moneyTotal + '\'' +
                ", gasAmount='" + gasAmount + '\'' +
                ", moneyCash='" + moneyCash + '\'' +
                ", moneyCoin='" + moneyCoin + '\'' +
                ", moneyCoupon='" + moneyCoupon + '\'' +
                ", moneyCoinTotal='" + moneyCoinTotal + '\'' +
                ", voucherid='" + voucherid + '\'' +
                '}';
    }
}
