package com.android.bsch.lhprojectmanager.activity.camera;

/**
 * 百度 OCR 的识别结果
 */
public class RecognitionResultBean {
}
