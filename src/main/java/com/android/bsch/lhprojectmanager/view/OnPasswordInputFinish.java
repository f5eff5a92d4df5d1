/*
 * Single no-argument callback, invoked when password entry is finished.
 */
package com.android.bsch.lhprojectmanager.view;

//\\------------------输入密码------------------\\
public interface OnPasswordInputFinish {
    void inputFinish();
}
