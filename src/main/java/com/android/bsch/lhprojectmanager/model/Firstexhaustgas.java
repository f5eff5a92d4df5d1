/*
 * Serializable record combining the summary values of FirstCheckModel (average, three readings,
 * plate number, detection time) with the 16 High and Low values of FirstCheckOneModel, in private
 * fields under the same names. Every accessor returns or stores the String as given; nothing is
 * parsed, compared or derived, and unset fields are null. The getter and setter names line up one
 * for one with those two classes.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

public class Firstexhaustgas implements Serializable {

    /**
     * Average is stored independently of Value1 to Value3. No code here recomputes it when a
     * reading changes, so the four can differ if only some are set.
     */
    private String Average;

    public String getAverage() {
        return Average;
    }

    public void setAverage(String average) {
        Average = average;
    }

    public String getValue1() {
        return Value1;
    }

    public void setValue1(String value1) {
        Value1 = value1;
    }

    public String getValue2() {
        return Value2;
    }

    public void setValue2(String value2) {
        Value2 = value2;
    }

    public String getValue3() {
        return Value3;
    }

    public void setValue3(String value3) {
        Value3 = value3;
    }

    private String Value1;
    private String Value2;
    private String Value3;

    public String getCO2High() {
        return CO2High;
    }

    public void setCO2High(String CO2High) {
        this.CO2High = CO2High;
    }

    public String getCO2Low() {
        return CO2Low;
    }

    public void setCO2Low(String CO2Low) {
        this.CO2Low = CO2Low;
    }

    public String getCOHigh() {
        return COHigh;
    }

    public void setCOHigh(String COHigh) {
        this.COHigh = COHigh;
    }

    public String getCOLow() {
        return COLow;
    }

    public void setCOLow(String COLow) {
        this.COLow = COLow;
    }

    /**
     * Detection time is held as plain text; no date format is parsed or enforced here.
     */
    public String getDetTime() {
        return DetTime;
    }

    public void setDetTime(String detTime) {
        DetTime = detTime;
    }

    public String getHCHigh() {
        return HCHigh;
    }

    public void setHCHigh(String HCHigh) {
        this.HCHigh = HCHigh;
    }

    public String getHCLow() {
        return HCLow;
    }

    public void setHCLow(String HCLow) {
        this.HCLow = HCLow;
    }

    public String getLambdaHigh() {
        return LambdaHigh;
    }

    public void setLambdaHigh(String lambdaHigh) {
        LambdaHigh = lambdaHigh;
    }

    public String getLambdaLow() {
        return LambdaLow;
    }

    public void setLambdaLow(String lambdaLow) {
        LambdaLow = lambdaLow;
    }

    public String getNOHigh() {
        return NOHigh;
    }

    public void setNOHigh(String NOHigh) {
        this.NOHigh = NOHigh;
    }

    public String getNOLow() {
        return NOLow;
    }

    public void setNOLow(String NOLow) {
        this.NOLow = NOLow;
    }

    public String getO2High() {
        return O2High;
    }

    public void setO2High(String o2High) {
        O2High = o2High;
    }

    public String getO2Low() {
        return O2Low;
    }

    public void setO2Low(String o2Low) {
        O2Low = o2Low;
    }

    public String getOilHigh() {
        return OilHigh;
    }

    public void setOilHigh(String oilHigh) {
        OilHigh = oilHigh;
    }

    public String getOilLow() {
        return OilLow;
    }

    public void setOilLow(String oilLow) {
        OilLow = oilLow;
    }

    /**
     * The plate number is stored exactly as given, with no trimming or case change, so two
     * spellings of one plate are two different values.
     */
    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public String getRevHigh() {
        return RevHigh;
    }

    public void setRevHigh(String revHigh) {
        RevHigh = revHigh;
    }

    public String getRevLow() {
        return RevLow;
    }

    public void setRevLow(String revLow) {
        RevLow = revLow;
    }

    /**
     * No serialVersionUID is declared, so the stream identity is computed from the class. Changing
     * any of these 22 fields stops instances saved before the change from being read back.
     */
    private String PlateNumber;

    /**
     * These are the High and Low pairs for each quantity; nothing here checks that a Low value
     * sits below its High value.
     */
    private String CO2High;
    private String CO2Low;
    private String COHigh;
    private String COLow;

    private String DetTime;


    private String HCHigh;
    private String HCLow;

    private String LambdaHigh;
    private String LambdaLow;

    private String NOHigh;
    private String NOLow;

    private String O2High;
    private String O2Low;

    private String OilHigh;
    private String OilLow;

    private String RevHigh;
    private String RevLow;

}
