package com.android.bsch.lhprojectmanager.model;

/**
 * 某日天气预报（ShowapiResBody.f1 至 f7）
 */
public class WeatherDetails {
}
