/*
 * Bean for an order summary with five string fields and matching accessors. discount_sum and
 * total_fee are stored independently: this class neither subtracts the discount nor checks that
 * any amount, or goodsnum, parses as a number.
 */
package com.android.bsch.lhprojectmanager.model;

public class PutOrderDetails {
    /**
     * 参数	参数类型	参数说明
     * tradesn	String	订单号
     * discount_sum	String	所用优惠券金额
     * total_fee	String	订单总金额
     * goodsnum	String	购买商品数
     * status	String	订单状态
     */

    private String status;
    private String discount_sum;
    private String tradesn;
    private String total_fee;
    private String goodsnum;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDiscount_sum() {
        return discount_sum;
    }

    public void setDiscount_sum(String discount_sum) {
        this.discount_sum = discount_sum;
    }

    public String getTradesn() {
        return tradesn;
    }

    public void setTradesn(String tradesn) {
        this.tradesn = tradesn;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(String goodsnum) {
        this.goodsnum = goodsnum;
    }
}
