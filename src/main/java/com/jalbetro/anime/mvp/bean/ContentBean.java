/*
 * Holds a type string, a value string and an optional list of child nodes of this same class, so
 * instances nest into a tree that callers walk through getParse_arr.
 */
package com.jalbetro.anime.mvp.bean;

import java.util.List;

public class ContentBean{
    /**
     * Null until setParse_arr is called; each child can hold its own children in turn.
     */
    private List<ContentBean> parse_arr;//子元素
    private String type;
    private String value;

    public List<ContentBean> getParse_arr() {
        return parse_arr;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setParse_arr(List<ContentBean> parse_arr) {
        this.parse_arr = parse_arr;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
