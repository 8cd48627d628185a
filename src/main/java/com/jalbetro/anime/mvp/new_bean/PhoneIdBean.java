package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * The tracking id the server gives this install.
 */
public class PhoneIdBean implements Serializable {

    private String track;

    public String getTrack() {
        return track;
    }
}
