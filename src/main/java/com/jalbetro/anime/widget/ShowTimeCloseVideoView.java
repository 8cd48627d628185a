/*
 * Presents six tappable options inflated from view_time_close and forwards each tap to a single
 * TimeCloseVideoListener. Constructors save the context and call init, which inflates the layout
 * into this view, binds a handler to each option, then runs afterInit. The listener is looked up
 * when a tap happens, so setting it after construction works, and taps are ignored while no
 * listener is set. There is no callback for taps outside the options.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalbetro.anime.R;

public class ShowTimeCloseVideoView extends LinearLayout {
    public Context context;
    /**
     * Only one listener is held. setOnTimeCloseItemClickListener replaces it, and passing null
     * makes every option do nothing.
     */
    public TimeCloseVideoListener listener;

    public TextView noLabelView;
    public TextView label15View;
    public TextView label30View;
    public TextView label60View;
    public TextView label90View;
    public TextView thisLabelView;

    public ShowTimeCloseVideoView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ShowTimeCloseVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ShowTimeCloseVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public final void init() {
        // With attachToRoot set to true, the layout's children are added directly to this
        // LinearLayout and this view is returned as anchor, so bindViews must run after this call.
        View anchor = LayoutInflater.from(context).inflate(R.layout.view_time_close, this, true);
        bindViews(anchor);
        afterInit();
    }

    public final void bindViews(View anchor) {
        // Every id must exist in view_time_close. findViewById returns null for a missing one, and
        // the following setOnClickListener then throws during construction.
        noLabelView = anchor.findViewById(R.id.tv_no_choice);
        noLabelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickNoLabel();
                }
            }
        });
        label15View = anchor.findViewById(R.id.tv_15);
        label15View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick15Label();
                }
            }
        });
        label30View = anchor.findViewById(R.id.tv_30);
        label30View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick30Label();
                }
            }
        });
        label60View = anchor.findViewById(R.id.tv_60);
        label60View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick60Label();
                }
            }
        });
        label90View = anchor.findViewById(R.id.tv_90);
        label90View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick90Label();
                }
            }
        });
        thisLabelView = anchor.findViewById(R.id.tv_this);
        thisLabelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickThisLabel();
                }
            }
        });
    }

    public final void afterInit() {

    }

    public void setOnTimeCloseItemClickListener(TimeCloseVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Has one method per option view (tv_no_choice, tv_15, tv_30, tv_60, tv_90 and tv_this), each
     * called on the main thread from that view's click.
     */
    public interface TimeCloseVideoListener {
        void onClickNoLabel();

        void onClick15Label();

        void onClick30Label();

        void onClick60Label();

        void onClick90Label();

        void onClickThisLabel();
    }
}
