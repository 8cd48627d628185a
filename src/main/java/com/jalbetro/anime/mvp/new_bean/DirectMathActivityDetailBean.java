/*
 * Models an activity detail response: the activity with its logo and options, the user's remaining
 * count, and a last-log entry of unfixed shape. All nested classes are static, so each can be
 * created without an outer instance. Unlike most beans in this package, none of them implements
 * Serializable, so these objects cannot go through Java serialization.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.util.List;

public class DirectMathActivityDetailBean {

    private ActivityBean activity;
    /**
     * Declared as Object, so its runtime type depends on the parser. Callers must check the type
     * before casting, and the field stays null when absent.
     */
    private Object user_last_log;
    /**
     * An int defaulting to 0, so a missing value and a real zero read back the same.
     */
    private int user_left_cnt;

    public ActivityBean getActivity() {
        return activity;
    }

    public Object getUser_last_log() {
        return user_last_log;
    }

    public int getUser_left_cnt() {
        return user_left_cnt;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public void setUser_last_log(Object user_last_log) {
        this.user_last_log = user_last_log;
    }

    public void setUser_left_cnt(int user_left_cnt) {
        this.user_left_cnt = user_left_cnt;
    }

    public static class ActivityBean {

        private String id;
        private String title;
        private LogoBean logo;
        /**
         * The numeric status sits beside a separate status_label string; the two are set
         * independently and nothing here keeps them in step.
         */
        private int status;
        /**
         * Stored as plain ints. Nothing here checks that the start is not after the end, so code
         * using them should not rely on that order.
         */
        private int activity_start_time;
        private int activity_end_time;
        /**
         * relation_type and relation_val are carried as a pair, the same int-and-string shape used
         * by AmusementParkBean and HomeFloorBean.MoreBean.
         */
        private int relation_type;
        private String relation_val;
        private String status_label;
        private List<OptionsBean> options;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public LogoBean getLogo() {
            return logo;
        }

        public int getStatus() {
            return status;
        }

        public int getActivity_start_time() {
            return activity_start_time;
        }

        public int getActivity_end_time() {
            return activity_end_time;
        }

        public int getRelation_type() {
            return relation_type;
        }

        public String getRelation_val() {
            return relation_val;
        }

        public String getStatus_label() {
            return status_label;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLogo(LogoBean logo) {
            this.logo = logo;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setActivity_start_time(int activity_start_time) {
            this.activity_start_time = activity_start_time;
        }

        public void setActivity_end_time(int activity_end_time) {
            this.activity_end_time = activity_end_time;
        }

        public void setRelation_type(int relation_type) {
            this.relation_type = relation_type;
        }

        public void setRelation_val(String relation_val) {
            this.relation_val = relation_val;
        }

        public void setStatus_label(String status_label) {
            this.status_label = status_label;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        /**
         * Holds id, path and type as strings, the same shape as
         * HomeFloorBean.TemplateDTO.CoverDTO, but the two classes are not interchangeable types.
         */
        public static class LogoBean {

            private String id;
            private String path;
            private String type;

            public String getId() {
                return id;
            }

            public String getPath() {
                return path;
            }

            public String getType() {
                return type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        public static class OptionsBean {

            private String id;
            private String title;
            private String description;
            /**
             * cover and goods_cover are untyped Object here, whereas
             * DirectMathStartBean.OptionInfoBean declares the same keys as CoverBean. Values from
             * this class need a type check or conversion before use as a CoverBean.
             */
            private Object cover;
            private Object goods_cover;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public Object getCover() {
                return cover;
            }

            public Object getGoods_cover() {
                return goods_cover;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setCover(Object cover) {
                this.cover = cover;
            }

            public void setGoods_cover(Object goods_cover) {
                this.goods_cover = goods_cover;
            }
        }
    }
}
