package com.jalbetro.anime.mvp.bean;

/**
 * Carries the code of a finished WeChat authorization. The receivers read the field directly.
 */
public class WXAuthSuccessEvent {
    public String code;

    public WXAuthSuccessEvent(String code) {
        this.code = code;
    }
}
