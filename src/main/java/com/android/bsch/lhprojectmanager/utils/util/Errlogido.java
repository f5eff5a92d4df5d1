/*
 * Builds a centered confirmation dialog from a fixed layout. The nested Builder's setters only
 * record values, and nothing is inflated until build() runs. build() fills in the button texts and
 * listeners, picks the body content and sizes the window. Each build() call creates a new dialog
 * with a freshly inflated layout, so one Builder can produce several independent dialogs, and the
 * caller still has to show() the result.
 */
package com.android.bsch.lhprojectmanager.utils.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.utils.DpPx;

public class Errlogido extends Dialog {
    public Errlogido(Context context) {
        super(context);
    }

    public Errlogido(Context context, int theme) {
        super(context, theme);
    }

    protected Errlogido(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * Every setter returns this so calls can be chained; a field left unset stays null, and
     * build() treats null or empty text as absent.
     */
    public static class Builder {
        private Context mContext;
        private String title;
        private String message;
        private String positiveText;
        private DialogInterface.OnClickListener positiviOnclickListener;
        private String negativeText;
        private DialogInterface.OnClickListener negativeOnclickListener;
        private View contentView;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveText, DialogInterface.OnClickListener
                onClickListener) {
            this.positiveText = positiveText;
            this.positiviOnclickListener = onClickListener;
            return this;
        }

        public Builder setNegativeButton(String negativeText, DialogInterface.OnClickListener
                onClickListener) {
            this.negativeText = negativeText;
            this.negativeOnclickListener = onClickListener;
            return this;
        }


        public Errlogido build() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext
                    .LAYOUT_INFLATER_SERVICE);

            // The dialog uses the CustomDialog theme, and a touch outside it does not dismiss it,
            // so it closes only through the back key, a button listener or the caller's own code.
            final Errlogido mCustomDialog = new Errlogido(mContext, R.style.CustomDialog);
            mCustomDialog.setCanceledOnTouchOutside(false);

            View layout = inflater.inflate(R.layout.errlogido_item, null);
            mCustomDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            //如果有positivebutton,查找textview 设置text 和点击事件;没有则影藏button
            if (!TextUtils.isEmpty(positiveText)) {
                TextView positiveTn = ((TextView) layout.findViewById(R.id.btn_confirm));
                positiveTn.setText(positiveText);

                // A button with text but no listener is still visible, but tapping it does
                // nothing. Even with a listener the dialog is not dismissed automatically, so the
                // listener must call dismiss() on the dialog it receives.
                if (positiviOnclickListener != null) {
                    positiveTn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //调用点击事件 并把dialog传入
                            positiviOnclickListener.onClick(mCustomDialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                // With no positive text, both the confirm button and the view with id view are
                // hidden, while the negative branch below hides only the cancel button.
                layout.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
                layout.findViewById(R.id.view).setVisibility(View.GONE);
            }


            //同上
            if (!TextUtils.isEmpty(negativeText)) {
                TextView negativeTn = ((TextView) layout.findViewById(R.id.btn_cancle));
                negativeTn.setText(negativeText);
                if (negativeOnclickListener != null) {
                    negativeTn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            negativeOnclickListener.onClick(mCustomDialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.btn_cancle).setVisibility(View.GONE);

            }
            // A non-empty message takes priority. The custom content view is used only when the
            // message is null or empty, and it then replaces every existing child of the content
            // container.
            if (!TextUtils.isEmpty(message)) {
                //设置内容
                ((TextView) layout.findViewById(R.id.tv_message)).setText(message);

            } else if (contentView != null) {
                // 如果设置contenView 设置
                // 之后就以contenview为准
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView);
            }

            mCustomDialog.setContentView(layout);

            Window dialogWindow = mCustomDialog.getWindow();
            // The window is placed in the center of the screen vertically and horizontally.
            dialogWindow.setGravity(Gravity.CENTER);

            //这里一定要看清楚了  为了让显示的dialog左右能留出35dp隔空
            dialogWindow.getDecorView().setPadding(DpPx.Dp2Px(mContext, 35), 0, DpPx.Dp2Px
                    (mContext, 35), 0);
            // The MATCH_PARENT width combines with the 35dp left and right padding on the decor
            // view. For example, on a 360dp-wide window the visible dialog is about 290dp wide,
            // and its height follows the content.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.alpha = 1f;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);

            return mCustomDialog;
        }
    }
}
