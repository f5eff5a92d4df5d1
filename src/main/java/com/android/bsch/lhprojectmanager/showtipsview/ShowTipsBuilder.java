/*
 * The setters write straight into the package-private fields of the one ShowTipsView made in the
 * constructor. build returns that same instance, so a setter called after build still changes it.
 * Nothing appears until ShowTipsView.show(activity) is called.
 */
package com.android.bsch.lhprojectmanager.showtipsview;

import android.app.Activity;

/**
 * Sets up a ShowTipsView.
 */
public class ShowTipsBuilder {

    private final ShowTipsView showTipsView;

    public ShowTipsBuilder(Activity activity) {
        showTipsView = new ShowTipsView(activity);
    }

    public ShowTipsBuilder setTarget(android.view.View target) {
        showTipsView.target = target;
        return this;
    }

    public ShowTipsBuilder setTitle(String title) {
        showTipsView.title = title;
        return this;
    }

    /** description: a string resource. */
    public ShowTipsBuilder setDescription(int description) {
        showTipsView.description = description;
        return this;
    }

    /**
     * Milliseconds, handed to postDelayed before the view is added.
     */
    public ShowTipsBuilder setDelay(int delay) {
        showTipsView.delay = delay;
        return this;
    }

    /**
     * Only the red, green and blue of color are used; its alpha is replaced by backgroundAlpha.
     */
    public ShowTipsBuilder setBackgroundColor(int color) {
        showTipsView.backgroundColor = color;
        return this;
    }

    /** alpha: 0 (clear) to 255 (opaque). */
    public ShowTipsBuilder setBackgroundAlpha(int alpha) {
        showTipsView.backgroundAlpha = alpha;
        return this;
    }

    /** buttonText: a string resource. */
    public ShowTipsBuilder setButtonText(int buttonText) {
        showTipsView.buttonText = buttonText;
        return this;
    }

    /** id: the tip is shown only the first time for this id. */
    public ShowTipsBuilder displayOneTime(int id) {
        // An id of 0 disables the once-only check, because ShowTipsView tests displayOneTimeId !=
        // 0.
        showTipsView.displayOneTimeId = id;
        return this;
    }

    public ShowTipsView build() {
        return showTipsView;
    }
}
