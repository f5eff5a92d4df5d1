package com.android.bsch.lhprojectmanager.model;

/**
 * 用户头像
 */
public class UserImage {
}
