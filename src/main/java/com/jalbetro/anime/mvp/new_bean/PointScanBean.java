/*
 * Holds the result of scanning a point in a round. It includes the current point's id, details and
 * play rules; whether the user has signed there and whether the round is complete; a join
 * certificate link; tips for the next point; and the path, join and round ids. The only logic is
 * secondsToTime, which renders current_point_play_time as hours, minutes and seconds. Nested
 * classes hold the point's content and map coordinates, the rules for playing it with its
 * PlayOptionsBean list, and the certificate's jump link.
 */
package com.jalbetro.anime.mvp.new_bean;

import com.jalbetro.anime.mvp.bean.ContentBean;
import com.jalbetro.anime.mvp.bean.CoordinateBean;

import java.util.List;

public class PointScanBean {

    private String congradulations;
    private String current_point_id;
    /**
     * current_point_info and current_point_play_rules are separate objects. Either stays null if
     * it was never set, and this class never checks for that.
     */
    private CurrentPointInfoBean current_point_info;
    private CurrentPointPlayRulesBean current_point_play_rules;
    /**
     * A duration in seconds, as secondsToTime reads it. It is kept as a long, and each part is
     * cast to int only after dividing.
     */
    private long current_point_play_time;
    private boolean current_point_sign;//是否在所在点位打卡过
    /**
     * Kept separate from current_point_sign; this class does not link the two flags or compare
     * them.
     */
    private boolean is_new_sign;
    /**
     * A JoinCertificate carries the same jump_url, relation_type and relation_val trio found in
     * PathDetailBean and NewBannerBean.
     */
    private JoinCertificate join_cert;
    private String joinId;
    private PointTipsBean next_point_tips;
    private String pathId;
    private String roles;
    /**
     * pathId, joinId and roundId use camelCase while most neighbouring fields use snake_case, so
     * name-based mapping looks for those exact spellings.
     */
    private String roundId;
    private boolean round_complete;// 本轮赛事是否结束

    /**
     * Splits the seconds by division and remainder: 3725 gives 3725/3600 = 1 hour, (3725%3600)/60
     * = 2 minutes and 3725%60 = 5 seconds, so "01:02:05". %02d only pads, so 360000 seconds prints
     * "100:00:00". A negative value such as -5 yields "00:00:-5", because Java remainders keep the
     * sign of the dividend.
     */
    public String secondsToTime() {
        int hours = (int) (current_point_play_time / 3600);
        int minutes = (int) ((current_point_play_time % 3600) / 60);
        int remainingSeconds = (int) (current_point_play_time % 60);
        // 格式化为00:00:00的字符串
        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds);
    }

    public String getCongradulations() {
        return congradulations;
    }

    public void setCongradulations(String congradulations) {
        this.congradulations = congradulations;
    }

    public String getCurrent_point_id() {
        return current_point_id;
    }

    public void setCurrent_point_id(String current_point_id) {
        this.current_point_id = current_point_id;
    }

    public CurrentPointInfoBean getCurrent_point_info() {
        return current_point_info;
    }

    public void setCurrent_point_info(CurrentPointInfoBean current_point_info) {
        this.current_point_info = current_point_info;
    }

    public CurrentPointPlayRulesBean getCurrent_point_play_rules() {
        return current_point_play_rules;
    }

    public void setCurrent_point_play_rules(CurrentPointPlayRulesBean current_point_play_rules) {
        this.current_point_play_rules = current_point_play_rules;
    }

    /**
     * Returns the raw seconds. secondsToTime is the formatted view and does not change the stored
     * value.
     */
    public long getCurrent_point_play_time() {
        return current_point_play_time;
    }

    public void setCurrent_point_play_time(long current_point_play_time) {
        this.current_point_play_time = current_point_play_time;
    }

    public boolean isCurrent_point_sign() {
        return current_point_sign;
    }

    public void setCurrent_point_sign(boolean current_point_sign) {
        this.current_point_sign = current_point_sign;
    }

    public boolean isIs_new_sign() {
        return is_new_sign;
    }

    public void setIs_new_sign(boolean is_new_sign) {
        this.is_new_sign = is_new_sign;
    }

    public JoinCertificate getJoin_cert() {
        return join_cert;
    }

    public void setJoin_cert(JoinCertificate join_cert) {
        this.join_cert = join_cert;
    }

    public String getJoinId() {
        return joinId;
    }

    public void setJoinId(String joinId) {
        this.joinId = joinId;
    }

    public PointTipsBean getNext_point_tips() {
        return next_point_tips;
    }

    public void setNext_point_tips(PointTipsBean next_point_tips) {
        this.next_point_tips = next_point_tips;
    }

    public String getPathId() {
        return pathId;
    }

    public void setPathId(String pathId) {
        this.pathId = pathId;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public boolean isRound_complete() {
        return round_complete;
    }

    public void setRound_complete(boolean round_complete) {
        this.round_complete = round_complete;
    }

    /**
     * Static nested class describing the point reached: id, title, content, extended stamp data
     * and map coordinates.
     */
    public static class CurrentPointInfoBean {

        /**
         * ContentBean here is the one from com.jalbetro.anime.mvp.bean.
         */
        private ContentBean content;
        private StampBean extend_info;
        private String id;
        private CoordinateBean map;
        private String title;

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public StampBean getExtend_info() {
            return extend_info;
        }

        public void setExtend_info(StampBean extend_info) {
            this.extend_info = extend_info;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public CoordinateBean getMap() {
            return map;
        }

        public void setMap(CoordinateBean map) {
            this.map = map;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


    }

    /**
     * Static nested class carrying the rules for playing at this point. Its counts and times
     * (answer_time, error_wait_time, max_cnt, user_answer_num and play_type) default to 0 when
     * absent, and none of them is compared with another here.
     */
    public static class CurrentPointPlayRulesBean {

        private String activity_id;
        private int answer_time;
        private String answer_tips;
        private int error_wait_time;
        private int max_cnt;
        private String play_content;
        private CoverBean play_image;
        /**
         * Each PlayOptionsBean may hold its own answer_options list, so options can nest two
         * levels deep.
         */
        private List<PlayOptionsBean> play_options;
        private String play_title;
        private int play_type;
        private String rule_desc; //规则描述
        private ShowConfigBean show_configs;
        private List<StyleRequiresBean> style_requires;
        private int user_answer_num; //用户答题次数

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public int getAnswer_time() {
            return answer_time;
        }

        public void setAnswer_time(int answer_time) {
            this.answer_time = answer_time;
        }

        public String getAnswer_tips() {
            return answer_tips;
        }

        public void setAnswer_tips(String answer_tips) {
            this.answer_tips = answer_tips;
        }

        public int getError_wait_time() {
            return error_wait_time;
        }

        public void setError_wait_time(int error_wait_time) {
            this.error_wait_time = error_wait_time;
        }

        public int getMax_cnt() {
            return max_cnt;
        }

        public void setMax_cnt(int max_cnt) {
            this.max_cnt = max_cnt;
        }

        public String getPlay_content() {
            return play_content;
        }

        public void setPlay_content(String play_content) {
            this.play_content = play_content;
        }

        public CoverBean getPlay_image() {
            return play_image;
        }

        public void setPlay_image(CoverBean play_image) {
            this.play_image = play_image;
        }

        public List<PlayOptionsBean> getPlay_options() {
            return play_options;
        }

        public void setPlay_options(List<PlayOptionsBean> play_options) {
            this.play_options = play_options;
        }

        public String getPlay_title() {
            return play_title;
        }

        public void setPlay_title(String play_title) {
            this.play_title = play_title;
        }

        public int getPlay_type() {
            return play_type;
        }

        public void setPlay_type(int play_type) {
            this.play_type = play_type;
        }

        public String getRule_desc() {
            return rule_desc;
        }

        public void setRule_desc(String rule_desc) {
            this.rule_desc = rule_desc;
        }

        public ShowConfigBean getShow_configs() {
            return show_configs;
        }

        public void setShow_configs(ShowConfigBean show_configs) {
            this.show_configs = show_configs;
        }

        public List<StyleRequiresBean> getStyle_requires() {
            return style_requires;
        }

        public void setStyle_requires(List<StyleRequiresBean> style_requires) {
            this.style_requires = style_requires;
        }

        public int getUser_answer_num() {
            return user_answer_num;
        }

        public void setUser_answer_num(int user_answer_num) {
            this.user_answer_num = user_answer_num;
        }
    }

    /**
     * Static nested class. relation_type is a primitive int here, so an absent value reads as 0,
     * whereas NewBannerBean's Integer relationType stays null.
     */
    public static class JoinCertificate {

        private String jump_url;
        private int relation_type;
        private String relation_val;

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public int getRelation_type() {
            return relation_type;
        }

        public void setRelation_type(int relation_type) {
            this.relation_type = relation_type;
        }

        public String getRelation_val() {
            return relation_val;
        }

        public void setRelation_val(String relation_val) {
            this.relation_val = relation_val;
        }
    }
}
