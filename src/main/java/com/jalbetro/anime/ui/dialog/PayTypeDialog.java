/*
 * Bottom-sheet payment dialog built on the dialog_pay_type layout. Two rows toggle a pair of
 * selection marks so that at most one is marked after a tap. Every button reports through
 * OnPayTypeListener, and the dialog dismisses itself only when close is tapped with no listener.
 * setPayType turns a PayProductEnum code into the product name shown. The caller sets the title
 * and tips.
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
import com.jalbetro.anime.enums.PayProductEnum;

/**
 * Bottom sheet choosing how to pay: type one is WeChat, type two Alipay. Picking a type marks it
 * and tells the listener; pay and close only tell the listener, which decides what follows.
 */
public class PayTypeDialog extends Dialog {

    /**
     * Pay calls onConfirm and close calls onCancel; the two type methods follow a row tap.
     */
    public interface OnPayTypeListener {
        void onConfirm();

        void onCancel();

        void onTypeOneSelected();

        void onTypeTwoSelected();
    }

    private final TextView titleView;
    private final TextView tipsView;
    private final TextView payForView;
    /**
     * Selection marks for the two rows. The constructor sets neither, so the layout's initial
     * state shows until a row is tapped.
     */
    private final View wechatSelectView;
    private final View aliSelectView;
    private OnPayTypeListener listener;

    public PayTypeDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        setContentView(R.layout.dialog_pay_type);
        titleView = findViewById(R.id.tv_title);
        tipsView = findViewById(R.id.tv_tips);
        payForView = findViewById(R.id.tv_pay_for);
        wechatSelectView = findViewById(R.id.iv_wechat_select);
        aliSelectView = findViewById(R.id.iv_ali_select);
        // Marks the first row and clears the second before telling the listener, so the listener
        // sees the new marks.
        findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechatSelectView.setSelected(true);
                aliSelectView.setSelected(false);
                if (listener != null) {
                    listener.onTypeOneSelected();
                }
            }
        });
        // Mirror of the first row: marks the second and clears the first.
        findViewById(R.id.ll_ali).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechatSelectView.setSelected(false);
                aliSelectView.setSelected(true);
                if (listener != null) {
                    listener.onTypeTwoSelected();
                }
            }
        });
        // Pay only notifies the listener; the dialog stays open.
        findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        // With a listener, closing is left to it. Without one, the dialog dismisses itself so
        // close still works.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                } else {
                    dismiss();
                }
            }
        });
        // The window is set only if it exists: pinned to the bottom, full width, height set by the
        // content.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        // Writes into the layout's title view, not the window title.
        titleView.setText(title);
    }

    public void setTips(String tips) {
        tipsView.setText(tips);
    }

    /**
     * The product type (PayProductEnum code) being paid for, shown by its name.
     */
    public void setPayType(int payType) {
        for (PayProductEnum product : PayProductEnum.values()) {
            if (product.getCode() == payType) {
                payForView.setText(product.getDesc());
                return;
            }
        }
        payForView.setText("");
    }

    /**
     * null removes the listener, after which only the selection marks and close still respond.
     */
    public void setListener(OnPayTypeListener listener) {
        this.listener = listener;
    }
}
