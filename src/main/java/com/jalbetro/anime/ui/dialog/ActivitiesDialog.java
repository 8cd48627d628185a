/*
 * Shows a centered popup with a single promotional image and a close icon, filled from an optional
 * NewerDialogBean. onCreate finds the views, loads the images and then wires the clicks, so the
 * click setup depends on the views already being found. Tapping the image sends logged-out users
 * to login and lets logged-in users claim through the listener. Every dismissal then reports
 * onClose.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.UserSessionUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.NewerDialogBean;
import com.jalbetro.anime.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;

import app.util.SpUtils;

public class ActivitiesDialog extends CenterPopupView {

    public Context context;
    public ActivitiesListener listener;
    public ImageView closeButton;
    public NewerDialogBean dialogBean;

    public ActivitiesDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ImageView imageView;

    /**
     * Must run after onCreate has assigned closeButton and imageView, because both are null until
     * then.
     */
    public final void setupClickListeners() {
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing token counts as logged out. In that case the gift callback is skipped
                // and only the login screen opens.
                if (SpUtils.get("token") == null) {
                    ActivitiesDialog.this.dismiss();
                    // 没登录
                    UserSessionUtils.openLogin(context);
                } else {
                    if (listener != null) {
                        listener.onReceiveGift();
                    }
                    dismiss();
                }

            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.iv_close);
        imageView = findViewById(R.id.iv_img);
        // Both images are loaded into the same ImageView, and the cover request is issued last.
        // When only one path is present, only that one loads. With a null bean, nothing is loaded
        // at all.
        if (dialogBean != null) {
            if (dialogBean.getPopup_image() != null) {
                if (dialogBean.getPopup_image().getPath() != null) {
                    GlideUtil.loadImageHighPriority(context, dialogBean.getPopup_image().getPath(), imageView);
                }
            }
            if (dialogBean.getCover() != null) {
                if (dialogBean.getCover().getPath() != null) {
                    GlideUtil.loadImageHighPriority(context, dialogBean.getCover().getPath(), imageView);
                }
            }
        }
        setupClickListeners();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_newer_vip;
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs on every dismissal, so an image tap that already called onReceiveGift is followed
        // by onClose as well.
        if (listener != null) {
            listener.onClose();
        }

    }

    /**
     * With the one-argument constructor, the bean and listener stay null, so the image loads
     * nothing and clicks notify no one.
     */
    public ActivitiesDialog(@NonNull Context context, NewerDialogBean dialogBean, ActivitiesListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.dialogBean = dialogBean;
    }

    public interface ActivitiesListener {
        void onClose();

        void onReceiveGift();
    }
}
