/*
 * Starts the splash delay whose end is reported to WelcomeView.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular.welcome;

public interface WelcomePresenter {

    void sleep();
}
