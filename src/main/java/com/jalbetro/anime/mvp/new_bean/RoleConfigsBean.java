/*
 * Holds a role's name, sign line, cover path and description lines, set through the constructor
 * and setters with no logic.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.util.List;

public class RoleConfigsBean {
    private String coverPath;
    private String name;
    private String sign;

    private List<String> description;

    /**
     * The only constructor takes name, then sign, then coverPath, an order unlike the field order.
     * It leaves description null until setDescription is called.
     */
    public RoleConfigsBean(String name, String sign, String coverPath)
    {
        this.coverPath = coverPath;
        this.name = name;
        this.sign = sign;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public List<String> getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getSign() {
        return sign;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
