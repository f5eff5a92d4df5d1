/*
 * Holds one package-visible type string behind a plain getter and setter.
 */
package com.android.bsch.lhprojectmanager.model;

public class TypeModel {

    String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
