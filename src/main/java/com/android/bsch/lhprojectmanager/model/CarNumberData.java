/*
 * A single plate number string, readable only through getCarNum.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 车牌号列表项
 */
public class CarNumberData {

    private String carNum;

    public String getCarNum() {
        return carNum;
    }
}
