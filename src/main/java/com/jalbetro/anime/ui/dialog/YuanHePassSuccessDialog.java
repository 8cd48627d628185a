/*
 * Congratulation popup with two actions. Close only dismisses. Check-certificate calls the
 * listener's onDetail first and then dismisses.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.jalbetro.anime.dialog.DialogListener;

public class YuanHePassSuccessDialog extends CenterPopupView {

    public Context context;
    public DialogListener detailCallback;

    public YuanHePassSuccessDialog(@NonNull Context context, DialogListener detailCallback) {
        super(context);
        this.context = context;
        this.detailCallback = detailCallback;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YuanHePassSuccessDialog.this.dismiss();
            }
        });

        findViewById(R.id.tv_check_certificate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss. A null listener skips the call, but the popup
                // still closes.
                if (detailCallback != null) { detailCallback.onDetail(); }
                YuanHePassSuccessDialog.this.dismiss();
            }
        });

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_yuanhe_pass_success;
    }

    public interface ResultCallback {
        public void onResult(String result);
    }

}
