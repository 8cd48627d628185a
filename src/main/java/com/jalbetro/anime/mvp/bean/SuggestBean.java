/*
 * Maps one recommended album from a reply: its own id, title and cover, a relation_type code with
 * its relation_val, and relation_info for the linked album. The nested RelationInfoBean carries
 * that album's id, its int type and a list of tags; every field is read-only and filled by
 * parsing.
 */
package com.jalbetro.anime.mvp.bean;

import com.jalbetro.anime.mvp.new_bean.CoverBean;

import java.io.Serializable;
import java.util.List;

/**
 * A recommended album.
 */
public class SuggestBean implements Serializable {

    private String id;
    private String title;
    private CoverBean cover;
    private int relation_type;
    private String relation_val;
    private RelationInfoBean relation_info;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public CoverBean getCover() {
        return cover;
    }

    public int getRelation_type() {
        return relation_type;
    }

    public String getRelation_val() {
        return relation_val;
    }

    public RelationInfoBean getRelation_info() {
        return relation_info;
    }

    /**
     * type 1 is an audio album, any other value a video album.
     */
    public static class RelationInfoBean implements Serializable {

        private String id;
        private int type;
        /**
         * tags stays null when the reply sends no tags key, so it needs a check before iterating.
         */
        private List<String> tags;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
