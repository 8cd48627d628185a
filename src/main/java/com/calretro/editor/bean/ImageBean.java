/*
 * Describes one image sticker: a drawable resource for its cover, an optional id and title, a
 * position, a scale, a layout gravity value and a selection flag. Each constructor fills only some
 * fields and the rest keep Java defaults, so callers pick the constructor that matches what they
 * place.
 */
package com.calretro.editor.bean;

import androidx.annotation.DrawableRes;

public class ImageBean {
    private String id;  //图片id
    @DrawableRes
    private int cover;//图片cover
    private float x;
    private float y;
    private String title;
    private float scale;
    private int layoutGravity;

    private boolean isSelelct;

    /**
     * Used for selectable entries; position, scale and gravity stay 0 and title stays null.
     */
    public ImageBean(String id, @DrawableRes int cover, boolean isSelelct) {
        this.id = id;
        this.cover = cover;
        this.isSelelct = isSelelct;
    }

    /**
     * Sets only cover and position; scale and layoutGravity stay 0, and id and title stay null.
     */
    public ImageBean(@DrawableRes int cover, float x, float y) {
        this.cover = cover;
        this.x = x;
        this.y = y;
    }

    public ImageBean(@DrawableRes int cover, float x, float y, int layoutGravity, float scale) {
        this.cover = cover;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.layoutGravity = layoutGravity;
    }

    /**
     * Only the cover is set; id and title are null, position and scale are 0, and the flag is
     * false.
     */
    public ImageBean(@DrawableRes int cover) {
        this.cover = cover;
    }

    public int getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public int getLayoutGravity() {
        return layoutGravity;
    }

    public float getScale() {
        return scale;
    }

    public String getTitle() {
        return title;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean isSelelct() {
        return isSelelct;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLayoutGravity(int layoutGravity) {
        this.layoutGravity = layoutGravity;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSelelct(boolean selelct) {
        isSelelct = selelct;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
