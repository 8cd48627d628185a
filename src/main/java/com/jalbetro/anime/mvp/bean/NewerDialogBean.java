package com.jalbetro.anime.mvp.bean;

import com.jalbetro.anime.mvp.new_bean.CoverBean;

import java.io.Serializable;
import java.util.List;

/**
 * A popup: the new-user gift or a notice. show_type 1 shows popup_image as a picture, any other
 * value the text dialog; relation_type 0 claims the new-user gift.
 */
public class NewerDialogBean implements Serializable {

    private String id;
    private String title;
    private ContentBean content;
    private CoverBean cover;
    private CoverBean popup_image;
    private CoverBean float_image;
    private int show_type;
    private int relation_type;
    private String relation_val;
    private String jump_url;
    private List<ButtomBean> buttons;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ContentBean getContent() {
        return content;
    }

    public CoverBean getCover() {
        return cover;
    }

    public CoverBean getPopup_image() {
        return popup_image;
    }

    public CoverBean getFloat_image() {
        return float_image;
    }

    public int getShow_type() {
        return show_type;
    }

    public int getRelation_type() {
        return relation_type;
    }

    public String getRelation_val() {
        return relation_val;
    }

    public String getJump_url() {
        return jump_url;
    }

    public List<ButtomBean> getButtons() {
        return buttons;
    }

    /**
     * type 1 is the confirm button, any other type the cancel one.
     */
    public static class ButtomBean implements Serializable {

        private int type;
        private String title;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }
    }
}
