/*
 * Holds one private url string that has no getter or setter.
 */
package com.android.bsch.lhprojectmanager.model;

public class CommodityOrder {
    private String url;
}
