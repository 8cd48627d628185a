// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.view.trailers),
// written for this project: the layer shown when a trial ends, with play-again, open-VIP and close.
package com.aliyun.player.alivcplayerexpand.view.trailers;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TrailersView extends LinearLayout {

    public interface OnTrailerViewClickListener {
        void onTrailerPlayAgainClick();

        void onOpenVipClick();

        void onCloseClick();
    }

    private final TextView mText;
    private final TextView mOpenVip;
    private OnTrailerViewClickListener mListener;

    public TrailersView(Context context) {
        this(context, null);
    }

    public TrailersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xE6000000);
        mText = button("", null);
        button("重新试看", new Runnable() {
            @Override
            public void run() {
                mListener.onTrailerPlayAgainClick();
            }
        });
        mOpenVip = button("", new Runnable() {
            @Override
            public void run() {
                mListener.onOpenVipClick();
            }
        });
        button("关闭", new Runnable() {
            @Override
            public void run() {
                mListener.onCloseClick();
            }
        });
        setVisibility(GONE);
    }

    public void setOnTrailerViewClickListener(OnTrailerViewClickListener listener) {
        mListener = listener;
    }

    /** Shows the end-of-trial layer; a logged-out user is asked to log in first. */
    public void show(boolean isLogin) {
        mText.setText(isLogin ? "试看结束，开通VIP观看完整内容" : "试看结束，登录后开通VIP观看完整内容");
        mOpenVip.setText(isLogin ? "开通VIP" : "立即登录");
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private TextView button(String text, final Runnable action) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 16, 24, 16);
        if (action != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        action.run();
                    }
                }
            });
        }
        addView(view);
        return view;
    }
}
