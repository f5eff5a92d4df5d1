/*
 * Two paths share this class. Builder.build lays out a prompt in code and sets mBuilt. onCreate,
 * which runs on first show, builds the list layout only when mBuilt is false. Both paths end in
 * fitWidth. The Builder leaves out a view whose text is empty, so code that looks up tv_message1
 * or a button by id must allow null.
 */
package com.android.bsch.lhprojectmanager.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;

/**
 * The app's dialog. Builder makes a prompt with a title, a message, update notes and up to two
 * buttons (ids tv_title, tv_message, tv_message1, btn_confirm for the positive button and
 * btn_cancle for the negative one). new CustomDialog(context) makes a list dialog: a ListView with
 * id lv_dialog that the subclass fills in initViews().
 */
public class CustomDialog extends Dialog {

    /**
     * Set by Builder.build so onCreate does not replace the prompt's content view with the list.
     */
    private boolean mBuilt;

    /**
     * The two-argument constructor lets a subclass choose another theme; Builder always uses this
     * one.
     */
    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Called once, when a list dialog is first shown, after its list exists.
     */
    public void initViews() {
    }

    /**
     * Does nothing on a dialog that is not showing.
     */
    public void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!mBuilt) {
            // requestWindowFeature must come before setContentView, or Android throws
            // AndroidRuntimeException.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            ListView listView = new ListView(getContext());
            listView.setId(R.id.lv_dialog);
            listView.setBackgroundColor(Color.WHITE);
            setContentView(listView);
            fitWidth(this);
            // Runs after setContentView, so findViewById(R.id.lv_dialog) finds the list. onCreate
            // runs only on the first show, so initViews is not repeated on later shows.
            initViews();
        }
    }

    /**
     * Converts dp to px and drops the fraction; for example, 16dp at density 2.75 is 44px.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** 35dp free on the left and right, as the app's other dialogs have. */
    private static void fitWidth(Dialog dialog) {
        Context context = dialog.getContext();
        // For example, a 1080px-wide screen at density 3 gives 1080 - 2*105 = 870px; the height
        // follows the content.
        int width = context.getResources().getDisplayMetrics().widthPixels - 2 * dp(context, 35);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Only stores settings; each build makes a new dialog from the current values.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String gxMessage;
        private String positiveText;
        private String negativeText;
        private boolean cancelable = true;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** 更新内容: the notes under the message of the version dialogs. */
        public Builder setgxMessage(String gxMessage) {
            this.gxMessage = gxMessage;
            return this;
        }

        /**
         * The server's isNecessary: "0" means the update is required, so the dialog cannot be
         * cancelled and its positive (取消) button is hidden.
         */
        public Builder setCanael(String isNecessary) {
            // Any value other than "0", null included, keeps the dialog cancelable.
            this.cancelable = !"0".equals(isNecessary);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * A button with a listener only calls it (the listener dismisses); a button without one
         * dismisses the dialog.
         */
        public CustomDialog build() {
            final CustomDialog dialog = new CustomDialog(context);
            dialog.mBuilt = true;
            // Must precede the setContentView below.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // cancelable governs the back key only; touching outside never closes, even for
            // optional updates.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(false);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            int pad = dp(context, 16);
            root.setPadding(pad, pad, pad, dp(context, 8));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(context, 8));
            root.setBackground(bg);

            // Views go in this fixed order, and an empty text skips its view. For example, a
            // dialog with only a message holds just tv_message and the button row.
            addText(root, R.id.tv_title, title, 18, Gravity.CENTER, true);
            addText(root, R.id.tv_message, message, 16, Gravity.CENTER, false);
            addText(root, R.id.tv_message1, gxMessage, 14, Gravity.START, false);

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setPadding(0, dp(context, 12), 0, 0);
            // For a required update the positive button is never made, so only the negative one
            // can be shown.
            if (cancelable) {
                addButton(buttons, dialog, R.id.btn_confirm, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            }
            // Added second, so it sits to the right of the positive button.
            addButton(buttons, dialog, R.id.btn_cancle, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            // With no button text at all, the row is left out. The dialog can then be closed only
            // by the back key, when cancelable, or by code.
            if (buttons.getChildCount() > 0) {
                root.addView(buttons);
            }

            dialog.setContentView(root);
            // A transparent window lets the rounded corners of the white background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Gives prompts the same 35dp side margins as list dialogs.
            fitWidth(dialog);
            return dialog;
        }

        private void addText(LinearLayout root, int id, String text, int sp, int gravity, boolean bold) {
            // isEmpty treats null and "" alike.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            TextView tv = new TextView(context);
            tv.setId(id);
            tv.setText(text);
            tv.setTextColor(Color.BLACK);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            tv.setGravity(gravity);
            tv.setPadding(0, dp(context, 6), 0, dp(context, 6));
            if (bold) {
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }
            root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private void addButton(LinearLayout row, final CustomDialog dialog, int id, String text,
                               final DialogInterface.OnClickListener listener, final int which) {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            Button button = new Button(context);
            button.setId(id);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // which is BUTTON_POSITIVE or BUTTON_NEGATIVE, so one listener can serve both
                    // buttons. With a listener, the dialog stays open unless that listener closes
                    // it.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            // Zero width with weight 1 splits the row equally: two buttons take half each, and a
            // lone button takes the whole row.
            row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
