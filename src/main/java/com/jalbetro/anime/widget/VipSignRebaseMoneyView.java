/*
 * Shows a sign-rebate activity from an ActivityBean: setData reads the days signed and the days
 * required, writes each into its own text, sets the bar to their ratio and picks the button label
 * from the user's status. The status is kept in a field, so a later tap hands the listener the
 * status from the last setData, or None if setData never ran.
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
 * The sign-rebate (sign to get money back) activity: days signed and days required, a bar, and
 * one button whose label follows the user's status; a tap reports that status.
 */
public class VipSignRebaseMoneyView extends LinearLayout {

    public interface OnSignClickListener {
        void onSignClick(int status);
    }

    private final TextView signDayText;
    private final TextView totalDayText;
    private final HorizontalProgressView progressView;
    private final TextView signButton;
    private int status = ActivityJoinStatusEnum.None.getCode();
    private OnSignClickListener onSignClickListener;

    public VipSignRebaseMoneyView(Context context) {
        this(context, null);
    }

    public VipSignRebaseMoneyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_vip_back_money, this);
        signDayText = findViewById(R.id.tv_vip_sign_day);
        totalDayText = findViewById(R.id.tv_vip_total_day);
        progressView = findViewById(R.id.horizontal_progress);
        signButton = findViewById(R.id.tv_sign);
        signButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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
        signDayText.setText("已签到" + total + "天");
        totalDayText.setText("签满" + days + "天返现");
        // E.g. 10 of 30 days gives about 33.3; zero required days gives 0 instead of dividing by
        // zero, and anything above 100 is held at 100 by setProgress.
        progressView.setProgress(days == 0 ? 0 : total * 100f / days);
        // Unlike KeepSignView, not joined gets its own join-now label, and COMPLETE shows the
        // enum's description instead of a claim label.
        if (status == ActivityJoinStatusEnum.NOJOIN.getCode()) {
            signButton.setText("立即参与");
        } else if (status == ActivityJoinStatusEnum.COMPLETE.getCode()) {
            signButton.setText(ActivityJoinStatusEnum.COMPLETE.getDesc());
        } else if (status == ActivityJoinStatusEnum.LOSE.getCode()) {
            signButton.setText(ActivityJoinStatusEnum.LOSE.getDesc());
        } else if (status == ActivityJoinStatusEnum.REWARD.getCode()) {
            signButton.setText("查看奖品");
        } else {
            // Remaining statuses, None included, get the go-sign label.
            signButton.setText("去签到");
        }
    }
}
