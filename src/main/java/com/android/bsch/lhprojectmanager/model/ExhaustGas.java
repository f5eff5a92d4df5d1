/*
 * Holds twenty-two private string readings, each with one getter and one setter and no logic
 * between them: Average, Value1 to Value3, DetTime, PlateNumber, and High/Low pairs for CO2, CO,
 * HC, Lambda, NO, O2, Oil and Rev. Every value is text, numbers included, so the caller parses it
 * before checking limits. Nothing here checks that a Low is below its High.
 */
package com.android.bsch.lhprojectmanager.model;

//排放
public class ExhaustGas {

    /**
     * The field names start with a capital letter. java.beans.Introspector turns getAverage into
     * the property "average" but leaves getCO2High as "CO2High", because its first two letters are
     * capitals. Mappings by field name and mappings by getter name therefore disagree for some of
     * these names and not for others.
     */
    private String Average, Value1, Value2, Value3, CO2High, CO2Low, COHigh, COLow, DetTime, HCHigh, HCLow,
            LambdaHigh, LambdaLow, NOHigh, NOLow, O2High, O2Low, OilHigh, OilLow, PlateNumber, RevHigh,
            RevLow;

    /**
     * Average is stored apart from Value1, Value2 and Value3, and setting those three does not
     * recompute it. A caller that changes them must set Average as well.
     */
    public String getAverage() {
        return Average;
    }

    public void setAverage(String value) {
        this.Average = value;
    }

    public String getValue1() {
        return Value1;
    }

    public void setValue1(String value) {
        this.Value1 = value;
    }

    public String getValue2() {
        return Value2;
    }

    public void setValue2(String value) {
        this.Value2 = value;
    }

    public String getValue3() {
        return Value3;
    }

    public void setValue3(String value) {
        this.Value3 = value;
    }

    public String getCO2High() {
        return CO2High;
    }

    public void setCO2High(String value) {
        this.CO2High = value;
    }

    public String getCO2Low() {
        return CO2Low;
    }

    public void setCO2Low(String value) {
        this.CO2Low = value;
    }

    public String getCOHigh() {
        return COHigh;
    }

    public void setCOHigh(String value) {
        this.COHigh = value;
    }

    public String getCOLow() {
        return COLow;
    }

    public void setCOLow(String value) {
        this.COLow = value;
    }

    /**
     * DetTime is a raw string, so turning it into a date depends on a format this class does not
     * fix.
     */
    public String getDetTime() {
        return DetTime;
    }

    public void setDetTime(String value) {
        this.DetTime = value;
    }

    public String getHCHigh() {
        return HCHigh;
    }

    public void setHCHigh(String value) {
        this.HCHigh = value;
    }

    public String getHCLow() {
        return HCLow;
    }

    public void setHCLow(String value) {
        this.HCLow = value;
    }

    public String getLambdaHigh() {
        return LambdaHigh;
    }

    public void setLambdaHigh(String value) {
        this.LambdaHigh = value;
    }

    public String getLambdaLow() {
        return LambdaLow;
    }

    public void setLambdaLow(String value) {
        this.LambdaLow = value;
    }

    public String getNOHigh() {
        return NOHigh;
    }

    public void setNOHigh(String value) {
        this.NOHigh = value;
    }

    public String getNOLow() {
        return NOLow;
    }

    public void setNOLow(String value) {
        this.NOLow = value;
    }

    public String getO2High() {
        return O2High;
    }

    public void setO2High(String value) {
        this.O2High = value;
    }

    public String getO2Low() {
        return O2Low;
    }

    public void setO2Low(String value) {
        this.O2Low = value;
    }

    public String getOilHigh() {
        return OilHigh;
    }

    public void setOilHigh(String value) {
        this.OilHigh = value;
    }

    public String getOilLow() {
        return OilLow;
    }

    public void setOilLow(String value) {
        this.OilLow = value;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String value) {
        this.PlateNumber = value;
    }

    public String getRevHigh() {
        return RevHigh;
    }

    public void setRevHigh(String value) {
        this.RevHigh = value;
    }

    public String getRevLow() {
        return RevLow;
    }

    public void setRevLow(String value) {
        this.RevLow = value;
    }
}
