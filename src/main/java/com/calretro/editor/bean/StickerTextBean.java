/*
 * Carries the content of a text sticker: the string, its color, whether a background is drawn
 * behind it, and an optional Typeface.
 */
package com.calretro.editor.bean;

import android.graphics.Typeface;
import android.text.TextUtils;

public class StickerTextBean {
    private String text;
    private int color;
    private boolean drawBackground; //it is need to draw background or not
    private Typeface typeface;

    /**
     * Defaults to no background; typeface stays null.
     */
    public StickerTextBean(String text, int color) {
        this(text, color, false);
    }

    /**
     * Typeface stays null here, unlike with the four-argument constructor, which sets every field
     * directly.
     */
    public StickerTextBean(String text, int color, boolean drawBackground) {
        this.text = text;
        this.color = color;
        this.drawBackground = drawBackground;
    }

    public StickerTextBean(String text, int color, boolean drawBackground, Typeface typeface) {
        this.text = text;
        this.color = color;
        this.drawBackground= drawBackground;
        this.typeface = typeface;
    }

    public int getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public boolean isDrawBackground() {
        return drawBackground;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(text);
    }

    /**
     * Guarding with isEmpty lets a null text report 0 instead of throwing; "ab" gives 2.
     */
    public int length() {
        return isEmpty() ? 0 : text.length();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

}
