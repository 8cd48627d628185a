package com.jalbetro.anime.mvp.bean;

import com.velrero.net.bean.MadelInfoBean;

/**
 * Posted when the user chooses to wear a medal; the medal screen then sets it as the current one.
 */
public class UseMedalEvent {
    private MadelInfoBean medalInfoBean;

    public UseMedalEvent(MadelInfoBean medalInfoBean) {
        this.medalInfoBean = medalInfoBean;
    }

    public MadelInfoBean getMedalInfoBean() {
        return medalInfoBean;
    }
}
