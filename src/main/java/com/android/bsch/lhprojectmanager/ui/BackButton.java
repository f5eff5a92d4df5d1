/*
 * A clickable layout that inflates back_linear_layout into itself. When clicked, it calls
 * onBackPressed on its hosting Activity.
 */
package com.android.bsch.lhprojectmanager.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.android.bsch.lhprojectmanager.R;

public class BackButton extends LinearLayout {

    public BackButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each constructor inflates the same child layout, so the view looks the same whichever
        // constructor the inflater uses.
        initView(context);
    }

    public BackButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BackButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.back_linear_layout, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The listener is attached only when XML inflation of this view finishes. The view itself
        // is the click target, so v and BackButton.this share one context.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast runs only when the context is an Activity. In any other context, for
                // example a wrapping context, the click does nothing.
                if (v.getContext() instanceof Activity) {
                    ((Activity) BackButton.this.getContext()).onBackPressed();
                }
            }
        });
    }
}
