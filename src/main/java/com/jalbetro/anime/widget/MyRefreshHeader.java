/*
 * Custom pull-to-refresh header for SmartRefreshLayout that draws a single image view from
 * R.layout.m_refresh_header. The layout drives it through the RefreshHeader callbacks: onMoving
 * scales the image with the pull, onStateChanged swaps in and starts a frame animation for the
 * release and refreshing states, and onFinish stops both animations after 720 ms and returns that
 * same figure to the layout. The two animation fields are the state shared between onStateChanged
 * and onFinish.
 */
package com.jalbetro.anime.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalbetro.anime.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import app.util.SafeHandler;

public class MyRefreshHeader extends LinearLayout implements RefreshHeader {

    public ImageView arrowView;

    /**
     * Kept in fields so the delayed stop in onFinish can reach the animations started in onStateChanged.
     */
    public AnimationDrawable refreshingAnimation;

    public AnimationDrawable releaseAnimation;

    public MyRefreshHeader(Context context) {
        this(context, null);
    }

    public MyRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so inflation and the arrowView lookup happen once per
     * instance.
     */
    public MyRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = inflate(context, R.layout.m_refresh_header, this);
        arrowView = view.findViewById(R.id.iv_refresh_header);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int width, int height) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only these three states change the image; any other state keeps the current drawable and
        // any animation already running.
        switch (newState) {
            case PullDownToRefresh:
                arrowView.setImageResource(R.drawable.anim_pull_start);
                break;
            case ReleaseToRefresh:
                // The cast below requires anim_pull_start to be an animation drawable. A plain
                // pull sets the same resource without starting it, so its first frame shows until
                // the pull passes the release point.
                arrowView.setImageResource(R.drawable.anim_pull_start);
                releaseAnimation = (AnimationDrawable) arrowView.getDrawable();
                releaseAnimation.start();
                break;
            case Refreshing:
                // Swapping the drawable hides the release animation, but the field still refers to
                // it until onFinish stops it.
                arrowView.setImageResource(R.drawable.anim_pull_refreshing);
                refreshingAnimation = (AnimationDrawable) arrowView.getDrawable();
                refreshingAnimation.start();
                break;

        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        // percent is the pull as a fraction of the header height, so at 0.5 the image is drawn at
        // half size. From 1 upward the scale stays at the last value below 1 instead of growing
        // past full size.
        if (percent < 1) {
            arrowView.setScaleX(percent);
            arrowView.setScaleY(percent);
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down together with the content as it is pulled.
        return SpinnerStyle.Translate;//不能null
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(@NonNull RefreshLayout layout, int frameRate, int maxDragHeight) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean isSuccess) {
        // The stop runs 720 ms later on a SafeHandler, so the refreshing frames keep playing while
        // the header closes; each animation is stopped only if it was created and is still
        // running.
        new SafeHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshingAnimation != null && refreshingAnimation.isRunning()) {
                    refreshingAnimation.stop();
                }

                if (releaseAnimation != null && releaseAnimation.isRunning()) {
                    releaseAnimation.stop();
                }
            }
        }, 720);
        // The layout waits this many milliseconds before closing the header, matching the delay of
        // the stop above.
        return 720;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // With false, the layout does not report horizontal drags, so onHorizontalDrag is never
        // needed.
        return false;
    }

}
