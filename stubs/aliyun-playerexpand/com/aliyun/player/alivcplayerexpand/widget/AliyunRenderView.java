// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.widget), written for
// this project: the picture area of the player. It owns the stand-in AliPlayer, applies the mirror and
// rotation to itself, and tells its start and pause listeners when playback starts or pauses.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;

public class AliyunRenderView extends FrameLayout {

    public interface OnStartListener {
        void onStart();
    }

    public interface OnPauseListener {
        void onPause();
    }

    private final AliPlayer mAliPlayer;
    private OnStartListener mOnStartListener;
    private OnPauseListener mOnPauseListener;
    private IPlayer.OnStateChangedListener mOnStateChangedListener;

    public AliyunRenderView(Context context) {
        this(context, null);
    }

    public AliyunRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mAliPlayer = new AliPlayer(context);
        mAliPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                if (newState == IPlayer.started && mOnStartListener != null) {
                    mOnStartListener.onStart();
                } else if (newState == IPlayer.paused && mOnPauseListener != null) {
                    mOnPauseListener.onPause();
                }
                if (mOnStateChangedListener != null) {
                    mOnStateChangedListener.onStateChanged(newState);
                }
            }
        });
    }

    public AliPlayer getAliPlayer() {
        return mAliPlayer;
    }

    public void setOnStartListener(OnStartListener listener) {
        mOnStartListener = listener;
    }

    public void setOnPauseListener(OnPauseListener listener) {
        mOnPauseListener = listener;
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        mOnStateChangedListener = listener;
    }

    public void setMirrorMode(IPlayer.MirrorMode mode) {
        setScaleX(mode == IPlayer.MirrorMode.MIRROR_MODE_HORIZONTAL ? -1f : 1f);
        setScaleY(mode == IPlayer.MirrorMode.MIRROR_MODE_VERTICAL ? -1f : 1f);
    }

    public void setRotateModel(IPlayer.RotateMode mode) {
        setRotation(mode.ordinal() * 90f);
    }
}
