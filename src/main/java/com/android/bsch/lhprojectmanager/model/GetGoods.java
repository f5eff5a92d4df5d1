/*
 * A goods item reduced to its title and sn, both text with getters only.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 商品
 */
public class GetGoods {

    private String title;
    private String sn;

    public String getTitle() {
        return title;
    }

    public String getSn() {
        return sn;
    }
}
