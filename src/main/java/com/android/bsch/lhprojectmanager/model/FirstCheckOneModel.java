/*
 * Serializable holder for High and Low values of eight quantities: CO2, CO, HC, Lambda, NO, O2,
 * Oil and Rev. Each of the 16 String fields has a getter and setter that pass the reference in and
 * out without conversion or validation, so unset values read as null. The fields are
 * package-private and can also be reached directly from within the package.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

public class FirstCheckOneModel implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping a field changes that value, and previously serialized instances will no longer
     * deserialize.
     */
    String CO2High;
    String CO2Low;
    String COHigh;
    String COLow;
    String HCHigh;
    String HCLow;
    String LambdaHigh;
    String LambdaLow;
    String NOHigh;
    String NOLow;

    public String getCO2High() {
        return CO2High;
    }

    public void setCO2High(String CO2High) {
        // this. tells the field apart from the same-named parameter. Setters with lower-case
        // parameters, such as setLambdaHigh, assign without it.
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
     * These fields are declared after the accessors that use them, which Java allows because
     * instance fields are visible throughout the class.
     */
    String O2High;
    String O2Low;

    String OilHigh;
    String OilLow;

    String RevHigh;
    String RevLow;
}
