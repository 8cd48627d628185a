/*
 * Shows a centered success popup for a finished point, with a spinning background, two looping
 * star animations and a puzzle image that grows into view. onCreate binds the views, shows the
 * time used, parses point details from the scan bean's JSON content and loads their images, then
 * starts the animations. One button opens the point-detail chat popup with those details and the
 * other asks the listener for the next tips; both close this popup.
 */
package com.jalbetro.anime.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.NanKangPointDetailBean;
import com.jalbetro.anime.mvp.new_bean.PointScanBean;
import com.jalbetro.anime.utils.GlideUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.CenterPopupView;

import com.jalbetro.anime.dialog.DialogListener;

import app.util.DialogLauncher;

/**
 * 集结成功对话框
 */
public class NanKangCardSuccessDialog extends CenterPopupView {
    public Context context;
    public String usedTime;
    public ImageView titleView;
    public ImageView animationView;
    public ImageView starView;
    public ImageView star2View;
    public ImageView puzzleView;
    public AnimationDrawable starAnimation;
    public AnimationDrawable star2Animation;
    public RelativeLayout containerLayout;
    /**
     * Filled in onCreate from JSON; stays null when the scan bean, its current point info or that
     * info's content is missing.
     */
    public NanKangPointDetailBean pointDetail;
    public PointScanBean scanBean;
    public DialogListener listener;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_nankang_card_success;
    }

    public NanKangCardSuccessDialog(@NonNull Context context, String usedTime, PointScanBean scanBean, DialogListener listener) {
        super(context);
        this.context = context;
        this.usedTime = usedTime;
        this.scanBean = scanBean;
        this.listener = listener;


    }

    /**
     * Kept as a field so onDismiss can cancel the rotation, which otherwise repeats forever.
     */
    public ObjectAnimator rotateAnimator;


    public final void startAnimations() {

        // 设置旋转动画
        rotateAnimator = ObjectAnimator.ofFloat(animationView, "rotation", 0f, 359f);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        rotateAnimator.setDuration(3000); // 动画持续时间
        rotateAnimator.setInterpolator(new LinearInterpolator()); // 匀速旋转
        rotateAnimator.start(); // 启动动画

        // 设置放大动画
        puzzleView.setScaleX(0f);
        puzzleView.setScaleY(0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(puzzleView, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(puzzleView, "scaleY", 0f, 1f);
        scaleX.setDuration(1000); // 动画持续时间
        scaleY.setDuration(1000); // 动画持续时间
        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.play(scaleX).with(scaleY); // 同时放大 X 和 Y
        scaleSet.start(); // 启动放大动画

    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.iv_title);
        starView = findViewById(R.id.iv_star);
        star2View = findViewById(R.id.iv_star2);
        animationView = findViewById(R.id.iv_animation);
        puzzleView = findViewById(R.id.iv_pintu);


        // For a time of exactly "00:00:00" the time view is hidden; its text is still set below
        // but stays invisible.
        if ("00:00:00".equals(usedTime)) {
            ((TextView) findViewById(R.id.tv_time)).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tv_time)).setText("本关用时 " + usedTime);


        starView.setImageResource(R.drawable.anim_nankang_star);
        star2View.setImageResource(R.drawable.anim_nankang_star);
        // The casts need the star resource to be a frame animation, and start() then plays it in
        // each star view.
        starAnimation = (AnimationDrawable) starView.getDrawable();
        star2Animation = (AnimationDrawable) star2View.getDrawable();
        // 播放星星动画
        starAnimation.start();
        star2Animation.start();

        findViewById(R.id.iv_detail).setOnClickListener(view -> {
            // The lambda reads pointDetail when it is clicked, so it sees the value parsed later
            // in onCreate.
            DialogLauncher.showNanKangPointDetailChatDialog(context, pointDetail, listener);
            dismiss();
        });

        findViewById(R.id.iv_next_point).setOnClickListener(view -> {

            if (listener != null) {
                listener.onNextTips();
            }
            dismiss();
        });


        Gson gson = new GsonBuilder().create();
        if (scanBean != null && scanBean.getCurrent_point_info() != null&&scanBean.getCurrent_point_info().getContent()!=null) {
            // The current point's content value is a JSON string, which Gson turns into the detail
            // bean.
            pointDetail = gson.fromJson(scanBean.getCurrent_point_info().getContent().getValue(), new TypeToken<NanKangPointDetailBean>() {
            }.getType());
        }

        // Images load only when parsing produced a bean; otherwise the puzzle and title views keep
        // their layout defaults.
        if (pointDetail != null){
            GlideUtil.loadImage(context, pointDetail.getItem().getImage(), puzzleView);
            GlideUtil.loadImage(context, pointDetail.getItem().getTitle_image(), titleView);
        }

        startAnimations();


    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        rotateAnimator.cancel();
        rotateAnimator = null;
    }
}
