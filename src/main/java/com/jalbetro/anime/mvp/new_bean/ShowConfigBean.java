/*
 * Groups dressing options into eight separate lists of ImageListBean, one per category named by
 * each field. Each getter returns the stored list itself and each setter keeps the given
 * reference, so any change a caller makes to a returned list shows up in the bean. Each entry
 * carries a value string, two CoverBean references, a list of style strings and a selection flag.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.util.List;

public class ShowConfigBean {

    /**
     * Every list stays null until its setter runs, so code that iterates over one needs a null
     * check first.
     */
    private List<ImageListBean> body_list;
    private List<ImageListBean> ear_list;
    private List<ImageListBean> foot_list;
    private List<ImageListBean> hair_list;
    private List<ImageListBean> hand_list;
    private List<ImageListBean> necklace_list;
    private List<ImageListBean> suit_list;
    private List<ImageListBean> trousers_list;

    public List<ImageListBean> getBody_list() {
        return body_list;
    }

    public List<ImageListBean> getEar_list() {
        return ear_list;
    }

    public List<ImageListBean> getFoot_list() {
        return foot_list;
    }

    public List<ImageListBean> getHair_list() {
        return hair_list;
    }

    public List<ImageListBean> getHand_list() {
        return hand_list;
    }

    public List<ImageListBean> getNecklace_list() {
        return necklace_list;
    }

    public List<ImageListBean> getSuit_list() {
        return suit_list;
    }

    public List<ImageListBean> getTrousers_list() {
        return trousers_list;
    }

    public void setBody_list(List<ImageListBean> body_list) {
        this.body_list = body_list;
    }

    public void setEar_list(List<ImageListBean> ear_list) {
        this.ear_list = ear_list;
    }

    public void setFoot_list(List<ImageListBean> foot_list) {
        this.foot_list = foot_list;
    }

    public void setHair_list(List<ImageListBean> hair_list) {
        this.hair_list = hair_list;
    }

    public void setHand_list(List<ImageListBean> hand_list) {
        this.hand_list = hand_list;
    }

    public void setNecklace_list(List<ImageListBean> necklace_list) {
        this.necklace_list = necklace_list;
    }

    public void setSuit_list(List<ImageListBean> suit_list) {
        this.suit_list = suit_list;
    }

    public void setTrousers_list(List<ImageListBean> trousers_list) {
        this.trousers_list = trousers_list;
    }

    /**
     * Represents one option. cover and image are separate CoverBean references that need not be
     * the same object, and styles holds the style strings attached to the option.
     */
    public static class ImageListBean {

        private String value;
        private CoverBean cover;
        private CoverBean image;
        private List<String> styles;
        /**
         * Starts false and changes only through setSel.
         */
        private boolean isSel;

        public CoverBean getCover() {
            return cover;
        }

        public CoverBean getImage() {
            return image;
        }

        public List<String> getStyles() {
            return styles;
        }

        public String getValue() {
            return value;
        }

        public boolean isSel() {
            return isSel;
        }

        public void setCover(CoverBean cover) {
            this.cover = cover;
        }

        public void setImage(CoverBean image) {
            this.image = image;
        }

        public void setSel(boolean sel) {
            isSel = sel;
        }

        public void setStyles(List<String> styles) {
            this.styles = styles;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
