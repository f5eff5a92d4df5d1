/*
 * An empty class with no fields, methods or declared supertype.
 */
package com.android.bsch.lhprojectmanager.model;

public class ShopGoodsCate {
}
