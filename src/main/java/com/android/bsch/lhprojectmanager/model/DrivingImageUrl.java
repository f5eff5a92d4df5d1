package com.android.bsch.lhprojectmanager.model;

/**
 * 行驶证照片（DrivingInfo.driving_image_url）
 */
public class DrivingImageUrl {
}
