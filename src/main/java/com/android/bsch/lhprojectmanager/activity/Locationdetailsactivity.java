package com.android.bsch.lhprojectmanager.activity;

import com.android.bsch.lhprojectmanager.activity.workplacemanege.WorkspaceMainListActivity;

/**
 * 工位（管理界面的工位入口）：就是工作台的工位类型列表，
 * 布局、绑定（WorkspaceMainListActivity$$ViewBinder）和请求都沿用 WorkspaceMainListActivity
 */
public class Locationdetailsactivity extends WorkspaceMainListActivity {
}
