/*
 * Callback the splash presenter calls once its delay ends.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular.welcome;

public interface WelcomeView {

    void sleepCompelte();
}
