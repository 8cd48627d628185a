/*
 * wechat_bind tells whether a WeChat account is bound, and auth_data holds a name for the bound
 * account. auth_data stays null when the reply lacks that key.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * The user's bound third-party accounts.
 */
public class AuthBindBean implements Serializable {

    private boolean wechat_bind;
    private AuthDataBean auth_data;

    public boolean isWechat_bind() {
        return wechat_bind;
    }

    public AuthDataBean getAuth_data() {
        return auth_data;
    }

    public static class AuthDataBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
