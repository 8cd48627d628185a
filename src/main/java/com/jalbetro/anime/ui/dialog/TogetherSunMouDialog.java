/*
 * Centered popup with two stages picked by the together flag. In the first stage the six sunmou
 * images are shown under a collect title, and tapping the confirm image flies and shrinks them
 * toward the middle of their layout, then switches to the second stage one second later. In the
 * second stage, showResult swaps the title and button image, spins the light image without end,
 * and scales the light and luban lock images in; a tap there calls the listener's onDetail and
 * dismisses. The rotation animator is the only animation kept across calls: showResult replaces
 * it, onShow restarts it if it is stopped, and onDismiss cancels it.
 */
package com.jalbetro.anime.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.jalbetro.anime.dialog.DialogListener;

public class TogetherSunMouDialog extends CenterPopupView {
    public Context context;
    public DialogListener listener;

    public TextView titleText;
    public ImageView confirmImage;
    public ImageView lightImage;
    public ImageView starImage;
    public ImageView star2Image;
    public ImageView sunmouImage1;
    public ImageView sunmouImage2;
    public ImageView sunmouImage3;
    public ImageView sunmouImage4;
    public ImageView sunmouImage5;
    public ImageView sunmouImage6;
    public ImageView lubanLockImage;
    public RelativeLayout lubanLockLayout;
    public LinearLayout sunmouLayout;

    /**
     * When true the popup opens at the collect stage; the click handler sets it to false after the
     * fly animation, so the next tap takes the detail-and-dismiss path.
     */
    public boolean together;

    /**
     * Stays null until showResult first runs; it is kept so that it can be cancelled before being
     * replaced and when the popup is dismissed.
     */
    private ObjectAnimator rotationAnimator;

    public TogetherSunMouDialog(@NonNull Context context, boolean together, DialogListener listener) {
        super(context);
        this.context = context;
        this.together = together;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_nankang_together_sunmou;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        titleText = findViewById(R.id.tv_title);
        confirmImage = findViewById(R.id.iv_comfirm);
        lightImage = findViewById(R.id.iv_light);
        lubanLockImage = findViewById(R.id.iv_luban_lock);
        lubanLockLayout = findViewById(R.id.rl_luban_lock);
        sunmouLayout = findViewById(R.id.ll_sunmou);

        starImage = findViewById(R.id.iv_star);
        star2Image = findViewById(R.id.iv_star2);
        sunmouImage1 = findViewById(R.id.iv_sunmou_1);
        sunmouImage2 = findViewById(R.id.iv_sunmou_2);
        sunmouImage3 = findViewById(R.id.iv_sunmou_3);
        sunmouImage4 = findViewById(R.id.iv_sunmou_4);
        sunmouImage5 = findViewById(R.id.iv_sunmou_5);
        sunmouImage6 = findViewById(R.id.iv_sunmou_6);

        starImage.setImageResource(R.drawable.anim_nankang_star);
        star2Image.setImageResource(R.drawable.anim_nankang_star);
        // The casts only succeed if anim_nankang_star inflates to an AnimationDrawable; any other
        // drawable type throws ClassCastException here.
        AnimationDrawable starDrawable = (AnimationDrawable) starImage.getDrawable();
        AnimationDrawable star2Drawable = (AnimationDrawable) star2Image.getDrawable();
        starDrawable.start();
        star2Drawable.start();

        // Exactly one of the two layouts is visible, and both take their state from the same flag.
        sunmouLayout.setVisibility(together ? View.VISIBLE : View.GONE);
        lubanLockLayout.setVisibility(together ? View.GONE : View.VISIBLE);

        if (together) {
            titleText.setText("集齐全部榫卯小件！");
            confirmImage.setImageResource(R.mipmap.ic_nankang_together);
        } else {
            showResult();
        }

        confirmImage.setOnClickListener(v -> {
            if (together) {
                // handler comes from the popup base class; the 1000 ms delay matches the 1000 ms
                // fly and shrink animations, so the stage switch happens as they end.
                flySunmouItems();
                //延时
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        together = false;
                        sunmouLayout.setVisibility(View.GONE);
                        lubanLockLayout.setVisibility(View.VISIBLE);
                        showResult();
                    }
                }, 1000);
            } else {
                if (null != listener) {
                    listener.onDetail();
                }
                dismiss();
            }
        });


    }

    public final void flySunmouItems() {
        // The target is the centre of sunmouLayout in its own coordinates, half its width and half
        // its height; for example left 40 and right 640 give targetStartX 300.
        int targetStartX = (sunmouLayout.getRight() - sunmouLayout.getLeft()) / 2;
        int targetStartY = (sunmouLayout.getBottom() - sunmouLayout.getTop()) / 2;

        flyView(sunmouImage1, targetStartX, targetStartY);
        flyView(sunmouImage2, targetStartX, targetStartY);
        flyView(sunmouImage3, targetStartX, targetStartY);
        flyView(sunmouImage4, targetStartX, targetStartY);
        flyView(sunmouImage5, targetStartX, targetStartY);
        flyView(sunmouImage6, targetStartX, targetStartY);

    }

    /**
     * The translation deltas are absolute pixels. fillAfter keeps the image drawn at its end
     * point, and shrinkView runs for the same 1000 ms, so each image moves and vanishes together.
     */
    public final void flyView(View view, int targetStartX, int targetStartY) {
        TranslateAnimation animation = new TranslateAnimation(0.5f, computeDeltaX(view, targetStartX),
                0.5f, computeDeltaY(view, targetStartY)
        );
        animation.setDuration(1000);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        shrinkView(view);
    }

    public final int computeDeltaX(View view, int targetStartX) {
        // The view's centre comes from its layout bounds. For a target of 300 and a view with left
        // 20 and right 120, the centre is 70 and the delta is 230.
        int viewX = view.getLeft() + (view.getRight() - view.getLeft()) / 2;
        return targetStartX - viewX;
    }

    public final int computeDeltaY(View view, int targetStartY) {
        int viewY = view.getTop() + (view.getBottom() - view.getTop()) / 2;
        int deltaY = targetStartY - viewY;
        // For images 4 to 6 the sign is flipped: with target 150 and centre 250, the other images
        // get -100 but these get 100.
        if (view.getId() == R.id.iv_sunmou_4 || view.getId() == R.id.iv_sunmou_5 || view.getId() == R.id.iv_sunmou_6) {
            return viewY - targetStartY;
        }
        return deltaY;
    }


    /**
     * Property animators change the view's real scale, so the image stays at scale 0 after the
     * 1000 ms run rather than springing back.
     */
    public final void shrinkView(View view) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f);
        animatorX.setDuration(1000);
        animatorY.setDuration(1000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.start();
    }

    /**
     * Called directly from onCreate when together is false, or from the delayed runnable after the
     * fly animation.
     */
    public final void showResult() {
        titleText.setText("恭喜你成功合成鲁班锁获得了天才小鲁班认可的获奖证书！");
        confirmImage.setImageResource(R.mipmap.ic_nankang_check_certificate);

        // Without this cancel, a second call would leave two endless rotations fighting over the
        // same view.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        // The linear interpolator and endless repeat give a steady spin of one turn about every
        // 3000 ms.
        rotationAnimator = ObjectAnimator.ofFloat(lightImage, "rotation", 0f, 359f);
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setDuration(3000);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.start();

        // Both images start from zero scale: the light grows over 1000 ms while it rotates, and
        // the lock grows faster, over 500 ms.
        lightImage.setScaleX(0);
        lightImage.setScaleY(0);

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(lightImage, "scaleX", 0f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(lightImage, "scaleY", 0f, 1f);
        animatorX.setDuration(1000);
        animatorY.setDuration(1000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.start();

        lubanLockImage.setScaleX(0);
        lubanLockImage.setScaleY(0);

        ObjectAnimator animatorX2 = ObjectAnimator.ofFloat(lubanLockImage, "scaleX", 0f, 1f);
        ObjectAnimator animatorY2 = ObjectAnimator.ofFloat(lubanLockImage, "scaleY", 0f, 1f);
        animatorX2.setDuration(500);
        animatorY2.setDuration(500);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.play(animatorX2).with(animatorY2);
        animatorSet2.start();

    }

    @Override
    protected void onShow() {
        super.onShow();
        // Restarts the rotation when the popup is shown again after onDismiss cancelled it; before
        // showResult has run, the animator is null and nothing happens.
        if (rotationAnimator != null && !rotationAnimator.isStarted()) {
            rotationAnimator.start();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The rotation repeats forever, so it has to be stopped here or it keeps animating the
        // light image after the popup closes.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
    }


}
