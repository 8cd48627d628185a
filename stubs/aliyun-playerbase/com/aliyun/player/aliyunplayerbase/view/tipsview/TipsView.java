// Stand-in for the Aliyun player base module (com.aliyun.player.aliyunplayerbase.view.tipsview),
// written for this project: the layer over the player that shows loading, error, replay and
// mobile-network tips, with their buttons, and reports the taps.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.bean.ErrorCode;

public class TipsView extends FrameLayout {

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onReplay();

        void onRefreshSts();

        void onWait();

        void onExit();
    }

    private enum Panel { NONE, ERROR, REPLAY, NET_CHANGE }

    private final TextView mLoadingText;
    private final LinearLayout mPanel;
    private final TextView mPanelText;
    private final LinearLayout mButtons;
    private final TextView mBack;
    private Panel mShown = Panel.NONE;
    private boolean mNetLoading;
    private boolean mBufferLoading;
    private int mLoadingPercent;
    private OnTipClickListener mOnTipClickListener;
    private OnTipsViewBackClickListener mOnBackClickListener;

    public TipsView(Context context) {
        this(context, null);
    }

    public TipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoadingText = new TextView(context);
        mLoadingText.setTextColor(Color.WHITE);
        addView(mLoadingText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mPanel = new LinearLayout(context);
        mPanel.setOrientation(LinearLayout.VERTICAL);
        mPanel.setGravity(Gravity.CENTER);
        mPanel.setBackgroundColor(0xCC000000);
        mPanelText = new TextView(context);
        mPanelText.setTextColor(Color.WHITE);
        mPanelText.setGravity(Gravity.CENTER);
        mPanel.addView(mPanelText);
        mButtons = new LinearLayout(context);
        mButtons.setGravity(Gravity.CENTER);
        mPanel.addView(mButtons);
        addView(mPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mBack = new TextView(context);
        mBack.setText("返回");
        mBack.setTextColor(Color.WHITE);
        mBack.setPadding(24, 24, 24, 24);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBackClickListener != null) {
                    mOnBackClickListener.onBackClick();
                }
            }
        });
        addView(mBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        update();
    }

    public void setOnTipClickListener(OnTipClickListener listener) {
        mOnTipClickListener = listener;
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
        mOnBackClickListener = listener;
    }

    public void showNetLoadingTipView() {
        mNetLoading = true;
        update();
    }

    public void hideNetLoadingTipView() {
        mNetLoading = false;
        update();
    }

    public void showBufferLoadingTipView() {
        mBufferLoading = true;
        mLoadingPercent = 0;
        update();
    }

    public void hideBufferLoadingTipView() {
        mBufferLoading = false;
        update();
    }

    public void updateLoadingPercent(int percent) {
        mLoadingPercent = percent;
        update();
    }

    /** The error tip: retry (or refresh credentials for an expiry code) and exit. */
    public void showErrorTipView(final int errorCode, String errorModel, String errorMsg) {
        final boolean expired = errorCode == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED.getValue()
                || errorCode == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue();
        showPanel(Panel.ERROR, errorMsg + "\n错误码：" + errorCode + " (" + errorModel + ")");
        addButton("重试", new Runnable() {
            @Override
            public void run() {
                if (expired) {
                    mOnTipClickListener.onRefreshSts();
                } else {
                    mOnTipClickListener.onRetryPlay(errorCode);
                }
            }
        });
        addButton("退出", new Runnable() {
            @Override
            public void run() {
                mOnTipClickListener.onExit();
            }
        });
    }

    public void hideErrorTipView() {
        hidePanel(Panel.ERROR);
    }

    public boolean isErrorShow() {
        return mShown == Panel.ERROR;
    }

    public void showReplayTipView() {
        showPanel(Panel.REPLAY, "播放完成");
        addButton("重播", new Runnable() {
            @Override
            public void run() {
                mOnTipClickListener.onReplay();
            }
        });
    }

    /** The mobile-network tip: continue on mobile data, stop, or wait for Wi-Fi. */
    public void showNetChangeTipView() {
        showPanel(Panel.NET_CHANGE, "当前为移动网络，继续播放将消耗流量");
        addButton("继续播放", new Runnable() {
            @Override
            public void run() {
                mOnTipClickListener.onContinuePlay();
            }
        });
        addButton("停止播放", new Runnable() {
            @Override
            public void run() {
                mOnTipClickListener.onStopPlay();
            }
        });
        addButton("等待WiFi", new Runnable() {
            @Override
            public void run() {
                mOnTipClickListener.onWait();
            }
        });
    }

    /** Hides the mobile-network tip, e.g. once Wi-Fi is back. */
    public void hideNetErrorTipView() {
        hidePanel(Panel.NET_CHANGE);
    }

    public void hideAll() {
        mNetLoading = false;
        mBufferLoading = false;
        hidePanel(mShown);
    }

    private void showPanel(Panel panel, String text) {
        mShown = panel;
        mPanelText.setText(text);
        mButtons.removeAllViews();
        update();
    }

    private void hidePanel(Panel panel) {
        if (mShown == panel) {
            mShown = Panel.NONE;
            mButtons.removeAllViews();
        }
        update();
    }

    private void addButton(String text, final Runnable action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setPadding(32, 24, 32, 24);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTipClickListener != null) {
                    action.run();
                }
            }
        });
        mButtons.addView(button);
    }

    private void update() {
        boolean loading = (mNetLoading || mBufferLoading) && mShown == Panel.NONE;
        mLoadingText.setText(mBufferLoading ? "缓冲中 " + mLoadingPercent + "%" : "加载中…");
        mLoadingText.setVisibility(loading ? VISIBLE : GONE);
        mPanel.setVisibility(mShown == Panel.NONE ? GONE : VISIBLE);
        mBack.setVisibility(mShown == Panel.NONE ? GONE : VISIBLE);
    }
}
