/*
 * Holds one record of exhaust-gas values as plain text: an average, three readings, a plate
 * number, a detection time, and a High and a Low entry for each of eight quantities (HC, CO, CO2,
 * O2, NO, Rev, Oil, Lambda). Each of the 22 fields has one getter and one setter, which store and
 * return the value unchanged with no parsing, range check or null check. Its field set matches
 * Firstexhaustgas one for one, with each name here carrying the _com suffix. Unset fields read as
 * null.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * Unlike Firstexhaustgas, this class does not implement Serializable, so writing an instance with
 * ObjectOutputStream throws NotSerializableException.
 */
public class ExhaustQasCom {
    /**
     * The average is a String like every other value here. Nothing in this class computes it from
     * Value1_com to Value3_com, so keeping the four consistent rests with whoever sets them.
     */
    private String Average_com;

    public String getAverage_com() {
        return Average_com;
    }

    public void setAverage_com(String average_com) {
        Average_com = average_com;
    }
    public String getValue1_com() {
        return Value1_com;
    }

    public void setValue1_com(String value1_com) {
        Value1_com = value1_com;
    }

    public String getValue2_com() {
        return Value2_com;
    }

    public void setValue2_com(String value2_com) {
        Value2_com = value2_com;
    }

    public String getValue3_com() {
        return Value3_com;
    }

    public void setValue3_com(String value3_com) {
        Value3_com = value3_com;
    }
    /**
     * These fields are declared after the accessors that use them. Java resolves instance fields
     * across the whole class body, so moving the declarations has no effect.
     */
    private String Value1_com;
    private String Value2_com;
    private String Value3_com;

    public String getPlateNumber_com() {
        return PlateNumber_com;
    }

    public void setPlateNumber_com(String plateNumber_com) {
        PlateNumber_com = plateNumber_com;
    }



    public String getDetTime_com() {
        return DetTime_com;
    }

    public void setDetTime_com(String detTime_com) {
        DetTime_com = detTime_com;
    }

    public String getHCHigh_com() {
        return HCHigh_com;
    }

    public void setHCHigh_com(String HCHigh_com) {
        // The parameter shadows the field, so this. is needed; without it the assignment would
        // only rewrite the parameter and the field would stay null. Setters whose parameter starts
        // lower-case, such as setO2High_com, assign without it.
        this.HCHigh_com = HCHigh_com;
    }

    public String getCOHigh_com() {
        return COHigh_com;
    }

    public void setCOHigh_com(String COHigh_com) {
        this.COHigh_com = COHigh_com;
    }

    public String getCO2High_com() {
        return CO2High_com;
    }

    public void setCO2High_com(String CO2High_com) {
        this.CO2High_com = CO2High_com;
    }

    public String getO2High_com() {
        return O2High_com;
    }

    public void setO2High_com(String o2High_com) {
        O2High_com = o2High_com;
    }

    public String getNOHigh_com() {
        return NOHigh_com;
    }

    public void setNOHigh_com(String NOHigh_com) {
        this.NOHigh_com = NOHigh_com;
    }

    public String getRevHigh_com() {
        return RevHigh_com;
    }

    public void setRevHigh_com(String revHigh_com) {
        RevHigh_com = revHigh_com;
    }

    public String getOilHigh_com() {
        return OilHigh_com;
    }

    public void setOilHigh_com(String oilHigh_com) {
        OilHigh_com = oilHigh_com;
    }

    public String getLambdaHigh_com() {
        return LambdaHigh_com;
    }

    public void setLambdaHigh_com(String lambdaHigh_com) {
        LambdaHigh_com = lambdaHigh_com;
    }

    public String getHCLow_com() {
        return HCLow_com;
    }

    public void setHCLow_com(String HCLow_com) {
        this.HCLow_com = HCLow_com;
    }

    public String getCOLow_com() {
        return COLow_com;
    }

    public void setCOLow_com(String COLow_com) {
        this.COLow_com = COLow_com;
    }

    public String getCO2Low_com() {
        return CO2Low_com;
    }

    public void setCO2Low_com(String CO2Low_com) {
        this.CO2Low_com = CO2Low_com;
    }

    public String getO2Low_com() {
        return O2Low_com;
    }

    public void setO2Low_com(String o2Low_com) {
        O2Low_com = o2Low_com;
    }

    public String getNOLow_com() {
        return NOLow_com;
    }

    public void setNOLow_com(String NOLow_com) {
        this.NOLow_com = NOLow_com;
    }

    public String getRevLow_com() {
        return RevLow_com;
    }

    public void setRevLow_com(String revLow_com) {
        RevLow_com = revLow_com;
    }

    public String getOilLow_com() {
        return OilLow_com;
    }

    public void setOilLow_com(String oilLow_com) {
        OilLow_com = oilLow_com;
    }

    public String getLambdaLow_com() {
        return LambdaLow_com;
    }

    public void setLambdaLow_com(String lambdaLow_com) {
        LambdaLow_com = lambdaLow_com;
    }

    /**
     * Plate number and detection time are free text; no format is enforced on either.
     */
    private String PlateNumber_com;
    private String DetTime_com;
    /**
     * High readings for the eight quantities, paired by name with the Low fields below.
     */
    private String HCHigh_com;
    private String COHigh_com;
    private String CO2High_com;
    private String O2High_com;
    private String NOHigh_com;
    private String RevHigh_com;
    private String OilHigh_com;

    private String LambdaHigh_com;
    /**
     * Low counterparts of the High fields. Each getter returns exactly what its setter last
     * stored, so empty strings and null pass through unchanged.
     */
    private String HCLow_com;
    private String COLow_com;
    private String CO2Low_com;
    private String O2Low_com;
    private String NOLow_com;
    private String RevLow_com;
    private String OilLow_com;
    private String LambdaLow_com;

}
