/*
 * Centered image notice built from a NewerDialogBean, with a close icon. onCreate finds the views,
 * loads the bean's images and then wires the clicks. Tapping the image records a
 * click_notify_popup event with the popup id and relation fields, calls onReceiveGift and
 * dismisses. Every dismissal then reports onClose through onDismiss.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.NewerDialogBean;
import com.jalbetro.anime.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;

import app.util.EventTracker;

public class MessagePhotoDialog extends CenterPopupView {

    public Context context;
    public MessagePhotoListener listener;
    public ImageView closeButton;
    public ImageView imageView;
    public NewerDialogBean dialogBean;

    public MessagePhotoDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Must run after onCreate has assigned closeButton and imageView.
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
                // Reads dialogBean directly, so it expects the bean passed to the three-argument
                // constructor. relation_type is turned into text by concatenation; for example, a
                // value of 3 becomes "3".
                HashMap<String, String> eventParams = new HashMap<>();
                eventParams.put("popup_id", dialogBean.getId());
                eventParams.put("relation_type", dialogBean.getRelation_type() + "");
                eventParams.put("relation_val", dialogBean.getRelation_val());
                EventTracker.trackEvent(context, eventParams, "click_notify_popup");

                // The event is recorded before this check, so it is logged whether or not a
                // listener is set.
                if (listener != null) {
                    listener.onReceiveGift();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.iv_close);
        imageView = findViewById(R.id.iv_img);
        // Both images are loaded into the same ImageView, with the cover requested last. When only
        // one path is present, only that one loads.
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
        return R.layout.dialog_message_photo;
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        // Follows onReceiveGift after an image tap, so one tap yields both callbacks.
        if (listener != null) {
            listener.onClose();
        }

    }

    public MessagePhotoDialog(@NonNull Context context, NewerDialogBean dialogBean, MessagePhotoListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.dialogBean = dialogBean;
    }

    public interface MessagePhotoListener {
        void onClose();

        void onReceiveGift();
    }
}
