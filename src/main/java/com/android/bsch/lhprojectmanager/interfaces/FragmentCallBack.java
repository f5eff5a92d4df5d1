/*
 * Two callbacks through which an implementer receives a chosen row's fields, each one passed as a
 * String.
 */
package com.android.bsch.lhprojectmanager.interfaces;

/**
 * 扫描列表点击事件接口
 */

public interface FragmentCallBack {
    void getList(String mat_cod, String mat_name, String warehouse_name);
    void getMode(String id,String scan_id,String allocation_id,String warehouse_name,String full_status,String store_id);
}
