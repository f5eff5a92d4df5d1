package com.android.bsch.lhprojectmanager.base;

/**
 * view回调
 *
 */
public abstract interface BaseView {
}
