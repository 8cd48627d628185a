/*
 * Holds editor settings in one lazily created shared instance: stroke width, corner radius, a
 * duration, a mode string, size limits, width and height limits, icon resources, palette colors,
 * and color and sticker listeners. Most setters return the same object, so several settings can be
 * applied in one chained expression, and the getters read them back. The methods that take a
 * Context resolve unset values at call time: a zero color or a null palette falls back to the
 * app's color resources. The two view factories build fit-to-bounds image views from whichever
 * icon resources are set when they are called.
 */
package com.calretro.editor;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.calretro.editor.ui.sticker.StickerView;

import com.github.dhaval2404.colorpicker.listener.ColorListener;

public class EditorConfig {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object rather than a partly initialised one.
     */
    public static volatile EditorConfig instance = null;

    public static EditorConfig getInstance() {
        // The outer check skips locking once the instance exists, and the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (EditorConfig.class) {
                if (instance == null) {
                    instance = new EditorConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Null means no custom palette, so getColors and getDefaultColor fall back to color resources.
     */
    public int[] colors;

    public float strokeWidth = 6;

    public int duration = 5400;

    public String mode = "edit";

    public float radius = 4f;

    public float minSize = 14;
    public float maxSize = 25;

    public @DrawableRes int deleteIconRes = R.mipmap.zfh_ic_delete_origin;

    public @DrawableRes int adjustIconRes = R.mipmap.ic_adjust;

    public ColorListener colorListener = null;

    public StickerView.StickerListener stickerListener = null;

    /**
     * Zero means unset, so getAccentColor substitutes the accent color resource, and a fully
     * transparent black cannot be stored as a real choice.
     */
    public @ColorInt int accentColor = 0;

    public @ColorInt int defaultColor = 0;

    public float maxWidth = 105;

    public float maxHeight = 45;

    public ImageView createAdjustView(Context context) {
        ImageView adjustView = new ImageView(context);
        adjustView.setScaleType(ImageView.ScaleType.FIT_XY);
        adjustView.setImageResource(adjustIconRes);
        return adjustView;
    }

    public @ColorInt int getAccentColor(Context context) {
        int accentColor = this.accentColor;
        // For example, with accentColor left at 0 the resource color is returned, while any
        // nonzero value set through setAccentColor is returned unchanged.
        return accentColor == 0 ? context.getResources().getColor(R.color.image_color_accent) : accentColor;
    }

    public int getDefaultColor(Context context) {
        int defaultColor = this.defaultColor;
        // Resolution order: an explicit default color first, then the first entry of a custom
        // palette, then the red color resource.
        if (defaultColor == 0) {
            int[] colors = this.colors;
            if (null != colors) {
                return colors[0];
            }
            return context.getResources().getColor(R.color.image_color_red);
        }
        return defaultColor;
    }

    public ImageView createDeleteView(Context context) {
        ImageView deleteView = new ImageView(context);
        deleteView.setScaleType(ImageView.ScaleType.FIT_XY);
        deleteView.setImageResource(this.deleteIconRes);
        return deleteView;
    }

    public int[] getColors(Context context) {
        int[] colors = this.colors;
        if (null == colors) {
            Resources res = context.getResources();
            // The fallback palette is built from resources on each call, in the order white,
            // black, red, cyan, yellow, blue, purple, and is not stored in the colors field.
            colors = new int[]{res.getColor(R.color.image_color_white), res.getColor(R.color.image_color_black), res.getColor(R.color.image_color_red), res.getColor(R.color.image_color_cyan), res.getColor(R.color.image_color_yellow), res.getColor(R.color.image_color_blue), res.getColor(R.color.image_color_purple)};
        }
        return colors;
    }

    public EditorConfig setStickerListener(StickerView.StickerListener listener) {
        this.stickerListener = listener;
        return this;
    }

    public EditorConfig setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public EditorConfig setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public EditorConfig setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public EditorConfig setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public float getMaxHeight() {
        return maxHeight;
    }

    public float getMinSize() {
        return minSize;
    }

    public float getMaxSize() {
        return maxSize;
    }

    public ColorListener getColorListener() {
        return this.colorListener;
    }

    public StickerView.StickerListener getStickerListener() {
        return this.stickerListener;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getRadius() {
        return radius;
    }

    public int getDuration() {
        return duration;
    }

    public String getMode() {
        return mode;
    }

    public EditorConfig setAdjustIconRes(@DrawableRes int adjustIconRes) {
        this.adjustIconRes = adjustIconRes;
        return this;
    }

    public EditorConfig setAccentColor(@ColorInt int accentColor) {
        this.accentColor = accentColor;
        return this;
    }

    public EditorConfig setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    /**
     * Returns nothing, so it must be called as its own statement rather than inside a setter
     * chain.
     */
    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public EditorConfig setDefaultColor(@ColorInt int defaultColor) {
        this.defaultColor = defaultColor;
        return this;
    }

    /**
     * Takes an int although the field is a float, so only whole-number sizes can be set through
     * this method.
     */
    public EditorConfig setMinSize(int minSize) {
        this.minSize = minSize;
        return this;
    }

    public EditorConfig setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public EditorConfig setDeleteIconRes(@DrawableRes int deleteIconRes) {
        this.deleteIconRes = deleteIconRes;
        return this;
    }


    public EditorConfig setColors(int[] colors) {
        this.colors = colors;
        return this;
    }

    public EditorConfig setColorListener(ColorListener listener) {
        this.colorListener = listener;
        return this;
    }
}
