package com.jalbetro.anime.mvp.new_bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * A video or audio episode. duration and progress are in seconds; pay_type 1 is VIP only.
 */
public class VideoDetailBean implements Serializable {

    private String id;
    private String title;
    private String introduction;
    private CoverBean cover;
    private AlbumDetailBean album;
    private int duration;
    private int progress;
    private int pay_type;
    private String webVtt;
    private String user_collect_id;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public CoverBean getCover() {
        return cover;
    }

    public AlbumDetailBean getAlbum() {
        return album;
    }

    public int getDuration() {
        return duration;
    }

    public int getProgress() {
        return progress;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getWebVtt() {
        return webVtt;
    }

    public String getUser_collect_id() {
        return user_collect_id;
    }

    public void setUser_collect_id(String user_collect_id) {
        this.user_collect_id = user_collect_id;
    }

    /**
     * Derived from user_collect_id, as AlbumDetailBean does: any id that is not null or "" counts
     * as collected.
     */
    public boolean isUserCollect() {
        return !StringUtils.isEmpty(user_collect_id);
    }
}
