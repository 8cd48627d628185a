/*
 * Models one task with a progress button: btnString and isBtnEnable read the same fields through
 * the same branches, so label and enabled state agree. A user_status of 2 is checked first; type 1
 * compares week_time with rules.stay_time, and every other type compares week_day_cnt with
 * rules.days.
 */
package com.jalbetro.anime.mvp.bean;

import com.jalbetro.anime.mvp.new_bean.CoverBean;

public class StayTimeTaskBean {
    private String id;
    private String title;
    private int type;
    private int user_status;
    private GoodsBean goods;
    private RulesBean rules;
    private int today_time;
    private int week_day_cnt;
    private int week_time;
    /**
     * Starts false and is read by neither button method.
     */
    private boolean isShowTopLine = false;

    /**
     * For type 1 the shortfall is taken on whole minutes of each side: stay_time 3600 and
     * week_time 3000 give 60 - 50 = 10. Both divisions truncate, so 3599 against 3540 gives 59 -
     * 59 = 0.
     */
    public String btnString() {
        if (user_status == 2) {
            return "√ 已领取";
        }
        if (type == 1) {
            // rules must be set before this call, since it is dereferenced with no check.
            if (week_time >= rules.stay_time) {
                return "领取";
            } else {
                return "还差" + (rules.stay_time / 60 - week_time / 60) + "分钟";
            }
        }
        // Reached for any type other than 1: days 5 and week_day_cnt 3 give a gap of 2.
        if (week_day_cnt >= rules.days) {
            return "领取";
        } else {
            return "还差" + (rules.days - week_day_cnt) + "天";
        }
    }

    /**
     * False for user_status 2; otherwise it uses the same comparisons as btnString, so it is true
     * exactly when that label offers a claim.
     */
    public boolean isBtnEnable() {
        if (user_status == 2) {
            return false;
        }
        if (type == 1) {
            return week_time >= rules.stay_time;
        }
        return week_day_cnt >= rules.days;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getId() {
        return id;
    }

    public RulesBean getRules() {
        return rules;
    }

    public String getTitle() {
        return title;
    }

    public int getToday_time() {
        return today_time;
    }

    public int getType() {
        return type;
    }

    public int getUser_status() {
        return user_status;
    }

    public int getWeek_day_cnt() {
        return week_day_cnt;
    }

    public int getWeek_time() {
        return week_time;
    }

    public boolean isShowTopLine() {
        return isShowTopLine;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRules(RulesBean rules) {
        this.rules = rules;
    }

    public void setShowTopLine(boolean showTopLine) {
        isShowTopLine = showTopLine;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToday_time(int today_time) {
        this.today_time = today_time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public void setWeek_day_cnt(int week_day_cnt) {
        this.week_day_cnt = week_day_cnt;
    }

    public void setWeek_time(int week_time) {
        this.week_time = week_time;
    }

    public static class GoodsBean{
        private String id;
        private CoverBean cover;
        private String title;

        public CoverBean getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setCover(CoverBean cover) {
            this.cover = cover;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class RulesBean{
        private int days;
        private int stay_time;

        public int getDays() {
            return days;
        }

        /**
         * Whole hours only: 5400 gives 1 and the remaining 1800 is dropped.
         */
        public int getStayTimeHous(){
            return stay_time / 3600;
        }

        public int getStay_time() {
            return stay_time;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setStay_time(int stay_time) {
            this.stay_time = stay_time;
        }
    }
}
