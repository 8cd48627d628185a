package com.jalbetro.anime.mvp.new_bean;

import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.mvp.bean.DefaultPlayBean;

import java.io.Serializable;

/**
 * A video or audio episode. duration and progress are in seconds; pay_type 1 is VIP only. Its id
 * and title are those of the episode to play, so a task plays it from its detail.
 */
public class VideoDetailBean extends DefaultPlayBean implements Serializable {

    private String introduction;
    private CoverBean cover;
    private AlbumDetailBean album;
    private int duration;
    private int progress;
    private int pay_type;
    private String webVtt;
    private String user_collect_id;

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
