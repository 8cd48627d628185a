/*
 * Lays out ViewPager pages as a stacked, depth-style carousel: each page is pivoted at its bottom
 * centre, shrunk with its distance from the current slot, pulled sideways toward the centre by a
 * fraction of the page width, lowered by a fixed offset and sunk in Z the further it sits from the
 * centre. transformPage sorts the page's position into bands (hidden beyond -3, SIDE_SCALE beyond
 * ±2, scaleFactor within ±2, fading alpha inside ±1) and sets alpha, scale and translation for
 * that band. setTranslationZ needs API 21.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    //最小缩放值
    public static final float MIN_SCALE = 0.6f;
    //透明度基数
    public static final float ALPHA_BASE = 0.7f;
    //间距
    public static final float TRANSLATION_FACTOR = 0.72f;

    /**
     * Scale for pages more than two slots from centre; it is static and not final, so changing it
     * affects every instance.
     */
    public static float SIDE_SCALE = 0.35f;
    /**
     * Downward shift in pixels given to every visible page.
     */
    public static int TRANSLATION_Y_OFFSET = 20;
    public Context context;

    public DepthPageTransformer(Context context) {
        this.context = context;
    }

    public final void adjustPivot(View view) {
        // Bottom-centre pivot keeps each page's lower edge on the same baseline while it scales.
        view.setPivotX(view.getMeasuredWidth() / 2.0f);
        view.setPivotY(view.getMeasuredHeight());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void transformPage(@NonNull View page, float position) {

        //将缩放中心置于底部中点，使缩放效果协调
        adjustPivot(page);
        int pageWidth = page.getWidth();
        //缩放系数
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        // Only alpha changes here, so scale and translations stay as the last call left them.
        if (position < -3) {
            page.setAlpha(0f);
        } else {
            if (position < -2) {
                page.setAlpha(1);
                page.setScaleX(SIDE_SCALE);
                page.setScaleY(SIDE_SCALE);
                // Z equal to position puts pages further left lower in the drawing order.
                page.setTranslationZ(position);
                // Offsets the page's natural slot toward the centre: width 1000 at position -2.5
                // gives +1800, so a page whose slot is 2500px left ends up 700px left.
                page.setTranslationX(-pageWidth * TRANSLATION_FACTOR * position);
                page.setTranslationY(TRANSLATION_Y_OFFSET);
            } else {
                //前一页
                if (position >= -2 && position <= -1) {
                    page.setAlpha(1);
                    // Across this band scaleFactor is already 0.6, so exactly -2 is the one point
                    // shrunk further, to 0.54.
                    if (position == -2) {
                        page.setScaleX(scaleFactor * 0.9f);
                        page.setScaleY(scaleFactor * 0.9f);
                    } else {
                        page.setScaleX(scaleFactor);
                        page.setScaleY(scaleFactor);
                    }
                    page.setTranslationZ(position);
                    page.setTranslationX(-pageWidth * TRANSLATION_FACTOR * position);
                    page.setTranslationY(TRANSLATION_Y_OFFSET);
                } else if (position < 1) { // 中间部分两页
                    //设置透明度
                    if (position == 0) {
                        page.setAlpha(1);
                    } else {
                        // Maps scale 0.6..1 onto alpha 0.7..1: position 0.2 gives scale 0.8, so
                        // 0.7 + 0.5 × 0.3 = 0.85.
                        page.setAlpha(ALPHA_BASE + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1f - ALPHA_BASE));
                    }
                    // At exactly 0 the page gets translation X 0 and full scale.
                    page.setTranslationX(-pageWidth * TRANSLATION_FACTOR * position);
                    page.setTranslationY(Math.abs(TRANSLATION_Y_OFFSET));
                    // Z of -|position| keeps the centred page above both neighbours.
                    if (position > 0) {
                        page.setTranslationZ(-position);
                    } else {
                        page.setTranslationZ(position);
                    }
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                } else if (position >= 1 && position <= 2) {// 下一页
                    //设置透明度
                    page.setAlpha(1);
                    // Mirrors the left band: exactly 2 gets 0.54, the rest of the band 0.6.
                    if (position == 2) {
                        page.setScaleX(scaleFactor * 0.9f);
                        page.setScaleY(scaleFactor * 0.9f);
                    } else {
                        page.setScaleX(scaleFactor);
                        page.setScaleY(scaleFactor);
                    }
                    if (position > 0) {
                        page.setTranslationZ(-position);
                    } else {
                        page.setTranslationZ(position);
                    }
                    page.setTranslationX(-pageWidth * TRANSLATION_FACTOR * position);
                    page.setTranslationY(Math.abs(TRANSLATION_Y_OFFSET));
                } else {
                    //右侧切换页
                    page.setAlpha(1);
                    // Beyond 2, Z of -position keeps further right pages beneath nearer ones.
                    page.setTranslationX(-pageWidth * TRANSLATION_FACTOR * position);
                    page.setTranslationY(TRANSLATION_Y_OFFSET);
                    page.setScaleX(SIDE_SCALE);
                    page.setScaleY(SIDE_SCALE);
                    page.setTranslationZ(-position);
                }
            }
        }
    }

}
