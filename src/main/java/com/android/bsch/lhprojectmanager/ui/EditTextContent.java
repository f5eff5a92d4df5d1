package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's input box; callers use it as a plain EditText.
 */
public class EditTextContent extends EditText {

    public EditTextContent(Context context) {
        super(context);
    }

    public EditTextContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
