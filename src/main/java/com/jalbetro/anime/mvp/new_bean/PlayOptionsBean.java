/*
 * Describes one option in a play item: up to three cover images, text, a top/left position with a
 * rotation, nested answer options, an answer value and a sort order. It also keeps three
 * client-side flags, isDealXY, isSel and needRandom, which are all false until set.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.util.List;

public class PlayOptionsBean {

    private CoverBean image;
    private CoverBean image_1;
    private CoverBean image_2;
    private String text;
    /**
     * top, left and routation are raw numbers with no unit or range enforced here. They default to
     * 0 when not set.
     */
    private int top;
    private int left;
    private float routation;
    private List<AnswerOptionsBean> answer_options;
    private String value;//答案
    private int sort; // 排序

    public boolean isDealXY() {
        return isDealXY;
    }

    public void setDealXY(boolean dealXY) {
        isDealXY = dealXY;
    }

    /**
     * Starts false and changes only through setDealXY. Nothing in this class reads it or adjusts
     * top or left.
     */
    private boolean isDealXY = false;

    public PlayOptionsBean() {
    }

    /**
     * Text-only option: every image stays null, and top, left, routation and sort stay 0.
     */
    public PlayOptionsBean(String text) {
        this.text = text;
    }

    /**
     * Image-only option: text stays null, and image_1 and image_2 are not set.
     */
    public PlayOptionsBean(CoverBean image) {
        this.image = image;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    /**
     * isSel and needRandom, like isDealXY, are plain non-transient fields, so a serializer that
     * maps all fields would read and write them along with the data fields.
     */
    private boolean isSel;
    private boolean needRandom;


    public CoverBean getImage() {
        return image;
    }

    public void setImage(CoverBean image) {
        this.image = image;
    }

    public CoverBean getImage_1() {
        return image_1;
    }

    public void setImage_1(CoverBean image_1) {
        this.image_1 = image_1;
    }

    public CoverBean getImage_2() {
        return image_2;
    }

    public void setImage_2(CoverBean image_2) {
        this.image_2 = image_2;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public float getRoutation() {
        return routation;
    }

    public void setRoutation(float routation) {
        this.routation = routation;
    }

    public List<AnswerOptionsBean> getAnswer_options() {
        return answer_options;
    }

    public void setAnswer_options(List<AnswerOptionsBean> answer_options) {
        this.answer_options = answer_options;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isNeedRandom() {
        return needRandom;
    }

    public void setNeedRandom(boolean needRandom) {
        this.needRandom = needRandom;
    }
}
