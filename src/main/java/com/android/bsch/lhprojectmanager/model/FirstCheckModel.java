/*
 * Serializable holder for one check's summary: an average, three readings, a plate number and a
 * detection time, all as text with plain getters and setters.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

public class FirstCheckModel implements Serializable{
    /**
     * These fields have package access, so classes in the same package can read or write them
     * without the accessors. Unset fields are null.
     */
    String Average;
    String DetTime;

    public String getAverage() {
        return Average;
    }

    public void setAverage(String average) {
        Average = average;
    }

    public String getValue3() {
        return Value3;
    }

    public void setValue3(String value3) {
        Value3 = value3;
    }

    public String getDetTime() {
        return DetTime;
    }

    public void setDetTime(String detTime) {
        DetTime = detTime;
    }

    public String getValue1() {
        return Value1;
    }

    public void setValue1(String value1) {
        Value1 = value1;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public String getValue2() {
        return Value2;
    }

    public void setValue2(String value2) {
        Value2 = value2;
    }

    String Value3;
    String Value1;
    String PlateNumber;
    String Value2;
}
