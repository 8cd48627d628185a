/*
 * Pairs a style string with an int count, cnt. They default to null and 0 until set.
 */
package com.jalbetro.anime.mvp.new_bean;

public class StyleRequiresBean {

    private int cnt;
    private String style;

    public int getCnt() {
        return cnt;
    }

    public String getStyle() {
        return style;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
