/*
 * Shows a success popup after a card is cleared, with a spinning image, the time used and the
 * stamp earned. onCreate looks up the views, starts the endless spin through startRotation, and
 * fills the time text, stamp description and stamp image from the scan data. The confirm button
 * opens the stamp dialog through DialogLauncher with the same scan info, submit flag, round code
 * and listener, then closes this popup. dismiss stops the animator that onCreate started.
 */
package com.jalbetro.anime.ui.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.PointScanBean;
import com.jalbetro.anime.utils.ButtonClickAnmiUtils;
import com.jalbetro.anime.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;

import com.jalbetro.anime.dialog.DialogListener;

import app.util.DialogLauncher;

public class YuanHeCardSuccessDialog extends CenterPopupView {

    public Context context;
    public String usedTime;
    public DialogListener callback;
    public PointScanBean pointScanInfo;
    public boolean canSubmit;
    public String roundCode;


    public ImageView rotateImage;
    public ImageView stampImage;
    public ImageView star1Image;
    public ImageView star2Image;
    public ImageView star3Image;

    public ObjectAnimator rotateAnimator;
    public AnimationDrawable starAnimation;
    public AnimationDrawable sparkAnimation;
    public AnimationDrawable glowAnimation;

    /**
     * Only stores the arguments. Views and animation are set up in onCreate, and these values are
     * handed on unchanged to the stamp dialog.
     */
    public YuanHeCardSuccessDialog(@NonNull Context context, String usedTime, PointScanBean pointScanInfo, boolean canSubmit, String roundCode, DialogListener callback) {
        super(context);
        this.context = context;
        this.usedTime = usedTime;
        this.roundCode = roundCode;
        this.pointScanInfo = pointScanInfo;
        this.canSubmit = canSubmit;
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The animator repeats forever, so it must be stopped here or it keeps updating the image
        // after the popup has closed.
        rotateAnimator.pause();
        rotateAnimator.cancel();
    }


    public final void startRotation() {
        // With a linear interpolator and a 4000 ms duration, one turn runs at a steady 359/4 ≈ 90
        // degrees per second and restarts from 0 on each repeat.
        rotateAnimator = ObjectAnimator.ofFloat(rotateImage, "rotation", 0f, 359f);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setDuration(4000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
    }


    @Override
    public void onCreate() {
        super.onCreate();

        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.tv_single_comfirm));

        rotateImage = findViewById(R.id.iv_rotate);
        stampImage = findViewById(R.id.iv_stamp);
        star1Image = findViewById(R.id.iv_star1);
        star2Image = findViewById(R.id.iv_star2);
        star3Image = findViewById(R.id.iv_star3);


        findViewById(R.id.tv_single_comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stamp dialog is opened before this popup is dismissed, and it receives the
                // values stored by the constructor.
                DialogLauncher.showStampDialog(context, pointScanInfo, canSubmit, roundCode, callback);
                YuanHeCardSuccessDialog.this.dismiss();
            }
        });

        startRotation();

        ((TextView) findViewById(R.id.tv_time)).setText("本关用时 " + usedTime);

        // Each link of the chain is checked, so a missing scan, point or extend info leaves the
        // description and stamp image as the layout defines them.
        if (pointScanInfo != null && pointScanInfo.getCurrent_point_info() != null &&
                pointScanInfo.getCurrent_point_info().getExtend_info() != null) {
            ((TextView) findViewById(R.id.tv_desc)).setText(pointScanInfo.getCurrent_point_info().getExtend_info().getStamp_description());
            GlideUtil.loadImagePlain(context, pointScanInfo.getCurrent_point_info().getExtend_info().getStamp_image(), stampImage);
        }

        // Runs after the time text has already been set, so an exact "00:00:00" replaces the
        // elapsed-time text with a start message.
        if ("00:00:00".equals(usedTime)) {
            ((TextView) findViewById(R.id.tv_time)).setText("计时开始");
        }

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_yuanhe_card_success;
    }
}
