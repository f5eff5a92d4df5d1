package com.android.bsch.lhprojectmanager.model;

/**
 * 实时天气（ShowapiResBody.now）
 */
public class NewWeather {
}
