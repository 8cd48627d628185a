/*
 * Centred check-in popup whose title, subtitle, content, day text and button labels all come from
 * the constructor. onCreate looks up the views, copies those strings in and shows the cancel
 * button only if showCancel is set. Each button calls its listener method when a listener exists,
 * then dismisses.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SignCommonDialog extends CenterPopupView {

    public Context context;

    public TextView titleView;
    public TextView subTitleView;
    public TextView contentView;
    public TextView signDayView;
    public TextView comfirmView;
    public TextView cancelView;
    public TextView integrationView;

    public String title;
    public String subTitle;
    public String content;
    public String signDay;
    public String comfirmText;
    public String cancelText;
    public boolean showCancel;

    public ButtonListener listener;

    /**
     * Sets no texts and no listener, and showCancel stays false, so the cancel button is hidden.
     */
    public SignCommonDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        integrationView = findViewById(R.id.tv_integration);
        titleView = findViewById(R.id.tv_title);
        subTitleView = findViewById(R.id.tv_sub_title);
        contentView = findViewById(R.id.tv_content);
        signDayView = findViewById(R.id.tv_sign_day);
        comfirmView = findViewById(R.id.tv_comfirm);
        cancelView = findViewById(R.id.tv_cancel);

        // Texts are applied here rather than in the constructor because the views exist only once
        // the layout is inflated.
        titleView.setText(title);
        subTitleView.setText(subTitle);
        contentView.setText(content);
        signDayView.setText(signDay);
        cancelView.setText(cancelText);
        comfirmView.setText(comfirmText);
        cancelView.setVisibility(showCancel ? VISIBLE : GONE);

        // The listener runs before dismiss, so it acts while the popup is still showing.
        comfirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onComfirm();
                }
                dismiss();
            }
        });
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancle();
                }
                dismiss();
            }
        });
    }

    public SignCommonDialog(@NonNull Context context, String title, String subTitle, String content, String signDay, String comfirmText, String cancelText, boolean showCancel, ButtonListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.signDay = signDay;
        this.comfirmText = comfirmText;
        this.cancelText = cancelText;
        this.showCancel = showCancel;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_sign_common;
    }

    /**
     * Confirm and cancel callbacks. The popup dismisses itself after either one, so
     * implementations need not.
     */
    public interface ButtonListener{
        void onComfirm();
        void onCancle();
    }
}
