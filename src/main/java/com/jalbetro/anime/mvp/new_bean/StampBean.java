/*
 * Carries one stamp's data: the stamp text with its description and image, content text with its
 * own image, and a list of RoleIntroduceBean entries. It only stores and returns values, and every
 * field is null until set.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.util.List;

public class StampBean {
    private String content;
    private String image;
    /**
     * The getter returns this same list, so edits made through it change the bean.
     */
    private List<RoleIntroduceBean> role_introduces;
    private String stamp;
    private String stamp_description;
    private String stamp_image;

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public List<RoleIntroduceBean> getRole_introduces() {
        return role_introduces;
    }

    public String getStamp() {
        return stamp;
    }

    public String getStamp_description() {
        return stamp_description;
    }

    public String getStamp_image() {
        return stamp_image;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRole_introduces(List<RoleIntroduceBean> role_introduces) {
        this.role_introduces = role_introduces;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setStamp_description(String stamp_description) {
        this.stamp_description = stamp_description;
    }

    public void setStamp_image(String stamp_image) {
        this.stamp_image = stamp_image;
    }
}
