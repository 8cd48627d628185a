/*
 * Round detail combining the player's progress, the match, the round, the path and its point list,
 * and deriving time displays from them. leftTime, usedTime and isGameOver multiply epoch-second
 * fields by 1000L and compare them with System.currentTimeMillis, so each call gives a live answer
 * that changes as the clock moves. The player's state is checked first: a completed round or a
 * recorded round_end_time ends the countdown regardless of the clock, and the round's end_time
 * decides the remaining case. The round must be set before isGameOver is called, and before
 * usedTime whenever the user is present and not complete.
 */
package com.jalbetro.anime.mvp.new_bean;

import com.aliyun.svideo.common.utils.DateTimeUtils;

import java.util.List;

public class RoundDetailBean {

    private UserBean user;
    private MatchBean match;
    private RoundBean round;
    private PathBean path;
    /**
     * The path's points as set; none of the time methods read this list.
     */
    private List<PointListBean> point_list;

    /**
     * A missing user, a completed round, or a recorded user end time all count as no time left.
     * Otherwise the result is the round end in ms minus the current time, never below zero. The round must be
     * non-null for that branch.
     */
    public String leftTime(){
        if(user != null){
            if(user.round_complete){
                return "00:00:00";
            }else if(user.round_end_time != null){
                return "00:00:00";
            }else {
                // E.g. an end_time of 1000 s against a clock of 999,400 ms leaves 600 ms; once the
                // end has passed, Math.max clamps the result to 0.
                return DateTimeUtils.formatMs(Math.max(0L, round.end_time * 1000L - System.currentTimeMillis())) ;
            }
        }
        return "00:00:00";
    }

    /**
     * Elapsed-time text; a null user gives the zero string without reading round.
     */
    public String usedTime(){
        if(user != null){
            // A completed user's stored round_play_time takes precedence over both clocks, e.g.
            // 125 becomes 125000 ms.
            if(user.round_complete){
                return DateTimeUtils.formatMs(user.round_play_time * 1000L);
            }else if(round.end_time * 1000L < System.currentTimeMillis() || user.round_end_time != null){
                // A zero play time returns the literal zero string instead of going through the
                // formatter.
                if(user.round_play_time == 0){
                    return "00:00:00";
                }
                return DateTimeUtils.formatMs(user.round_play_time * 1000L);
            } else {
                // round_start_time is a boxed Integer, so this check must come before the unboxing
                // below, which would throw NullPointerException on null.
                if(user.round_start_time == null){
                    return "00:00:00";
                }
                // Live elapsed time while the round runs, e.g. a start of 100 s at a clock of
                // 160,000 ms gives 60,000 ms.
                return DateTimeUtils.formatMs(System.currentTimeMillis() - user.round_start_time * 1000L);
            }
        }
        return "00:00:00";
    }

    /**
     * Returns false for a null user, so callers need no null check of their own.
     */
    public boolean isUserComplete(){
        return user != null && user.isRound_complete();
    }

    /**
     * True if any of three conditions holds: the round's end has passed, the user completed the
     * round, or the user has an end time. The clock test runs first and reads round before user is
     * checked, so round must be set even when user is null.
     */
    public boolean isGameOver(){
        if(round.end_time * 1000L < System.currentTimeMillis() || (user != null && user.isRound_complete())
                || (user != null && user.round_end_time != null)){
            return true;
        }
        return false;
    }

    public UserBean getUser() {
        return user;
    }

    public MatchBean getMatch() {
        return match;
    }

    public RoundBean getRound() {
        return round;
    }

    public PathBean getPath() {
        return path;
    }

    public List<PointListBean> getPoint_list() {
        return point_list;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setMatch(MatchBean match) {
        this.match = match;
    }

    public void setRound(RoundBean round) {
        this.round = round;
    }

    public void setPath(PathBean path) {
        this.path = path;
    }

    public void setPoint_list(List<PointListBean> point_list) {
        this.point_list = point_list;
    }

    /**
     * Player settings; roles is a single string kept as received.
     */
    public static class SettingBean {

        private String roles;

        public String getRoles() {
            return roles;
        }

        public void setRoles(String roles) {
            this.roles = roles;
        }
    }

    /**
     * The player's standing in the round. rank, round_start_time and round_end_time are boxed, so
     * an absent value stays null, which the outer time methods test. round_play_time is a
     * primitive, so an absent value reads as 0.
     */
    public static class UserBean {

        private String join_id;
        private int point_find_cnt;
        private int point_left_cnt;
        private SettingBean setting;
        private Integer rank;
        private Integer round_start_time;
        private Integer round_end_time;
        private int round_play_time;
        /**
         * Join certificate typed by PointScanBean's nested class, stored and returned unchanged.
         */
        private PointScanBean.JoinCertificate join_cert;
        /**
         * A separate field from round_play_time; the outer time methods read only round_play_time.
         */
        private int play_time;
        /**
         * Read by leftTime, usedTime, isUserComplete and isGameOver; when true, it overrides every
         * clock comparison.
         */
        private boolean round_complete;

        public String getJoin_id() {
            return join_id;
        }

        public int getPoint_find_cnt() {
            return point_find_cnt;
        }

        public int getPoint_left_cnt() {
            return point_left_cnt;
        }

        public SettingBean getSetting() {
            return setting;
        }

        public Integer getRank() {
            return rank;
        }

        public Integer getRound_start_time() {
            return round_start_time;
        }

        public Integer getRound_end_time() {
            return round_end_time;
        }

        public int getRound_play_time() {
            return round_play_time;
        }

        public PointScanBean.JoinCertificate getJoin_cert() {
            return join_cert;
        }

        public int getPlay_time() {
            return play_time;
        }

        public boolean isRound_complete() {
            return round_complete;
        }

        public void setJoin_id(String join_id) {
            this.join_id = join_id;
        }

        public void setPoint_find_cnt(int point_find_cnt) {
            this.point_find_cnt = point_find_cnt;
        }

        public void setPoint_left_cnt(int point_left_cnt) {
            this.point_left_cnt = point_left_cnt;
        }

        public void setSetting(SettingBean setting) {
            this.setting = setting;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public void setRound_start_time(Integer round_start_time) {
            this.round_start_time = round_start_time;
        }

        public void setRound_end_time(Integer round_end_time) {
            this.round_end_time = round_end_time;
        }

        public void setRound_play_time(int round_play_time) {
            this.round_play_time = round_play_time;
        }

        public void setJoin_cert(PointScanBean.JoinCertificate join_cert) {
            this.join_cert = join_cert;
        }

        public void setPlay_time(int play_time) {
            this.play_time = play_time;
        }

        public void setRound_complete(boolean round_complete) {
            this.round_complete = round_complete;
        }
    }

    /**
     * Match header: id, title and a cover of the nested CoverBeanX type.
     */
    public static class MatchBean {

        private String id;
        private String title;
        private CoverBeanX cover;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public CoverBeanX getCover() {
            return cover;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCover(CoverBeanX cover) {
            this.cover = cover;
        }

        public static class CoverBeanX {

            private String id;
            private String type;
            private String path;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getPath() {
                return path;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }

    /**
     * The round's time window as epoch seconds. Only end_time feeds the time methods, through
     * end_time * 1000L; start_time is not read here.
     */
    public static class RoundBean {

        private String id;
        private String title;
        private int user_limit;
        private int start_time;
        private int end_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getUser_limit() {
            return user_limit;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_limit(int user_limit) {
            this.user_limit = user_limit;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }
    }

    /**
     * Path details with their own start and end times, which leftTime, usedTime and isGameOver
     * never read. Inside this class, CoverBean means the nested PathBean.CoverBean.
     */
    public static class PathBean {

        private String id;
        private String title;
        private CoverBean cover;
        private int start_time;
        private int end_time;
        private ExtendInfoBean extend_info;
        private HelpContactBean help_contact;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public CoverBean getCover() {
            return cover;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public ExtendInfoBean getExtend_info() {
            return extend_info;
        }

        public HelpContactBean getHelp_contact() {
            return help_contact;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCover(CoverBean cover) {
            this.cover = cover;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setExtend_info(ExtendInfoBean extend_info) {
            this.extend_info = extend_info;
        }

        public void setHelp_contact(HelpContactBean help_contact) {
            this.help_contact = help_contact;
        }

        /**
         * Help contact holding one phone string, stored as given.
         */
        public static class HelpContactBean {

            private String phone;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        /**
         * Image reference for the path's cover, held as id, type and path strings.
         */
        public static class CoverBean {

            private String id;
            private String type;
            private String path;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getPath() {
                return path;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
