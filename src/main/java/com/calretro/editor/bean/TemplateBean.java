/*
 * Bundles one editor template: its title, a cover drawable, the image stickers, a background
 * sticker and the text stickers it places, plus whether it is selected. The constructor and
 * setters keep the caller's list objects as given, so later changes to those lists by either side
 * are seen by both.
 */
package com.calretro.editor.bean;

import androidx.annotation.DrawableRes;

import java.util.List;

public class TemplateBean {
    private String title; //template name
    @DrawableRes
    private int cover;//template cover
    private List<ImageBean> stickerImgList;//template img stickers
    private ImageBean stickerBackgroundBean; //template background sticker
    private List<StickerTextBean> stickerTextBeanList;//template text stickers

    /**
     * No constructor parameter sets this; it starts false and changes only through setSelelct.
     */
    private boolean isSelelct; //template is select or not

    /**
     * None of the arguments is checked, so code reading the getters must handle null lists or a
     * null background.
     */
    public TemplateBean(String title, @DrawableRes int cover, List<ImageBean> stickerImgList,
                        ImageBean stickerBackgroundBean, List<StickerTextBean> stickerTextBeanList) {
        this.title = title;
        this.cover = cover;
        this.stickerImgList = stickerImgList;
        this.stickerBackgroundBean = stickerBackgroundBean;
        this.stickerTextBeanList = stickerTextBeanList;
    }

    public int getCover() {
        return cover;
    }

    public ImageBean getStickerBackgroundBean() {
        return stickerBackgroundBean;
    }

    public List<ImageBean> getStickerImgList() {
        return stickerImgList;
    }

    public List<StickerTextBean> getStickerTextBeanList() {
        return stickerTextBeanList;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelelct() {
        return isSelelct;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public void setSelelct(boolean selelct) {
        isSelelct = selelct;
    }

    public void setStickerBackgroundBean(ImageBean stickerBackgroundBean) {
        this.stickerBackgroundBean = stickerBackgroundBean;
    }

    public void setStickerImgList(List<ImageBean> stickerImgList) {
        this.stickerImgList = stickerImgList;
    }

    public void setStickerTextBeanList(List<StickerTextBean> stickerTextBeanList) {
        this.stickerTextBeanList = stickerTextBeanList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
