/*
 * Describes one earned path record: creation time, id, and a jump link with relation type and
 * value, plus a nested match summary and a nested path description. Its getCreated_time returns a
 * labelled date string rather than the stored seconds.
 */
package com.jalbetro.anime.mvp.new_bean;

import com.jalbetro.anime.mvp.bean.ContentBean;

import app.util.DateUtils;

public class PathDetailBean {

    /**
     * Epoch seconds held in an int, read back only through the formatted getter.
     */
    private int created_time;
    private String id;
    private String jump_url;
    /**
     * Refers to the nested PathDetailBean.MatchBean below, not a same-package MatchBean, because a
     * member class name shadows a top-level class with the same simple name.
     */
    private MatchBean match;
    /**
     * Likewise refers to the nested PathDetailBean.PathBean, which has a content field but lacks
     * the isFinish and isNotStart checks of the top-level PathBean.
     */
    private PathBean path;
    private int relation_type;
    private String relation_val;

    public String getCreated_time() {
        // Multiplying by 1000L widens to long first; with int arithmetic, 3,000,000 * 1000 would
        // overflow past 2,147,483,647. The milliseconds go to DateUtils.formatMillis with the
        // yyyy年MM月dd日 pattern, and the "获得日期：" label is prefixed.
        return "获得日期："+DateUtils.formatMillis(created_time*1000L,"yyyy年MM月dd日");
    }

    public void setCreated_time(int created_time) {
        this.created_time = created_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public MatchBean getMatch() {
        return match;
    }

    public void setMatch(MatchBean match) {
        this.match = match;
    }

    public PathBean getPath() {
        return path;
    }

    public void setPath(PathBean path) {
        this.path = path;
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

    /**
     * Static nested class, so it can be created without a PathDetailBean instance. It holds only
     * id, title and cover.
     */
    public static class MatchBean {

        private CoverBean cover;
        private String id;
        private String title;

        public CoverBean getCover() {
            return cover;
        }

        public void setCover(CoverBean cover) {
            this.cover = cover;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Static nested class with the same start_time and end_time as the top-level PathBean, but
     * with no methods that read them.
     */
    public static class PathBean {

        /**
         * This ContentBean is com.jalbetro.anime.mvp.bean.ContentBean, not
         * NewVipInfoBean.ContentBean.
         */
        private ContentBean content;
        private CoverBean cover;
        private String description;
        private int end_time;
        private String id;
        private int start_time;
        private String title;

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public CoverBean getCover() {
            return cover;
        }

        public void setCover(CoverBean cover) {
            this.cover = cover;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getEnd_time() {
            return end_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStart_time() {
            return start_time;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
