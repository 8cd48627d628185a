package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * A fill-in-the-blank question; "${}" in text marks the blanks, answer holds what was typed.
 */
public class BlankFillBean implements Serializable {

    private String text;
    private String answer;

    public BlankFillBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
