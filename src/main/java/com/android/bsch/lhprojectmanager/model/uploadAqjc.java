package com.android.bsch.lhprojectmanager.model;

/**
 * 安全检查上传的返回
 */
public class uploadAqjc {
}
