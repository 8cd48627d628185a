/*
 * Holds one text option with a selection flag. The constructor sets only content, so isSel starts
 * false and changes only through setSel.
 */
package com.jalbetro.anime.mvp.new_bean;

public class YuanHeSingleSelectBean {
    public YuanHeSingleSelectBean(String content) {
        this.content = content;
    }

    private String content;
    private boolean isSel;

    public String getContent() {
        return content;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}
