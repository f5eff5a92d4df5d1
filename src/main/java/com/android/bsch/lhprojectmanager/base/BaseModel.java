package com.android.bsch.lhprojectmanager.base;

/**
 * @desc 实体model
 */
public abstract interface BaseModel {
}
