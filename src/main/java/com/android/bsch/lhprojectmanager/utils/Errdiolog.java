/*
 * Builds a centered, full-width dialog from the errdilog_xml layout through a fluent Builder:
 * setters record a title, a message, button texts with their listeners and an optional custom
 * view, and build() inflates the layout, fills or hides each part, then pads and sizes the window.
 * Setters may be called in any order, but only values set before build() take effect.
 */
package com.android.bsch.lhprojectmanager.utils;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.utils.util.ClipboardUtil;

public class Errdiolog extends Dialog {
    public Errdiolog(Context context) {
        super(context);
    }

    public Errdiolog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected Errdiolog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context mContext;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private View contentView;
        private android.content.DialogInterface.OnClickListener positiviOnclickListener, negativeOnclickListener;

        public Builder(Context context) {
            this.mContext = context;
        }


        public Builder setContentView(View contentView) {
            this.contentView = contentView;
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

        /**
         * The text decides visibility: an empty or null text hides this button in build(), while a
         * null listener leaves the shown button with no click handler; the negative setter below
         * follows the same rule.
         */
        public Builder setPositiveButton(String text, OnClickListener positiviOnclickListener) {
            this.positiveText = text;
            this.positiviOnclickListener = positiviOnclickListener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener negativeOnclickListener) {
            this.negativeText = text;
            this.negativeOnclickListener = negativeOnclickListener;
            return this;


        }

        /**
         * Each call creates a new dialog. The button handlers only pass the dialog and
         * BUTTON_POSITIVE or BUTTON_NEGATIVE to the listener, so a listener that wants the dialog
         * closed must dismiss it itself.
         */
        public Errdiolog build() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Errdiolog mCustomDialog = new Errdiolog(mContext, R.style.CustomDialog);
            // Touches outside the window do not dismiss it, but the back key still cancels because
            // cancelable stays at the Dialog default.
            mCustomDialog.setCanceledOnTouchOutside(false);
            View layout = inflater.inflate(R.layout.errdilog_xml, null);
            mCustomDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //标题
            if (!TextUtils.isEmpty(title)) {
                ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            }
            //设置确定按钮
            if (!TextUtils.isEmpty(positiveText)) {
                Button btn_sure = (Button) layout.findViewById(R.id.btn_confirm);
                btn_sure.setText(positiveText);
                if (positiviOnclickListener != null) {
                    btn_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            positiviOnclickListener.onClick(mCustomDialog, DialogInterface.BUTTON_POSITIVE );
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
            }
                //设置取消按钮
            if (!TextUtils.isEmpty(negativeText)) {
                Button btn_cancle = (Button) layout.findViewById(R.id.btn_cancle);
                btn_cancle.setText(negativeText);
                if (negativeOnclickListener != null) {
                    btn_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            negativeOnclickListener.onClick(mCustomDialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.btn_cancle).setVisibility(View.GONE);
            }

            //内容
            if(!TextUtils.isEmpty(message)){
                TextView tv_message =(TextView)layout.findViewById(R.id.tv_message);
                tv_message.setText(message);
                // For this one exact message, the extra line tv_message1 is shown and a fixed text
                // is copied to the clipboard as a side effect of building, before the dialog is
                // ever shown.
                if(message.equals("微信服务号：example-service")){
                    layout.findViewById(R.id.tv_message1).setVisibility(View.VISIBLE);
                    ClipboardUtil.copyToClipboardSupport(mContext,"示例公司");
                }
            }else{
                if(contentView!=null){
                    LinearLayout content = (LinearLayout) layout.findViewById(R.id.content);
                    content.removeAllViews();
                    content.addView(contentView);

                }
            }
            // The same inflated view passed to addContentView is installed again here, after all
            // its children have been configured.
            mCustomDialog.setContentView(layout);
            Window dialogWindow = mCustomDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            // Left and right padding on the decor view are 35 passed through DpPx.Dp2Px, so the
            // MATCH_PARENT width set below still leaves that margin on both sides.
            dialogWindow.getDecorView().setPadding(DpPx.Dp2Px(mContext, 35), 0, DpPx.Dp2Px(mContext, 35), 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.alpha = 1.0f; // 透明度
            // Width fills the available space while height follows the content; setAttributes then
            // writes the changed parameters back to the window.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);

            return mCustomDialog;
        }
    }

}
