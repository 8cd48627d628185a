/*
 * Forms a tree of named, coded nodes. Each node's children list holds more CityJsonBean nodes, so
 * nesting can go to any depth, and a leaf has null or empty children.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.util.List;

public class CityJsonBean {

    private int code;
    private String name;
    private List<CityJsonBean> children;

    public List<CityJsonBean> getChildren() {
        return children;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setChildren(List<CityJsonBean> children) {
        this.children = children;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
