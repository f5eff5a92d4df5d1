package com.android.bsch.lhprojectmanager.model;

/**
 * 发布位置
 */
public class ReleseLocationModel {
}
