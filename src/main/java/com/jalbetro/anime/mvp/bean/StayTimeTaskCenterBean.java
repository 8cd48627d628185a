/*
 * Groups a StayTimeInfoBean summary with a list of StayTimeTaskBean tasks; both stay null until
 * set and are returned as stored.
 */
package com.jalbetro.anime.mvp.bean;

import java.util.List;

public class StayTimeTaskCenterBean {

    private StayTimeInfoBean stay_time;
    private List<StayTimeTaskBean> task_list;

    public StayTimeInfoBean getStay_time() {
        return stay_time;
    }

    public List<StayTimeTaskBean> getTask_list() {
        return task_list;
    }

    public void setStay_time(StayTimeInfoBean stay_time) {
        this.stay_time = stay_time;
    }

    public void setTask_list(List<StayTimeTaskBean> task_list) {
        this.task_list = task_list;
    }
}
