/*
 * Makes RadioButtons anywhere inside this layout, including inside nested rows, act as one
 * exclusive group. Each added child is searched recursively, and every RadioButton found gets the
 * shared childListener. When one button turns on, that listener walks the whole tree and unchecks
 * every other RadioButton. It then reports the checked button's id to the group's own listener.
 */
package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit in nested rows: checking one unchecks all the others
 * and reports its id.
 */
public class MultiLineRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiLineRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * True while the other buttons are being unchecked, so their callbacks return at once.
     */
    private boolean updating;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecks are ignored, so the group's listener hears only about the button that
            // turned on.
            if (updating || !isChecked) {
                return;
            }
            updating = true;
            uncheckOthers(MultiLineRadioGroup.this, buttonView);
            updating = false;
            // Runs after the tree is settled, so a listener that reads the buttons sees only the
            // new one checked.
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(MultiLineRadioGroup.this, buttonView.getId());
            }
        }
    };

    public MultiLineRadioGroup(Context context) {
        super(context);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        hook(child);
    }

    /**
     * Only buttons present when their branch is added get hooked. Hooking replaces any
     * checked-change listener a button already had.
     */
    private void hook(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hook(group.getChildAt(i));
            }
        }
    }

    private void uncheckOthers(View view, CompoundButton checked) {
        if (view instanceof RadioButton) {
            if (view != checked) {
                ((RadioButton) view).setChecked(false);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i), checked);
            }
        }
    }
}
