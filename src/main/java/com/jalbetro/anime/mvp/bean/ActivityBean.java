package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

/**
 * One activity of the sign centre or the VIP page. relation_type tells a sign-rebate activity from
 * a streak activity (RelationTypeEnum); user_sign.status holds an ActivityJoinStatusEnum code.
 */
public class ActivityBean implements Serializable {

    private int relation_type;
    private RelationInfoBean relation_info;
    private UserSignBean user_sign;

    public int getRelation_type() {
        return relation_type;
    }

    public RelationInfoBean getRelation_info() {
        return relation_info;
    }

    public UserSignBean getUser_sign() {
        return user_sign;
    }

    public static class RelationInfoBean implements Serializable {

        private String id;
        private String jump_url;
        private RulesBean rules;

        public String getId() {
            return id;
        }

        public String getJump_url() {
            return jump_url;
        }

        public RulesBean getRules() {
            return rules;
        }

        public static class RulesBean implements Serializable {

            private int sign_days;

            public int getSign_days() {
                return sign_days;
            }
        }
    }

    /**
     * total counts the days signed so far, out of relation_info.rules.sign_days.
     */
    public static class UserSignBean implements Serializable {

        private int status;
        private int total;

        public int getStatus() {
            return status;
        }

        public int getTotal() {
            return total;
        }
    }
}
