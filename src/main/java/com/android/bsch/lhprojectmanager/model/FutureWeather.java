package com.android.bsch.lhprojectmanager.model;

/**
 * 天气预报
 */
public class FutureWeather {
}
