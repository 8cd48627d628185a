/*
 * Shows a message with either the back-to-map button or, when showButtons is set, a row with
 * remove and continue buttons. Continue dismisses and destroys the popup without telling the
 * caller. Back-to-map and remove both call ConfirmCallback.onConfirm and then dismiss.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.jalbetro.anime.utils.ButtonClickAnmiUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class YuanHeRemoveSealDialog extends CenterPopupView {

    public Context context;
    public boolean showButtons;
    public String message;
    public ConfirmCallback confirmCallback;

    public YuanHeRemoveSealDialog(@NonNull Context context, String message, boolean showButtons, ConfirmCallback confirmCallback) {
        super(context);
        this.context = context;
        this.confirmCallback = confirmCallback;
        this.message = message;
        this.showButtons = showButtons;
    }

    @Override
    public void onCreate() {
        super.onCreate();


        TextView textView = findViewById(R.id.tv_tips);
        LinearLayout linearLayout = findViewById(R.id.ll_btn);

        textView.setText(message);

        // When showButtons is set, the button row appears and back-to-map is hidden. Otherwise
        // both keep the visibility set in the layout.
        if (showButtons) {
            linearLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_back_map).setVisibility(View.GONE);
        }

        // The extra small tip appears only when the message contains this word. message must be
        // non-null here because contains is called on it.
        if (message.contains("娃娃")) {
            findViewById(R.id.tv_tips_small).setVisibility(View.VISIBLE);
        }

        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.tv_back_map));
        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.tv_remove));
        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.tv_continu));

        findViewById(R.id.tv_continu).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                YuanHeRemoveSealDialog.this.dismiss();
                // destroy follows dismiss so the popup is torn down, not just hidden.
                // ConfirmCallback is not called on this path.
                YuanHeRemoveSealDialog.this.destroy();
            }
        });

        findViewById(R.id.tv_back_map).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback this click does nothing, and the popup stays open.
                if (confirmCallback != null) {
                    confirmCallback.onConfirm();
                    YuanHeRemoveSealDialog.this.dismiss();
                }
            }
        });

        findViewById(R.id.tv_remove).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same behaviour as back-to-map: confirm first, then close, and nothing at all
                // when the callback is null.
                if (confirmCallback != null) {
                    confirmCallback.onConfirm();
                    YuanHeRemoveSealDialog.this.dismiss();
                }
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_yuanhe_remove_seal;
    }

    public interface ConfirmCallback { public void onConfirm(); }
}
