/*
 * Models the signed-in user's profile: several names, mobile, birthday, avatar, VIP state, the
 * fields prefixed bb_, and the bound accounts. Most fields have only getters. Mobile, bind_info
 * and connect also have setters, so callers can change those three in place on a stored copy.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * The signed-in user as the server sends it (user in the login and user-info answers). Stored
 * under "userInfo" in SpUtils, so it stays Serializable.
 */
public class UserInfo implements Serializable {

    private String uid;
    private String username;
    private String name;
    private String nickname;
    private String show_name;
    private String mobile;
    private String birthday;
    private CoverBean avatar;
    private int vip_status;
    private int vip_level;
    /**
     * The expiry date is kept as text exactly as the server sends it, like birthday, and nothing
     * here parses it.
     */
    private String vip_expire_date;
    private int is_live;
    private String identity_label;
    private String bb_nickname;
    private String bb_en_nickname;
    private String bb_sex_label;
    private String bb_age;
    private BindInfoBean bind_info;
    /**
     * Holds the auth binding data as an AuthBindBean, kept apart from bind_info, which carries
     * only the WeChat flag and name.
     */
    private AuthBindBean connect;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * The name the server shows for this user.
     */
    public String getShowName() {
        return show_name;
    }

    /**
     * The name shown while no nickname is set, e.g. "小明的宝宝".
     */
    public String getDefaultName() {
        // Plain string concatenation, so a null username yields "null" followed by the suffix. The
        // value is built on each call and never stored.
        return username + "的宝宝";
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBirthday() {
        return birthday;
    }

    public CoverBean getAvatar() {
        return avatar;
    }

    public int getVipStatus() {
        return vip_status;
    }

    public int getVipLevel() {
        return vip_level;
    }

    public String getVipExpireDate() {
        return vip_expire_date;
    }

    public int isIs_live() {
        return is_live;
    }

    public String getIdentityLabel() {
        return identity_label;
    }

    public String getBbNickname() {
        return bb_nickname;
    }

    public String getBbEnNickname() {
        return bb_en_nickname;
    }

    public String getBbSexLabel() {
        return bb_sex_label;
    }

    public String getBbAge() {
        return bb_age;
    }

    public BindInfoBean getBindInfo() {
        return bind_info;
    }

    /**
     * Replaces the whole nested object rather than its fields, so any reference to the old
     * BindInfoBean still sees the old values.
     */
    public void setBindInfo(BindInfoBean bind_info) {
        this.bind_info = bind_info;
    }

    public AuthBindBean getConnect() {
        return connect;
    }

    public void setConnect(AuthBindBean connect) {
        this.connect = connect;
    }

    /**
     * The WeChat account bound to this user.
     */
    public static class BindInfoBean implements Serializable {
        private boolean wechat_bind;
        private String wechat_name;

        public boolean isWechat_bind() {
            return wechat_bind;
        }

        public void setWechat_bind(boolean wechat_bind) {
            this.wechat_bind = wechat_bind;
        }

        public String getWechat_name() {
            return wechat_name;
        }

        public void setWechat_name(String wechat_name) {
            this.wechat_name = wechat_name;
        }
    }
}
