/*
 * Wraps a single boolean, isFind, fixed at construction and changeable later through setFind.
 */
package com.jalbetro.anime.mvp.new_bean;

public class AnswerCorrectBean {

    private boolean isFind;

    public AnswerCorrectBean(boolean isFind) {
        this.isFind = isFind;
    }

    public boolean isFind() {
        return isFind;
    }

    public void setFind(boolean find) {
        isFind = find;
    }
}
