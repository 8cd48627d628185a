/*
 * Bottom-sheet dialog with a NumberPicker over three fixed status labels. Confirm passes the label
 * under the wheel to the listener and cancel only notifies it. Neither button dismisses the
 * dialog, and the window is pinned to the bottom at full width.
 */
package com.jalbetro.anime.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;

/**
 * Bottom wheel for the trade status filter. Confirm hands the picked label to the listener,
 * cancel only tells it; the listener dismisses.
 */
public class StatusPickDialog extends Dialog {

    public interface OnPickListener {
        void onSubmitClick(String str);

        void onCancelClick();
    }

    /**
     * The wheel value is an index into this array, so the order here is the order on the wheel.
     */
    public static final String[] STATUSES = {"全部", "收入", "支出"};

    private final NumberPicker statusWheel;
    private OnPickListener onPickListener;

    public StatusPickDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        setContentView(R.layout.dialog_status_pick);
        statusWheel = findViewById(R.id.wv_status);
        // The labels are set before the range; values 0 to 2 then show as the three labels.
        statusWheel.setDisplayedValues(STATUSES);
        statusWheel.setMinValue(0);
        statusWheel.setMaxValue(STATUSES.length - 1);
        // The wheel stops at each end instead of wrapping around.
        statusWheel.setWrapSelectorWheel(false);
        findViewById(R.id.tv_comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPickListener != null) {
                    // Value 1 hands "收入" to the listener. Without a listener the tap does nothing
                    // and the dialog stays open.
                    onPickListener.onSubmitClick(STATUSES[statusWheel.getValue()]);
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only notifies the listener; the dialog stays open.
                if (onPickListener != null) {
                    onPickListener.onCancelClick();
                }
            }
        });
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
    }
}
