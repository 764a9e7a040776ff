/*
 * Drives a resend button through a countdown. Each tick disables it and shows the remaining
 * seconds, and finishing re-enables it with its plain label and highlight color.
 */
package com.app.vk.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

import com.app.vk.R;

public class CountDownTimerUtils extends CountDownTimer {

    private Button mbtnSend;//倒计时期间及结束后要改变文本的按钮

    public CountDownTimerUtils(Button btnsend, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mbtnSend = btnsend;
    }

    public Button getMbtnSend() {
        return mbtnSend;
    }

    public void setMbtnSend(Button mbtnSend) {
        this.mbtnSend = mbtnSend;
    }

    /**
     * Seconds are floored by integer division, so 59,800 ms left shows 59s; mbtnSend must be
     * non-null once the timer is started.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        mbtnSend.setEnabled(false);
        mbtnSend.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
        mbtnSend.setTextColor(Color.parseColor("#838693"));

    }

    @Override
    public void onFinish() {
        mbtnSend.setText("重新获取");
        mbtnSend.setEnabled(true);
        mbtnSend.setTextColor(mbtnSend.getContext().getResources().getColor(R.color.textcolor_highlight));
    }
}
