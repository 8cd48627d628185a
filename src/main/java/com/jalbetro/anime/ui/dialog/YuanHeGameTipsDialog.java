/*
 * Shows a tips message in a center popup that has a close button and a back-to-map button, and
 * both of them only dismiss. The optional DismissCallback is notified from onDismiss, so the
 * caller hears about every way the popup can close.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.utils.ButtonClickAnmiUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class YuanHeGameTipsDialog extends CenterPopupView {

    public Context context;

    public TextView tipsText;
    public int tipsIndex;
    public String tipsMessage;
    public DismissCallback dismissCallback;

    public YuanHeGameTipsDialog(@NonNull Context context, String tipsMessage, DismissCallback dismissCallback) {
        super(context);
        this.context = context;
        this.tipsMessage = tipsMessage;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.iv_close));
        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.tv_back_map));

        tipsText = findViewById(R.id.tv_tips);
        // A null or empty message keeps whatever text the layout gives the tips view.
        if (!StringUtils.isEmpty(this.tipsMessage)) {
            tipsText.setText(this.tipsMessage);
        }

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YuanHeGameTipsDialog.this.dismiss();

            }
        });

        findViewById(R.id.tv_back_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YuanHeGameTipsDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs after the popup's own dismiss handling. A null callback is allowed and skipped.
        if (dismissCallback != null) { dismissCallback.onDismiss(); }
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_yuanhe_game_tips;
    }

    /**
     * Receives one call each time the popup finishes dismissing.
     */
    public interface DismissCallback { public void onDismiss(); }
}
