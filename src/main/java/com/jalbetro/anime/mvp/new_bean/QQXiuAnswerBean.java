/*
 * Holds an outfit answer as an image plus five strings for foot, hair, hand, necklace and suit
 * choices, together with a nested ImageListBean that describes one selectable image option. The
 * outer fields are plain strings despite the _list suffix. No outer field refers to ImageListBean,
 * so the two are independent holders with only getters and setters.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.util.List;

public class QQXiuAnswerBean {

    /**
     * Each of these is one String, not a List, and its getter returns it exactly as set.
     */
    private String foot_list;
    private String hair_list;
    private String hand_list;
    private String image;
    private String necklace_list;
    private String suit_list;

    public String getFoot_list() {
        return foot_list;
    }

    public String getHair_list() {
        return hair_list;
    }

    public String getHand_list() {
        return hand_list;
    }

    public String getImage() {
        return image;
    }

    public String getNecklace_list() {
        return necklace_list;
    }

    public String getSuit_list() {
        return suit_list;
    }

    public void setFoot_list(String foot_list) {
        this.foot_list = foot_list;
    }

    public void setHair_list(String hair_list) {
        this.hair_list = hair_list;
    }

    public void setHand_list(String hand_list) {
        this.hand_list = hand_list;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNecklace_list(String necklace_list) {
        this.necklace_list = necklace_list;
    }

    public void setSuit_list(String suit_list) {
        this.suit_list = suit_list;
    }

    /**
     * One option: an image of the package's CoverBean type, its style strings and a value string,
     * plus a local selection flag.
     */
    public static class ImageListBean {

        private CoverBean image;
        private List<String> styles;
        private String value;

        /**
         * Read by isSel and written by setSel; it is false on construction.
         */
        private boolean isSel;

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
