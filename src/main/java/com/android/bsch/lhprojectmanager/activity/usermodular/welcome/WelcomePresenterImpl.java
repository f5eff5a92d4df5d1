/*
 * Waits three seconds on the main looper and then calls the view's sleepCompelte, so the callback
 * runs on the UI thread.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular.welcome;

import android.os.Handler;
import android.os.Looper;

public class WelcomePresenterImpl implements WelcomePresenter {

    WelcomeView welcomeView;
    Handler handler;

    public WelcomePresenterImpl(WelcomeView welcomeView) {
        this.welcomeView = welcomeView;
        // Uses the main looper so the delayed callback can touch views.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void sleep() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                welcomeView.sleepCompelte();
            }
        }, 3000);
    }
}
