/*
 * Centred XPopup that shows the rule text passed to its constructor.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shows the sign-in rules text; the close button dismisses it.
 */
public class SignRulerDialog extends CenterPopupView {

    /**
     * Applied in onCreate, after the layout has been inflated.
     */
    private final String rule;

    public SignRulerDialog(@NonNull Context context, String rule) {
        super(context);
        this.rule = rule;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sign_ruler;
    }

    @Override
    protected void onCreate() {
        // Runs after inflation, so the views found here exist.
        super.onCreate();
        TextView ruleView = findViewById(R.id.tv_content);
        ruleView.setText(rule);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
