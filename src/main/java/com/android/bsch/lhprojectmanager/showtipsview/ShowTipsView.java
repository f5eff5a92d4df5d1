/*
 * show checks the once-only record, then builds its children: the title, an optional description
 * and the close button. It then posts its own addition to the window's decor view after delay.
 * Call show once per instance: a second call appends a second set of children and adds the view
 * again. Clicking the button records the id, if one is set, and removes the view.
 */
package com.android.bsch.lhprojectmanager.showtipsview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tip laid over the whole screen: a dimmed background, the title and description under the
 * target view and a button that closes it. With displayOneTime it is shown once per id.
 */
public class ShowTipsView extends LinearLayout {

    View target;
    String title;
    int description;
    int delay;
    int backgroundColor = Color.BLACK;
    /**
     * 0x80 is 128 of 255, about half opaque.
     */
    int backgroundAlpha = 0x80;
    int buttonText;
    int displayOneTimeId;

    public ShowTipsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // A clickable overlay takes the touches, so the screen under the tip cannot be tapped
        // while it shows.
        setClickable(true);
    }

    public void show(final Activity activity) {
        final StoreUtils store = new StoreUtils(activity);
        // Checked before anything is built, so a tip already recorded for its id adds nothing to
        // the screen.
        if (displayOneTimeId != 0 && store.hasShown(displayOneTimeId)) {
            return;
        }
        setBackgroundColor(Color.argb(backgroundAlpha, Color.red(backgroundColor),
                Color.green(backgroundColor), Color.blue(backgroundColor)));
        TextView titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        titleView.setText(title);
        addView(titleView);
        // 0 means no description; no resource has id 0, so setText(0) would throw
        // Resources.NotFoundException.
        if (description != 0) {
            TextView descriptionView = new TextView(activity);
            descriptionView.setTextColor(Color.WHITE);
            descriptionView.setText(description);
            addView(descriptionView);
        }
        Button button = new Button(activity);
        // Without buttonText the button has no label but still closes the tip.
        if (buttonText != 0) {
            button.setText(buttonText);
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is recorded only when the button is tapped, so a tip left without a tap
                // shows again on the next show.
                if (displayOneTimeId != 0) {
                    store.storeShownId(displayOneTimeId);
                }
                ((ViewGroup) getParent()).removeView(ShowTipsView.this);
            }
        });
        addView(button);
        postDelayedShow(activity);
    }

    private void postDelayedShow(final Activity activity) {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The text starts just under the target.
                if (target != null) {
                    int[] location = new int[2];
                    target.getLocationInWindow(location);
                    // The top padding is the target's bottom edge in window coordinates. For
                    // example, a target at y=200 with height 48 gives padding 248. It is measured
                    // when the runnable runs, so a target not yet laid out gives its top position
                    // and height 0.
                    setPadding(0, location[1] + target.getHeight(), 0, 0);
                }
                // A full-size child of the decor view, whose top-left is the window origin, so the
                // getLocationInWindow padding lines up with the target.
                decor.addView(ShowTipsView.this, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }, delay);
    }
}
