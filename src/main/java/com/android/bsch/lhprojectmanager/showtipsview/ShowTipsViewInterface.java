/*
 * Single-method callback contract; implementers react through gotItClicked.
 */
package com.android.bsch.lhprojectmanager.showtipsview;

public interface ShowTipsViewInterface {

    /**当点击我知道了的时候*/
    void gotItClicked();

}
