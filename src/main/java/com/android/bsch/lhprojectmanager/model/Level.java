/*
 * Serializable holder for HC and CO Low and High values, a Lambda value and finalRes, all as
 * Strings with accessors that store and return them unchanged.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

public class Level implements Serializable{
    private String HCLow;

    public String getHCLow() {
        return HCLow;
    }

    public void setHCLow(String HCLow) {
        this.HCLow = HCLow;
    }

    public String getHCHigh() {
        return HCHigh;
    }

    public void setHCHigh(String HCHigh) {
        this.HCHigh = HCHigh;
    }

    public String getCOLow() {
        return COLow;
    }

    public void setCOLow(String COLow) {
        this.COLow = COLow;
    }

    public String getCOHigh() {
        return COHigh;
    }

    public void setCOHigh(String COHigh) {
        this.COHigh = COHigh;
    }

    public String getLambda() {
        return Lambda;
    }

    public void setLambda(String lambda) {
        Lambda = lambda;
    }

    public String getFinalRes() {
        return finalRes;
    }

    public void setFinalRes(String finalRes) {
        this.finalRes = finalRes;
    }

    /**
     * Lambda has a single field rather than a High and Low pair. finalRes is stored independently,
     * so nothing here derives it from the other five values.
     */
    private String HCHigh;
    private String COLow;
    private String COHigh;
    private String Lambda;
    private String finalRes;
}
