/*
 * Wraps a weather payload: one NewWeather in now, seven WeatherDetails in f1 through f7, and three
 * Strings: time, ret_code and remark. Each is a separate slot with its own accessor pair, with no
 * array or loop over f1 to f7, so code that wants all seven must call seven getters.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 天气详情封装类
 */
public class ShowapiResBody {
    private NewWeather now;
    private WeatherDetails f1;
    private WeatherDetails f2;
    private WeatherDetails f3;
    private WeatherDetails f4;
    private WeatherDetails f5;
    private WeatherDetails f6;
    private WeatherDetails f7;
    private String time;
    /**
     * ret_code and remark sit beside the data as text; nothing here checks ret_code or fills in
     * missing parts, so now and f1 to f7 stay null until set.
     */
    private String ret_code;
    private String remark;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRet_code() { return ret_code; }

    public void setRet_code(String ret_code) { this.ret_code = ret_code; }

    public String getRemark() { return remark; }

    public void setRemark(String remark) { this.remark = remark; }
    public NewWeather getNow() {
        return now;
    }

    public void setNow(NewWeather now) {
        this.now = now;
    }


    public WeatherDetails getF1() {
        return f1;
    }

    public void setF1(WeatherDetails f1) {
        this.f1 = f1;
    }

    public WeatherDetails getF2() {
        return f2;
    }

    public void setF2(WeatherDetails f2) {
        this.f2 = f2;
    }

    public WeatherDetails getF3() {
        return f3;
    }

    public void setF3(WeatherDetails f3) {
        this.f3 = f3;
    }

    public WeatherDetails getF4() {
        return f4;
    }

    public void setF4(WeatherDetails f4) {
        this.f4 = f4;
    }

    public WeatherDetails getF5() {
        return f5;
    }

    public void setF5(WeatherDetails f5) {
        this.f5 = f5;
    }

    public WeatherDetails getF6() {
        return f6;
    }

    public void setF6(WeatherDetails f6) {
        this.f6 = f6;
    }

    public WeatherDetails getF7() {
        return f7;
    }

    public void setF7(WeatherDetails f7) {
        this.f7 = f7;
    }
}
