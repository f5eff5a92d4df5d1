package com.android.bsch.lhprojectmanager.base;

/**
 * P层
 *
 */
public abstract interface BasePresenter {
}
