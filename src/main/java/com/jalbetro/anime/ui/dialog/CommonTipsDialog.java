/*
 * Generic two-button prompt. The six-argument constructor stores the title, body, button labels
 * and listener, and onCreate copies them into the views once and wires both buttons. Either button
 * notifies the listener, if one is set, and then dismisses.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CommonTipsDialog extends CenterPopupView {

    public Context context;
    public String title;
    public String content;
    public ConfirmListener listener;
    public String cancelText;
    public String confirmText;
    public TextView titleView;
    public TextView contentView;
    public TextView cancelView;
    public TextView confirmView;

    /**
     * Leaves every text and the listener null, so the texts show empty and both buttons only
     * dismiss.
     */
    public CommonTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_comfirm);

        // The texts are applied only at creation, so changing the fields afterwards does not
        // update the shown views.
        titleView.setText(title);
        contentView.setText(content);
        confirmView.setText(confirmText);
        cancelView.setText(cancelText);

        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so the listener acts while the dialog is still
                // showing.
                if (listener != null) {
                    listener.onComfirm();
                }
                dismiss();
            }
        });
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancle();
                }
                dismiss();
            }
        });
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_common_tips;
    }

    /**
     * The confirm label comes before the cancel label here, the reverse of how the fields are
     * declared.
     */
    public CommonTipsDialog(@NonNull Context context, String title, String content, String confirmText, String cancelText, ConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public interface ConfirmListener {
        void onComfirm();

        void onCancle();
    }
}
