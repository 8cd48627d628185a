/*
 * Centred popup showing a banner for the promotion screen and counting how often it has been
 * shown. onCreate looks up the close and banner images, wires their clicks and increments a stored
 * counter. Dismissal is reported to the listener.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.jalbetro.anime.ui.activity.activities.SuperActivitiesActivity;
import com.lxj.xpopup.core.CenterPopupView;

import app.util.SpUtils;

public class SuperActivityDialog extends CenterPopupView {

    public SuperDismissListener listener;
    public Context context;

    public ImageView closeView;
    public ImageView bannerView;

    public SuperActivityDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Must run after both image views are found in onCreate, since it attaches listeners to them.
     */
    public final void setupClickListeners() {
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bannerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The promotion screen is started before dismiss, using the context passed to the
                // constructor.
                context.startActivity(new Intent(context, SuperActivitiesActivity.class));
                dismiss();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeView = findViewById(R.id.iv_close);
        bannerView = findViewById(R.id.iv_img);
        setupClickListeners();
        // The counter under "superActivityDialogShow" reads as 0 when absent. The first show
        // stores 1, and each later show adds one.
        int superActivityDialogTime = SpUtils.get("superActivityDialogShow", 0);
        SpUtils.put("superActivityDialogShow", superActivityDialogTime + 1);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_super_activity;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        listener.onDismiss2();
    }

    public SuperActivityDialog(@NonNull Context context, SuperDismissListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public interface SuperDismissListener {
        void onDismiss2();
    }
}
