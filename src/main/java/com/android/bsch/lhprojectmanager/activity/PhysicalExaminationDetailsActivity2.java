package com.android.bsch.lhprojectmanager.activity;

import com.android.bsch.lhprojectmanager.activity.usermodular.PhysicalExaminationDetailsActivity;

/**
 * 体检报告（只读）：从列表进入，调用方传 isupdate="false"，其余参数相同。
 * 布局、绑定（父类的 $$ViewBinder）和请求都与 PhysicalExaminationDetailsActivity 共用
 */
public class PhysicalExaminationDetailsActivity2 extends PhysicalExaminationDetailsActivity {
}
