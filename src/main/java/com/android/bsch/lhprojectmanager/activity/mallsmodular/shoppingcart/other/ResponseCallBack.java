/*
 * Callback that receives a response object together with a goods position.
 */
package com.android.bsch.lhprojectmanager.activity.mallsmodular.shoppingcart.other;

public interface ResponseCallBack {
    void handleResponse(Object response, int GoodsPosition);
}
