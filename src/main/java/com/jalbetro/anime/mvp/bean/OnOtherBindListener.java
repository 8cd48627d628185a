package com.jalbetro.anime.mvp.bean;

/**
 * Receives the result of a WeChat authorization that is to be bound to the account.
 */
public interface OnOtherBindListener {
    void OnBindListener(String type, String code, String iv, String encrypt_data, String country_code);
}
