package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.HashMap;
import java.util.Map;

/**
 * The "get code" button. stratTime() disables it and counts down "N秒后重新获取" for the set
 * length, then it shows its text again. A countdown still running when the screen is left goes on
 * when a screen with the same type calls onCreate again.
 */
public class ForgetTimeButton extends Button {

    /** type -> elapsed-realtime at which its countdown ends. */
    private static final Map<String, Long> END_TIMES = new HashMap<>();

    private String type = "";
    private long length = 60 * 1000;
    private String textBefore;
    private CountDownTimer timer;

    public ForgetTimeButton(Context context) {
        this(context, null);
    }

    public ForgetTimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        textBefore = TextUtils.isEmpty(getText()) ? "获取验证码" : getText().toString();
        setText(textBefore);
    }

    public void setType(String type) {
        this.type = type;
    }

    public ForgetTimeButton setTextBefore(String textBefore) {
        this.textBefore = textBefore;
        if (timer == null) {
            setText(textBefore);
        }
        return this;
    }

    public ForgetTimeButton setLenght(long length) {
        this.length = length;
        return this;
    }

    /** Picks up a countdown of this type that has not ended yet. */
    public void onCreate(Bundle savedInstanceState) {
        Long end = END_TIMES.get(type);
        if (end != null && end > SystemClock.elapsedRealtime()) {
            start(end - SystemClock.elapsedRealtime());
        }
    }

    public void stratTime() {
        END_TIMES.put(type, SystemClock.elapsedRealtime() + length);
        start(length);
    }

    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        onDestroy();
        super.onDetachedFromWindow();
    }

    private void start(long millis) {
        onDestroy();
        setEnabled(false);
        setText(millis / 1000 + "秒后重新获取");
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                timer = null;
                END_TIMES.remove(type);
                setEnabled(true);
                setText(textBefore);
            }
        };
        timer.start();
    }
}
