/*
 * Shows a sign-in streak from an ActivityBean: setData reads the days signed and the days
 * required, writes them as text, sets the bar to their ratio and picks the button label from the
 * user's status. The status is kept in a field, so a later tap hands the listener the status from
 * the last setData.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.ActivityJoinStatusEnum;
import com.jalbetro.anime.mvp.bean.ActivityBean;

/**
 * The sign streak activity: days signed out of the days required, as text and bar, and one
 * button whose label follows the user's status; a tap reports that status.
 */
public class KeepSignView extends LinearLayout {

    public interface OnSignClickListener {
        void onSignClick(int status);
    }

    private final TextView dayText;
    private final HorizontalProgressView progressView;
    private final TextView signButton;
    /**
     * Before any setData a tap reports None.
     */
    private int status = ActivityJoinStatusEnum.None.getCode();
    private OnSignClickListener onSignClickListener;

    public KeepSignView(Context context) {
        this(context, null);
    }

    public KeepSignView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_week_sign, this);
        dayText = findViewById(R.id.tv_week_sign);
        progressView = findViewById(R.id.horizontal_progress);
        signButton = findViewById(R.id.tv_sign);
        signButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing.
                if (onSignClickListener != null) {
                    onSignClickListener.onSignClick(status);
                }
            }
        });
    }

    public void setOnSignClickListener(OnSignClickListener listener) {
        this.onSignClickListener = listener;
    }

    public void setData(ActivityBean bean) {
        // Missing sign data counts as zero days signed and, below, as not joined.
        int total = bean.getUser_sign() == null ? 0 : bean.getUser_sign().getTotal();
        int days = bean.getRelation_info() == null || bean.getRelation_info().getRules() == null
                ? 0 : bean.getRelation_info().getRules().getSign_days();
        status = bean.getUser_sign() == null ? ActivityJoinStatusEnum.NOJOIN.getCode() : bean.getUser_sign().getStatus();
        dayText.setText("已连续签到" + total + "/" + days + "天");
        // E.g. 3 of 7 days gives about 42.9; zero required days gives 0 instead of dividing by
        // zero, and more days than required is held at 100 by setProgress.
        progressView.setProgress(days == 0 ? 0 : total * 100f / days);
        if (status == ActivityJoinStatusEnum.COMPLETE.getCode()) {
            signButton.setText("领取奖励");
        } else if (status == ActivityJoinStatusEnum.LOSE.getCode()) {
            signButton.setText(ActivityJoinStatusEnum.LOSE.getDesc());
        } else if (status == ActivityJoinStatusEnum.REWARD.getCode()) {
            signButton.setText("查看奖品");
        } else {
            // Every other status, not joined and None included, gets the go-sign label.
            signButton.setText("去签到");
        }
    }
}
