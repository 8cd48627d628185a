/*
 * Holds a text item with an int sort value, left and top positions, and an isNeedRandom flag.
 */
package com.jalbetro.anime.mvp.new_bean;

public class YuanHeSelectSortBean {
    /**
     * This is the only constructor. It sets isNeedRandom to true and leaves left and top at 0, so
     * every new item stays flagged until setNeedRandom(false) is called.
     */
    public YuanHeSelectSortBean(String content, int sort) {
        this.content = content;
        this.sort = sort;
        isNeedRandom = true;
    }

    private String content;
    private int sort;
    private int left;
    private int top;
    private boolean isNeedRandom;

    public String getContent() {
        return content;
    }

    public int getLeft() {
        return left;
    }

    public int getSort() {
        return sort;
    }

    public int getTop() {
        return top;
    }

    public boolean isNeedRandom() {
        return isNeedRandom;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setNeedRandom(boolean needRandom) {
        isNeedRandom = needRandom;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
