/*
 * Pairs one point with a status code and the user's progress on it: whether it was found, a play
 * time and a sign time.
 */
package com.jalbetro.anime.mvp.new_bean;

import com.jalbetro.anime.mvp.bean.PointBean;

import app.util.DurationFormatter;

public class PointListBean {

    private PointBean point;
    private int status;
    private UserBean user;

    public PointBean getPoint() {
        return point;
    }

    public void setPoint(PointBean point) {
        this.point = point;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Static nested class, so it can be created without a PointListBean. find defaults to false.
     */
    public static class UserBean {

        private boolean find;
        private int play_time;
        private String sign_time;

        public boolean isFind() {
            return find;
        }

        public void setFind(boolean find) {
            this.find = find;
        }

        public int getPlay_time() {
            return play_time;
        }

        public void setPlay_time(int play_time) {
            this.play_time = play_time;
        }

        public String getSign_time() {
            // Turns seconds into milliseconds by appending "000" to the stored string, so "12"
            // becomes "12000". A null sign_time becomes "null000" before DurationFormatter
            // receives it with the yyyy年MM月dd日 pattern.
            return DurationFormatter.format(sign_time + "000", "yyyy年MM月dd日");
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
        }
    }
}
