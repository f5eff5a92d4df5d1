package com.android.bsch.lhprojectmanager.model;

/**
 * 车辆体检提交的返回
 */
public class carExamPost {
}
