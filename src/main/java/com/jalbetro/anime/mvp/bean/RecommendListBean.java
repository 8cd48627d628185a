/*
 * A titled group of recommendations: name is the group heading and list holds its items.
 */
package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendListBean implements Serializable {

    private String name;
    private List<RecommendBean> list;

    public String getName() {
        return name;
    }

    public List<RecommendBean> getList() {
        return list;
    }
}
