/*
 * Failure popup with two modes chosen by errorType. TYPE_ANSWER_ERROR shows the answer-error
 * layout and runs an ErrorCountdownTimer. That timer updates the countdown text every second and,
 * when it finishes, calls TimeoutCallback and dismisses. Any other type shows the card-fail layout
 * and has no timer. onDismiss cancels the timer, so closing the popup by hand stops a later
 * timeout.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.utils.ButtonClickAnmiUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class YuanHeTaskErroFailDialog extends CenterPopupView {

    /**
     * errorType is compared against TYPE_ANSWER_ERROR only, so every other value, not just
     * TYPE_CARD_FAIL, gets the card-fail layout.
     */
    public static int TYPE_ANSWER_ERROR = 1;
    public static int TYPE_CARD_FAIL = 2;

    public int defaultSeconds = 10;
    public Context context;
    public int seconds;
    public int errorType;

    public TimeoutCallback timeoutCallback;
    public ErrorCountdownTimer countdownTimer;
    public LinearLayout answerErrorLayout;
    public LinearLayout cardFailLayout;
    public RelativeLayout contentLayout;
    public TextView countdownText;
    public TextView tipsText;
    public String message;

    public YuanHeTaskErroFailDialog(@NonNull Context context, int seconds, int errorType, String message, TimeoutCallback timeoutCallback) {
        super(context);
        this.context = context;
        this.seconds = seconds;
        this.errorType = errorType;
        this.message = message;
        this.timeoutCallback = timeoutCallback;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // countdownTimer stays null in card-fail mode, hence the check. Cancelling stops onFinish
        // from calling the timeout after a manual close.
        if (countdownTimer != null) { countdownTimer.cancel(); }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A zero duration becomes 5 seconds before any timer is built. For example, 0 gives a 5000
        // ms countdown. Other values are used as given.
        if (seconds == 0) { seconds = 5; }

        tipsText = findViewById(R.id.tv_tips);
        // In answer-error mode the message goes to the error description and the title is
        // replaced. Otherwise the message goes to the tips text. An empty message keeps the
        // layout's text.
        if (!StringUtils.isEmpty(message)) {
            if (errorType == TYPE_ANSWER_ERROR) {
                ((TextView) findViewById(R.id.tv_time_erro_desc)).setText(message);
                ((TextView) findViewById(R.id.tv_time_erro_title)).setText("倒计时结束");
            } else {
                tipsText.setText(message);
            }
        }

        answerErrorLayout = findViewById(R.id.ll_answer_erro);
        cardFailLayout = findViewById(R.id.ll_card_fail);
        countdownText = findViewById(R.id.tv_countdown_time);
        contentLayout = findViewById(R.id.rl_content);

        if (TYPE_ANSWER_ERROR == errorType) {
            answerErrorLayout.setVisibility(View.VISIBLE);
            cardFailLayout.setVisibility(View.GONE);
            // Multiplying by 1000L does the math in long. For example, 10 seconds gives a 10000 ms
            // timer that ticks every 1000 ms.
            countdownTimer = new ErrorCountdownTimer(seconds * 1000L, 1000);
            countdownTimer.start();
        } else {
            answerErrorLayout.setVisibility(View.GONE);
            cardFailLayout.setVisibility(View.VISIBLE);
        }

        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.iv_close));
        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.tv_back_map));

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YuanHeTaskErroFailDialog.this.dismiss();
            }
        });

        findViewById(R.id.tv_back_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YuanHeTaskErroFailDialog.this.dismiss();
            }
        });

        new CountDownTimer(seconds * 1000L, 1000) {

            /**
             *
             * @param millisUntilFinished 剩余的毫秒数
             */
            @Override
            public void onTick(long millisUntilFinished) {

            }

            /**
             * 计时完毕的方法
             */
            @Override
            public void onFinish() {
            }
        };
    }


    /**
     * Inner (non-static) class, so it can reach the dialog's countdown text, callback and dismiss.
     */
    public class ErrorCountdownTimer extends CountDownTimer {

        public ErrorCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The timeout callback runs before dismiss. The cancel that dismiss then triggers
            // falls on a timer that has already finished.
            if (timeoutCallback != null) {
                timeoutCallback.onTimeout();
            }
            YuanHeTaskErroFailDialog.this.dismiss();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows one less than the rounded remaining seconds. For a 10 s timer, the first tick
            // at about 10000 ms shows 9 and a tick near 1000 ms shows 0. A tick below 500 ms gives
            // -1 and is skipped by the check.
            int seconds = (int) (Math.round(millisUntilFinished / 1000.0) - 1);
            if (seconds >= 0) { countdownText.setText(String.valueOf(seconds)); }
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_yuanhe_task_erro_fail;
    }

    public interface TimeoutCallback {
        public void onTimeout();
    }
}
