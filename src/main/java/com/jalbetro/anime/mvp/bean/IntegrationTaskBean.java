package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

/**
 * A points task. id holds an IntegrationTaskEnum code as text; remark is task data (the WeChat
 * account to follow, or the minutes to watch).
 */
public class IntegrationTaskBean implements Serializable {

    private boolean complete;
    private String id;
    private long integral;
    private String lable;
    private String name;
    private int num;
    private String remark;

    public IntegrationTaskBean(boolean complete, String id, long integral, String lable, String name, int num, String remark) {
        this.complete = complete;
        this.id = id;
        this.integral = integral;
        this.lable = lable;
        this.name = name;
        this.num = num;
        this.remark = remark;
    }

    public boolean isComplete() {
        return complete;
    }

    public String getId() {
        return id;
    }

    public long getIntegral() {
        return integral;
    }

    public String getLable() {
        return lable;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }
}
