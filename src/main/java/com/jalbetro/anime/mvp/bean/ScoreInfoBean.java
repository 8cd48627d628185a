/*
 * Holds a single int score from a reply, 0 when the key is absent.
 */
package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

public class ScoreInfoBean implements Serializable {

    private int score;

    public int getScore() {
        return score;
    }
}
