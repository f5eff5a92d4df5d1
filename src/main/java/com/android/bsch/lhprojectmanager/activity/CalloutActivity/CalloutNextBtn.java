/*
 * Declares a single callback, nextButton, that takes no arguments and returns nothing.
 */
package com.android.bsch.lhprojectmanager.activity.CalloutActivity;

public interface CalloutNextBtn {
    void nextButton();
}
