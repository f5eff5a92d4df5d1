/*
 * Serializable set of HC, CO and Lambda limits and judgement settings, plus Klimit and IdleRev.
 * Thirteen fields are Strings and three, IsTestLI, COLowJudge and HCLowJudge, are int, so an unset
 * String reads as null while an unset int reads as 0. Accessors pass values in and out without
 * parsing or range checks.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

public class Limitvalues implements Serializable{
    private String COLowLimit;

    public String getCOLowLimit() {
        return COLowLimit;
    }

    public void setCOLowLimit(String COLowLimit) {
        this.COLowLimit = COLowLimit;
    }

    public String getCOHighLimit() {
        return COHighLimit;
    }

    public void setCOHighLimit(String COHighLimit) {
        this.COHighLimit = COHighLimit;
    }

    public String getHCHighLimit() {
        return HCHighLimit;
    }

    public void setHCHighLimit(String HCHighLimit) {
        this.HCHighLimit = HCHighLimit;
    }

    public String getCOHighJudge() {
        return COHighJudge;
    }

    public void setCOHighJudge(String COHighJudge) {
        this.COHighJudge = COHighJudge;
    }

    public String getHCHighJudge() {
        return HCHighJudge;
    }

    public void setHCHighJudge(String HCHighJudge) {
        this.HCHighJudge = HCHighJudge;
    }

    public String getIsJudgeLambda() {
        return IsJudgeLambda;
    }

    public void setIsJudgeLambda(String isJudgeLambda) {
        IsJudgeLambda = isJudgeLambda;
    }

    public String getLambdaUpLimit() {
        return LambdaUpLimit;
    }

    public void setLambdaUpLimit(String lambdaUpLimit) {
        LambdaUpLimit = lambdaUpLimit;
    }

    public String getLambdaBelowLimit() {
        return LambdaBelowLimit;
    }

    public void setLambdaBelowLimit(String lambdaBelowLimit) {
        LambdaBelowLimit = lambdaBelowLimit;
    }

    /**
     * Returns the int field, which is 0 when never set, so a caller cannot tell an explicit 0 from
     * a missing value.
     */
    public int getIsTestLI() {
        return IsTestLI;
    }

    public void setIsTestLI(int isTestLI) {
        IsTestLI = isTestLI;
    }

    public String getLambdaJudge() {
        return LambdaJudge;
    }

    public void setLambdaJudge(String lambdaJudge) {
        LambdaJudge = lambdaJudge;
    }

    public String getHCLowLimit() {
        return HCLowLimit;
    }

    public void setHCLowLimit(String HCLowLimit) {
        this.HCLowLimit = HCLowLimit;
    }

    /**
     * COLowJudge and HCLowJudge are int, while COHighJudge and HCHighJudge are Strings, so the Low
     * and High judges cannot be handled as one type without conversion.
     */
    public int getCOLowJudge() {
        return COLowJudge;
    }

    public void setCOLowJudge(int COLowJudge) {
        this.COLowJudge = COLowJudge;
    }

    public int getHCLowJudge() {
        return HCLowJudge;
    }

    public void setHCLowJudge(int HCLowJudge) {
        this.HCLowJudge = HCLowJudge;
    }

    public String getJudge() {
        return Judge;
    }

    public void setJudge(String judge) {
        Judge = judge;
    }

    public String getKlimit() {
        return Klimit;
    }

    public void setKlimit(String klimit) {
        Klimit = klimit;
    }

    public String getIdleRev() {
        return IdleRev;
    }

    public void setIdleRev(String idleRev) {
        IdleRev = idleRev;
    }

    /**
     * No serialVersionUID is declared. Changing a field's type, such as turning an int judge into
     * a String, alters the computed value and stops older serialized instances from loading.
     */
    private String COHighLimit;
    private String HCHighLimit;
    private String COHighJudge;
    private String HCHighJudge;
    private String IsJudgeLambda;
    /**
     * The upper and lower Lambda limits are separate Strings; nothing here ensures
     * LambdaBelowLimit is not above LambdaUpLimit.
     */
    private String LambdaUpLimit;
    private String LambdaBelowLimit;
    private int IsTestLI;
    private String LambdaJudge;
    private String HCLowLimit;
    private int COLowJudge;
    private int HCLowJudge;
    private String Judge;
    private String Klimit;
    private String IdleRev;
}
