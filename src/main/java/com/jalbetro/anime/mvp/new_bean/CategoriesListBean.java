package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;
import java.util.List;

/**
 * The categories of a home tab, one page each.
 */
public class CategoriesListBean implements Serializable {

    private List<JinGangSecondBean> list;

    public List<JinGangSecondBean> getList() {
        return list;
    }
}
