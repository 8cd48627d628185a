package com.jalbetro.anime.mvp.bean;

/**
 * Receives the result of a WeChat authorization that is to be bound to the account.
 */
public interface OnOtherBindListener {
    void OnBindListener(String type, String openId, String unionId, String nickname, String iconUrl);
}
