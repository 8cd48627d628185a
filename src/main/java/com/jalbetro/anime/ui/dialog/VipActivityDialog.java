/*
 * Centered popup that shows a rebate campaign image loaded through GlideUtil. Tapping the image
 * opens WebActivity with the rebate's url and name and dismisses; tapping close only dismisses.
 * Every dismissal, however it is triggered, calls the listener's onDismissed when a listener is
 * set.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.RebateBean;
import com.jalbetro.anime.ui.activity.WebActivity;
import com.jalbetro.anime.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class VipActivityDialog extends CenterPopupView {
    public Context context;
    public VipActivityListener listener;

    public ImageView closeButton;
    public ImageView activityImage;

    public RebateBean rebate;

    public VipActivityDialog(@NonNull Context context) {
        super(context);
    }

    public VipActivityDialog(@NonNull Context context, RebateBean rebate, VipActivityListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.rebate = rebate;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_vip_activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.iv_close);
        activityImage = findViewById(R.id.iv_img);

        // rebate must be non-null here; with an empty image value, the image view keeps whatever
        // the layout gives it.
        if (ObjectUtils.isNotEmpty(rebate.getImage())){
            GlideUtil.loadImage(context, rebate.getImage(), activityImage);
        }

        bindClicks();
    }

    public final void bindClicks() {
        closeButton.setOnClickListener(v -> {
            dismiss();
        });

        activityImage.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", rebate.getUrl());
            intent.putExtra("name", rebate.getName());
            context.startActivity(intent);
            // Dismissing after startActivity means onDismissed runs once the web page has been
            // launched.
            dismiss();
        });


    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        // This runs for every dismissal path, including the close button and the image tap.
        if (null != listener) {
            listener.onDismissed();
        }
    }


    public interface VipActivityListener {
        void onDismissed();
    }


}
