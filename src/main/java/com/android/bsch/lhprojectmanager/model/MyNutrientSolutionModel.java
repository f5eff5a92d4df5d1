/*
 * Holds one boolean open flag, which is false until setOpen changes it.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 我的营养液实体类
 */

public class MyNutrientSolutionModel {
    private boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
