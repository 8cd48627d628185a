/*
 * Shows a centred popup with a QR code image loaded from a URL. Cancel closes it. Confirm
 * downloads the same URL as a bitmap, saves it to the gallery, then closes the popup and opens the
 * WeChat scanner. The listener given at construction is told on every dismissal.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.jalbetro.anime.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;

import app.util.BitmapUtils;
import app.util.SafeHandler;

public class WeChatCodeDialog extends CenterPopupView {
    public ImageView qrCodeView;
    public TextView cancelButton;
    public TextView confirmButton;
    public String qrCodeUrl;
    public Context context;
    public DismissListener dismissListener;

    public WeChatCodeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor sets the context, URL and listener; onCreate and the save flow read
     * all three.
     */
    public WeChatCodeDialog(@NonNull Context context, String url, DismissListener listener) {
        super(context);
        this.context = context;
        this.dismissListener = listener;
        qrCodeUrl = url;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_wechat_code;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_comfirm);
        qrCodeView = findViewById(R.id.iv_qr_code);
        GlideUtil.loadImage(context, qrCodeUrl, qrCodeView);
        bindClickListeners();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs on every dismissal, whether from cancel or after saving; a null listener is
        // allowed.
        if(dismissListener!= null){
            dismissListener.onCompleted();
        }
    }

    public final void bindClickListeners() {
        cancelButton.setOnClickListener(v -> dismiss());
        confirmButton.setOnClickListener(v -> loadBitmap());
    }

    private void loadBitmap() {
        BitmapUtils.loadBitmapAsync(qrCodeUrl, new BitmapUtils.OnBitmapLoadListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // The loader's callback thread is not assumed; posting to a view moves the save
                // onto the main thread.
                confirmButton.post(() -> {
                    // The popup closes and the scanner opens only when the save call runs its
                    // completion runnable, so the image is stored first.
                    BitmapUtils.saveBitmapToGallery(context, bitmap, new SafeHandler(), () -> {
                        dismiss();
                        BitmapUtils.openWeChatScan(context);
                    });
                });
            }
        });
    }

    public interface DismissListener {
        void onCompleted();
    }
}
