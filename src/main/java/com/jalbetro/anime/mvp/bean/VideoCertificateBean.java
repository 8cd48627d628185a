package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

/**
 * The Aliyun VOD video id and the play auth that goes with it.
 */
public class VideoCertificateBean implements Serializable {

    private String ali_video_id;
    private String play_auth;

    public String getAli_video_id() {
        return ali_video_id;
    }

    public String getPlay_auth() {
        return play_auth;
    }
}
