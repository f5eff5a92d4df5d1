/*
 * Response shape for a bank card check. ApiModel carries the two result codes and the message,
 * plus a nested Belong that holds the card type and bank name. Both classes have getters only and
 * no setters or constructors, so this code never changes their values.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 银行卡二要素验证（聚合 1072-2）的返回
 */
public class AddCardTwiceCheckModel {

    /**
     * showapi_res_body：ret_code 与 code 都为 0 时卡号与户名一致；msg 为说明，belong 为卡所属银行
     */
    public static class ApiModel {
        private int ret_code;
        private int code;
        private String msg;
        private Belong belong;

        public int getRet_code() {
            return ret_code;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public Belong getBelong() {
            return belong;
        }
    }

    /**
     * 卡所属：卡类型与银行名称
     */
    public static class Belong {
        private String cardType;
        private String bankName;

        public String getCardType() {
            return cardType;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
