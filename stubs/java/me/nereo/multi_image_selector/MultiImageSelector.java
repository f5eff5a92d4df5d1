// Stand-in for multi-image-selector (me.nereo.multi_image_selector 1.2), not served by Maven Central:
// the builder records its options; there is no gallery screen, so start() launches nothing.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

public class MultiImageSelector {

    private boolean showCamera = true;
    private int count = 9;
    private boolean multi = true;
    private ArrayList<String> origin;

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector multi() {
        multi = true;
        return this;
    }

    public MultiImageSelector origin(ArrayList<String> images) {
        origin = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        // No gallery available: nothing is launched and no result arrives.
    }
}
