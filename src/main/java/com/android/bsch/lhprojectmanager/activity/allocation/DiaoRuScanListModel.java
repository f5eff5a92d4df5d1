/*
 * Holds one line of a transfer list as seven strings. The fields are set either together through
 * the full constructor, or one at a time through setters after the no-argument constructor.
 * DiaoRuScanListAdapter reads all seven for display. Each getter returns its field unchanged, so a
 * field that was never set reads as null.
 */
package com.android.bsch.lhprojectmanager.activity.allocation;

public class DiaoRuScanListModel {
    /**
     * All values, including the quantities actual_num, differ_num and from_num, stay strings and
     * are shown exactly as given; nothing is parsed or checked.
     */
    String FMaterial_CODE, FMaterial_TEXT, FLOT_TEXT, FDestStock_name, actual_num, differ_num, from_num;

    public DiaoRuScanListModel(String FMaterial_CODE, String FMaterial_TEXT, String FLOT_TEXT, String FDestStock_name, String actual_num, String differ_num, String from_num) {
        this.FMaterial_CODE = FMaterial_CODE;
        this.FMaterial_TEXT = FMaterial_TEXT;
        this.FLOT_TEXT = FLOT_TEXT;
        this.FDestStock_name = FDestStock_name;
        this.actual_num = actual_num;
        this.differ_num = differ_num;
        this.from_num = from_num;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public DiaoRuScanListModel() {
    }

    public String getFMaterial_CODE() {
        return FMaterial_CODE;
    }

    public void setFMaterial_CODE(String FMaterial_CODE) {
        this.FMaterial_CODE = FMaterial_CODE;
    }

    public String getFMaterial_TEXT() {
        return FMaterial_TEXT;
    }

    public void setFMaterial_TEXT(String FMaterial_TEXT) {
        this.FMaterial_TEXT = FMaterial_TEXT;
    }

    public String getFLOT_TEXT() {
        return FLOT_TEXT;
    }

    public void setFLOT_TEXT(String FLOT_TEXT) {
        this.FLOT_TEXT = FLOT_TEXT;
    }

    public String getFDestStock_name() {
        return FDestStock_name;
    }

    public void setFDestStock_name(String FDestStock_name) {
        this.FDestStock_name = FDestStock_name;
    }

    public String getActual_num() {
        return actual_num;
    }

    public void setActual_num(String actual_num) {
        this.actual_num = actual_num;
    }

    public String getDiffer_num() {
        return differ_num;
    }

    public void setDiffer_num(String differ_num) {
        this.differ_num = differ_num;
    }

    public String getFrom_num() {
        return from_num;
    }

    public void setFrom_num(String from_num) {
        this.from_num = from_num;
    }
}
