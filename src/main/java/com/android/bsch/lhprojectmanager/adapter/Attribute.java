/*
 * Holds one attribute name for a list item, read-only.
 */
package com.android.bsch.lhprojectmanager.adapter;

/**
 * 属性列表（AttributeAdapter）的一项，只显示名称
 */
public class Attribute {

    private String name;

    public String getName() {
        return name;
    }
}
