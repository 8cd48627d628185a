/*
 * Shows a popup attached beside an anchor view with the user's rank, found count and left count
 * for a round, plus used and remaining time that a handler refreshes. onCreate fills the fixed
 * fields once and posts the refresh task at once. While the round has a user, the task posts
 * itself again one second later. The layout is picked from the game address, and onDismiss removes
 * the pending task before telling the listener.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.GameAddressEnum;
import com.jalbetro.anime.mvp.new_bean.RoundDetailBean;
import com.lxj.xpopup.core.HorizontalAttachPopupView;

import app.util.SafeHandler;

public class RankingInfoDialog extends HorizontalAttachPopupView {

    public RoundDetailBean roundDetail;
    public Context context;

    public String gameAddress;

    public DismissListener listener;

    public TextView usedTimeView;
    public TextView leftTimeView;

    public SafeHandler handler = new SafeHandler();

    /**
     * Each tick copies the round's used and remaining time strings into the two views; with no
     * user it returns before posting again, so the ticking stops.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (roundDetail.getUser() != null) {
                usedTimeView.setText(roundDetail.usedTime());
                leftTimeView.setText(roundDetail.leftTime());
            } else {
                return;
            }
            if (roundDetail.isGameOver()) {
                handler.removeCallbacks(refreshRunnable);
                refreshRunnable = null;
            }
            handler.postDelayed(refreshRunnable, 1000);
        }
    };

    public RankingInfoDialog(@NonNull Context context, RoundDetailBean roundDetail, String gameAddress, DismissListener listener) {
        super(context);
        this.context = context;
        this.gameAddress = gameAddress;
        this.roundDetail = roundDetail;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        // Compares the address with each enum description; only a NANKANG match gets its own
        // layout, while YUANHE or any other address falls back to the default ranking layout.
        if (gameAddress.equals(GameAddressEnum.YUANHE.getDesc())) {
            return R.layout.dialog_ranking_info;
        } else if (gameAddress.equals(GameAddressEnum.NANKANG.getDesc())) {
            return R.layout.dialog_nankang_ranking_info;
        } else {
            return R.layout.dialog_ranking_info;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        usedTimeView = findViewById(R.id.tv_used_time);
        leftTimeView = findViewById(R.id.tv_left_time);
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 设置数据
        if (roundDetail.getUser() != null) {
            // Rank and counts are set only once here. A null rank shows the no-rank label, and
            // each count is concatenated onto an empty string so setText receives text; an int
            // passed directly to setText would be read as a string resource id.
            if (roundDetail.getUser().getRank() != null) {
                ((TextView) findViewById(R.id.tv_rank)).setText("第" + roundDetail.getUser().getRank() + "名");
            } else {
                ((TextView) findViewById(R.id.tv_rank)).setText("暂无排名");
            }
            ((TextView) findViewById(R.id.tv_score)).setText("" + roundDetail.getUser().getPoint_find_cnt());
            ((TextView) findViewById(R.id.tv_button_count)).setText("" + roundDetail.getUser().getPoint_left_cnt());
        }
        handler.postDelayed(refreshRunnable, 0);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Removing the pending task first stops ticks from touching views after the popup is gone;
        // the listener is told last.
        handler.removeCallbacks(refreshRunnable);
        refreshRunnable = null;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public interface DismissListener{
        void onDismiss();
    }
}
