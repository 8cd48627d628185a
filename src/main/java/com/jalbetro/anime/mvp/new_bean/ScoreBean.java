/*
 * Holds one score history entry: an id, a creation time in seconds, integer changes to gold,
 * growth and score, a money change kept as a string, a remark, a numeric type and its label. Every
 * field has a plain getter and setter except created_time, whose getter returns formatted text
 * instead of the stored int.
 */
package com.jalbetro.anime.mvp.new_bean;

import app.util.DurationFormatter;

public class ScoreBean {
    private int created_time;
    private int gold_change;
    private int growth_change;
    private String id;
    private String money_change;
    private String remark;
    private int score_change;
    private int type;
    private String type_label;

    /**
     * Appends three zeros to the seconds to make a milliseconds string, so 86400 becomes 86400000,
     * then formats it as yyyy-MM-dd. The setter still takes the raw int seconds.
     */
    public String getCreated_time() {
        return DurationFormatter.format(created_time + "000", "yyyy-MM-dd");
    }

    public int getGold_change() {
        return gold_change;
    }

    public int getGrowth_change() {
        return growth_change;
    }

    public String getId() {
        return id;
    }

    public String getMoney_change() {
        return money_change;
    }

    public String getRemark() {
        return remark;
    }

    public int getScore_change() {
        return score_change;
    }

    public int getType() {
        return type;
    }

    public String getType_label() {
        return type_label;
    }

    public void setCreated_time(int created_time) {
        this.created_time = created_time;
    }

    public void setGold_change(int gold_change) {
        this.gold_change = gold_change;
    }

    public void setGrowth_change(int growth_change) {
        this.growth_change = growth_change;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney_change(String money_change) {
        this.money_change = money_change;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore_change(int score_change) {
        this.score_change = score_change;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_label(String type_label) {
        this.type_label = type_label;
    }
}
