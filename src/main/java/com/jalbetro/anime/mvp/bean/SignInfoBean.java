package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The sign centre. The sign-in reply fills sign and activity; the sign info reply fills sign and
 * activity_list.
 */
public class SignInfoBean implements Serializable {

    private SignBean sign;
    private ActivityListBean activity_list;
    private List<ActivityBean> activity;

    public SignBean getSign() {
        return sign;
    }

    public ActivityListBean getActivity_list() {
        return activity_list;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    /**
     * today is true once the user has signed today; score is the points that sign gave; remind is
     * whether the daily sign reminder is on.
     */
    public static class SignBean implements Serializable {

        private boolean today;
        private int score;
        private List<WeekBean> week;
        private boolean remind;

        public boolean isToday() {
            return today;
        }

        public boolean isRemind() {
            return remind;
        }

        public int getScore() {
            return score;
        }

        public List<WeekBean> getWeek() {
            return week;
        }
    }

    public static class ActivityListBean implements Serializable {

        private String title;
        private String time_label;
        private List<ActivityBean> list;

        public String getTitle() {
            return title;
        }

        public String getTime_label() {
            return time_label;
        }

        public List<ActivityBean> getList() {
            return list;
        }
    }
}
