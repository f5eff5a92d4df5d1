/*
 * Read-only body of one vehicle check report. Which exhaust objects are present decides the
 * report's layout, and the other fields supply the test conditions, limits, level and images.
 */
package com.android.bsch.lhprojectmanager.model;

import com.android.bsch.lhprojectmanager.model.safa.Cs1;

import java.util.List;

/**
 * 体检详情（examination&act=info），体检报告界面用。
 * 没有 exhaust 时是安全检测报告；有 exhaust 没有 first_exhaust 时是首次体检报告，否则与首次对比。
 */
public class ExaminationDetails {

    private String type;                    // "1" 汽油双怠速，其它为柴油自由加速
    private String exam_sn;                 // 检测编号
    private String temperature;             // 环境温度
    private String humidity;                // 环境湿度
    private String pressure;                // 大气压
    private String test_basis;              // 检测依据
    private String suggest;                 // 检测建议
    /**
     * Together with first_exhaust, whether this is present picks one of the three report kinds, so
     * test both for null before reading either one.
     */
    private ExhaustGas exhaust;             // 本次尾气
    private Firstexhaustgas first_exhaust;  // 首次体检尾气
    /**
     * The comparison with the first check only applies when first_exhaust is present as well.
     */
    private ExhaustQasCom exhaust_com;      // 较首次体检
    private Limitvalues limit_values;       // 排放限值
    private Level level;                    // 判定
    /**
     * Both image lists use Picparams; first_images belongs to the first check and goes with the
     * comparison report.
     */
    private List<Picparams> images;         // 本次体检图片
    private List<Picparams> first_images;   // 首次体检图片
    /**
     * The outer index follows the order in the comment beside this field, so index 0 is lights and
     * index 9 is power; each inner list holds the Cs1 entries for that item.
     */
    private List<List<Cs1>> aqjc;           // 安全检测十项图片：灯光、轮胎、机油、刹车、火花塞、雨刮、电瓶、防冻液、变速箱油、动力

    public String getType() {
        return type;
    }

    public String getExam_sn() {
        return exam_sn;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getPressure() {
        return pressure;
    }

    public String getTest_basis() {
        return test_basis;
    }

    public String getSuggest() {
        return suggest;
    }

    public ExhaustGas getExhaust() {
        return exhaust;
    }

    public Firstexhaustgas getFirst_exhaust() {
        return first_exhaust;
    }

    public ExhaustQasCom getExhaust_com() {
        return exhaust_com;
    }

    public Limitvalues getLimit_values() {
        return limit_values;
    }

    public Level getLevel() {
        return level;
    }

    public List<Picparams> getImages() {
        return images;
    }

    public List<Picparams> getFirst_images() {
        return first_images;
    }

    public List<List<Cs1>> getAqjc() {
        return aqjc;
    }
}
