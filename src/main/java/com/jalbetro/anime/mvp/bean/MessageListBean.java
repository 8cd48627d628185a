package com.jalbetro.anime.mvp.bean;

import com.jalbetro.anime.mvp.new_bean.CoverBean;

import java.io.Serializable;
import java.util.List;

/**
 * A message of the message centre. is_read is set locally once the message is opened, so the
 * unread dot goes before the server is asked again.
 */
public class MessageListBean implements Serializable {

    private String id;
    private String title;
    private ContentBean content;
    private CoverBean cover;
    private List<ButtonsBean> buttons;
    private int relation_type;
    private String relation_val;
    private String jump_url;
    private boolean is_read;
    private String created_time;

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

    public List<ButtonsBean> getButtons() {
        return buttons;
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

    public boolean isIs_read() {
        return is_read;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    /**
     * The message list reads title straight off the field.
     */
    public static class ButtonsBean implements Serializable {

        public String title;
    }
}
