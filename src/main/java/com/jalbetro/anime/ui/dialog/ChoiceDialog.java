/*
 * Bottom-sheet dialog that offers two options under a title, built on the dialog_sex layout. Row
 * taps only call the listener, so the listener decides whether to dismiss; cancel dismisses
 * directly. The window is pinned to the bottom at full width once the content is set.
 */
package com.jalbetro.anime.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalbetro.anime.R;

/**
 * Bottom sheet offering two options under a title, plus cancel. The listener hears which option
 * was tapped and decides whether to dismiss.
 */
public class ChoiceDialog extends Dialog {

    /**
     * The first method is called for the first row, the second for the second row.
     */
    public interface OnChoiceClickListener {
        void onManClick();

        void onWomanClick();
    }

    private final TextView titleView;
    private final TextView manView;
    private final TextView womanView;
    private OnChoiceClickListener onChoiceClickListener;

    public ChoiceDialog(@NonNull Context context) {
        // The dialog uses the BottomDialog style.
        super(context, R.style.BottomDialog);
        setContentView(R.layout.dialog_sex);
        titleView = findViewById(R.id.tv_title);
        manView = findViewById(R.id.tv_man);
        womanView = findViewById(R.id.tv_women);
        // Tapping either option row does not dismiss the dialog.
        findViewById(R.id.ll_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChoiceClickListener != null) {
                    onChoiceClickListener.onManClick();
                }
            }
        });
        findViewById(R.id.ll_woman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChoiceClickListener != null) {
                    onChoiceClickListener.onWomanClick();
                }
            }
        });
        // Cancel dismisses without calling the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // getWindow may return null, so the layout is adjusted only when a window exists.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width, with height set by the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        // Overridden so the title goes into the layout's own title view rather than the window
        // title.
        titleView.setText(title);
    }

    /**
     * Labels of the first (man) and second (woman) option.
     */
    public void setOptions(String manText, String womanText) {
        manView.setText(manText);
        womanView.setText(womanText);
    }

    /**
     * Until this is set, or while it is null, taps on the option rows do nothing.
     */
    public void setOnChoiceClickListener(OnChoiceClickListener listener) {
        this.onChoiceClickListener = listener;
    }
}
