/*
 * Generic outer wrapper for the bank-card lookup replies. It holds a numeric status code, an error
 * text and a body whose type comes from the type argument.
 */
package com.android.bsch.lhprojectmanager.activity.mallsmodular.shoppingcart.other;

/**
 * 聚合（showapi）接口的返回外层：showapi_res_code 为 0 时成功，showapi_res_body 为数据
 */
public class JuHeResultModel<T> {

    private int showapi_res_code;
    private String showapi_res_error;
    /**
     * In RegionAddcardStepOne this is `AddCardTwiceCheckModel.ApiModel`, which carries its own
     * `ret_code` and `code`.
     */
    private T showapi_res_body;

    public int getShowapi_res_code() {
        return showapi_res_code;
    }

    public String getShowapi_res_error() {
        return showapi_res_error;
    }

    public T getShowapi_res_body() {
        return showapi_res_body;
    }
}
