/*
 * Holds a login response: the user, a connect id, whether this login created a new registration,
 * and the issued token. Serializing the bean as a whole also requires UserInfo to be serializable.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;


public class LoginBean implements Serializable {

    private UserInfo user;
    private String connect_id;
    private boolean is_register;
    private TokenBean token;

    public String getConnect_id() {
        return connect_id;
    }

    public TokenBean getToken() {
        return token;
    }

    public UserInfo getUser() {
        return user;
    }

    public boolean isIs_register() {
        return is_register;
    }

    public void setConnect_id(String connect_id) {
        this.connect_id = connect_id;
    }

    public void setIs_register(boolean is_register) {
        this.is_register = is_register;
    }

    public void setToken(TokenBean token) {
        this.token = token;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    /**
     * A non-static inner class, so each TokenBean holds a hidden reference to its LoginBean.
     * Serializing a token alone also writes the enclosing login, and a TokenBean cannot be created
     * without an outer instance.
     */
    public class TokenBean implements Serializable {

        private String access_token;
        private String token_type;
        /**
         * expires_in and refresh_in are Strings, so any time arithmetic needs parsing first and
         * must handle null or non-numeric text.
         */
        private String expires_in;
        private String refresh_in;

        public String getAccess_token() {
            return access_token;
        }

        public String getExpires_in() {
            return expires_in;
        }

        public String getRefresh_in() {
            return refresh_in;
        }

        public String getToken_type() {
            return token_type;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setExpires_in(String expires_in) {
            this.expires_in = expires_in;
        }

        public void setRefresh_in(String refresh_in) {
            this.refresh_in = refresh_in;
        }

        public void setToken_type(String token_type) {
            this.token_type = token_type;
        }
    }

}
