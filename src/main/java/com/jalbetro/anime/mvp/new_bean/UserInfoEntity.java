/*
 * Bundles a user's UserInfo with a Features holder, an AuthBindBean, a banner list and a list of
 * tag strings, all kept as plain stored references. Both it and Features implement Serializable.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;
import java.util.List;


public class UserInfoEntity implements Serializable {

    private Features features;
    private UserInfo user;
    private AuthBindBean connect;
    private List<NewBannerBean> banner;
    private List<String> umeng_tag;

    public List<NewBannerBean> getBanner() {
        return banner;
    }

    public AuthBindBean getConnect() {
        return connect;
    }

    public Features getFeatures() {
        return features;
    }

    public List<String> getUmeng_tag() {
        return umeng_tag;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setBanner(List<NewBannerBean> banner) {
        this.banner = banner;
    }

    public void setConnect(AuthBindBean connect) {
        this.connect = connect;
    }

    public void setFeatures(Features features) {
        this.features = features;
    }

    public void setUmeng_tag(List<String> umeng_tag) {
        this.umeng_tag = umeng_tag;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    /**
     * Features is a non-static inner class, so each instance keeps a reference to an enclosing
     * UserInfoEntity, and creating one with new requires that outer instance.
     */
    public class Features implements Serializable {

        /**
         * This public field is read and written directly and is false unless set.
         */
        public boolean redeem_code;
    }
}
