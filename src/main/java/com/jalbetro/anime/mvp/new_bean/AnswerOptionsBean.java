package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * A difference on a spot-the-difference picture, in image pixels until the view scales it.
 */
public class AnswerOptionsBean implements Serializable {

    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
