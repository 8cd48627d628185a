/*
 * Carries a single view count from a server reply, read through getView.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

public class StatisticBean implements Serializable {

    private int view;

    public int getView() {
        return view;
    }
}
