/*
 * Centered failure notice with a confirm button and a close icon. Confirm calls the listener's
 * onComfirm and then dismisses, while the close icon only dismisses without any callback.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.lxj.xpopup.core.CenterPopupView;

public class JoinFailDialog extends CenterPopupView {

    public Context context;
    public JoinFailListener listener;
    public TextView confirmButton;
    public ImageView closeButton;

    /**
     * Leaves the listener null, so confirm only dismisses.
     */
    public JoinFailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        confirmButton = findViewById(R.id.tv_btn);
        closeButton = findViewById(R.id.iv_close);
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so the listener acts while the notice is still
                // showing.
                if (listener != null) {
                    listener.onComfirm();
                }
                dismiss();
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * The listener given here is the only receiver of the confirm callback.
     */
    public JoinFailDialog(@NonNull Context context, JoinFailListener listener) {
        super(context);
        this.context = context;

        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_join_fail;
    }

    public interface JoinFailListener {
        void onComfirm();

        void onCancle();
    }
}
