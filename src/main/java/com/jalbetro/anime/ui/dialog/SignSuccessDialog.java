/*
 * Centred popup shown after a successful check-in. It shows the reward text, and its layout
 * switches on whether the cash-back target is completed and on the join status. onCreate picks
 * tips, button text and section visibility from completed, then lets status hide the cash-back
 * section and show the check link. The action button either opens the message screen or calls
 * onComfirm, and every button ends by dismissing.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.ActivityJoinStatusEnum;
import com.jalbetro.anime.ui.activity.MessageActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class SignSuccessDialog extends CenterPopupView {

    public Context context;
    public ActionListener listener;
    public LinearLayout rebaseLayout;
    public TextView actionButton;
    public TextView tipsView;
    public TextView subTipsView;
    public TextView checkView;
    public TextView integrationView;
    public ImageView closeView;
    public String rewardText;

    public int status;
    public boolean completed;

    public SignSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        integrationView = findViewById(R.id.tv_integration);
        rebaseLayout = findViewById(R.id.ll_rebase);
        actionButton = findViewById(R.id.tv_btn);
        tipsView = findViewById(R.id.tv_tips);
        subTipsView = findViewById(R.id.tv_sub_tips);
        checkView = findViewById(R.id.tv_check);
        closeView = findViewById(R.id.iv_close);

        // The completed branch shows the subtitle, hides the cash-back section and shows the close
        // icon. The other branch leaves the close icon alone, so its layout default applies.
        if (completed) {
            tipsView.setText("完成签到返现目标!");
            subTipsView.setText("请到【消息中心】查看领取流程");
            subTipsView.setVisibility(VISIBLE);
            actionButton.setText("立即跳转");
            rebaseLayout.setVisibility(GONE);
            closeView.setVisibility(VISIBLE);
        } else {
            tipsView.setText("连续签到有惊喜!");
            subTipsView.setVisibility(GONE);
            rebaseLayout.setVisibility(VISIBLE);
        }

        // Runs after the completed branch, so a None status hides the cash-back section even when
        // the branch above made it visible.
        if (status == ActivityJoinStatusEnum.None.getCode()) {
            rebaseLayout.setVisibility(GONE);
        }
        // The check link is shown only for NOJOIN; every other status hides it.
        checkView.setVisibility(status == ActivityJoinStatusEnum.NOJOIN.getCode() ? VISIBLE : GONE);
        // A reward text of "5" shows as "+5".
        integrationView.setText("+" + rewardText);

        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Both paths sit inside the listener check. Without a listener the button only
                    // dismisses, even in the completed state.
                    if (completed) {
                        context.startActivity(new Intent(context, MessageActivity.class));
                    } else {
                        listener.onComfirm();
                    }
                }
                dismiss();
            }
        });
        checkView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCheck();
                }
                dismiss();
            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public SignSuccessDialog(@NonNull Context context, String rewardText, int status, boolean completed, ActionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.status = status;
        this.completed = completed;
        this.rewardText = rewardText;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_sign_success;
    }

    public interface ActionListener {
        void onComfirm();

        void onCheck();
    }
}
