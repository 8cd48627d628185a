/*
 * Presents a sheet of choices inflated from view_time_close_audio. It reports which one was
 * tapped, including a tap on the ll_out region, to a single TimeCloseAudioListener. Every
 * constructor saves the context and calls init, which inflates the layout into this view, then has
 * bindViews find each option and attach a click handler, then runs afterInit. Each handler checks
 * the listener at tap time, so taps before setOnTimeCloseItemClickListener, or after it is given
 * null, have no effect. The view keeps no selection state of its own, and acting on a choice is
 * left to the listener.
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

public class ShowTimeCloseAudioView extends LinearLayout {
    public Context context;
    /**
     * Only one listener is held; each call to the setter replaces the previous one.
     */
    public TimeCloseAudioListener listener;

    public View outsideView;
    public TextView noLabelView;
    public TextView label15View;
    public TextView label30View;
    public TextView label60View;
    public TextView label90View;
    public TextView thisLabelView;

    public ShowTimeCloseAudioView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ShowTimeCloseAudioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ShowTimeCloseAudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public final void init() {
        // With attachToRoot set to true, the layout's children are added to this view and inflate
        // returns this view, so the lookups on anchor search the inflated children.
        View anchor = LayoutInflater.from(context).inflate(R.layout.view_time_close_audio, this, true);
        bindViews(anchor);
        afterInit();
    }

    public final void bindViews(View anchor) {
        // The outside region has its own callback, separate from the options, so the listener can
        // tell a tap outside from a choice.
        outsideView = anchor.findViewById(R.id.ll_out);
        outsideView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickOutSide();
                }
            }
        });
        // Each id looked up here must exist in view_time_close_audio. findViewById returns null
        // for a missing one, and the setOnClickListener call right after it then throws.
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

    public void setOnTimeCloseItemClickListener(TimeCloseAudioListener listener) {
        this.listener = listener;
    }

    /**
     * Has one callback per tappable view: the outside region, tv_no_choice, tv_15, tv_30, tv_60,
     * tv_90 and tv_this.
     */
    public interface TimeCloseAudioListener {
        void onClickOutSide();

        void onClickNoLabel();

        void onClick15Label();

        void onClick30Label();

        void onClick60Label();

        void onClick90Label();

        void onClickThisLabel();
    }
}
