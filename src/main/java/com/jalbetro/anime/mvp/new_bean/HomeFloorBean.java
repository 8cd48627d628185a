/*
 * Describes one home floor: a titled, typed section with a layout template, a list of NewAlbumBean
 * items and an optional link to more content. The outer class and the static MoreBean, TemplateDTO
 * and CoverDTO all implement Serializable. A whole floor can therefore be written as one object
 * graph, provided NewAlbumBean's nested types are serializable too. @SerializedName pins each
 * annotated field to its JSON key; on TemplateDTO it maps relation_id and relation_type onto
 * camelCase fields.
 */
package com.jalbetro.anime.mvp.new_bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeFloorBean implements Serializable {

    @SerializedName("template")
    private TemplateDTO template;
    @SerializedName("title")
    private String title;
    /**
     * This section-level type is separate from TemplateDTO.type; the two ints are read
     * independently.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("slug")
    private String slug;
    @SerializedName("id")
    private String id;
    /**
     * Each NewAlbumBean wraps its own relation type and an AlbumDetailBean, so item data is
     * reached through getRelationInfo(). The list is null if the key is missing.
     */
    @SerializedName("items")
    private List<NewAlbumBean> items;
    /**
     * Not annotated, so it binds to the key "more" under the default naming policy; it may be null
     * when absent.
     */
    private MoreBean more;

    public String getId() {
        return id;
    }

    public List<NewAlbumBean> getItems() {
        return items;
    }

    public MoreBean getMore() {
        return more;
    }

    public String getSlug() {
        return slug;
    }

    public TemplateDTO getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(List<NewAlbumBean> items) {
        this.items = items;
    }

    public void setMore(MoreBean more) {
        this.more = more;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTemplate(TemplateDTO template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Static, so it can be built without an outer HomeFloorBean.
     */
    public static class MoreBean implements Serializable {

        private int relation_type;
        private String relation_val;

        public int getRelation_type() {
            return relation_type;
        }

        public String getRelation_val() {
            return relation_val;
        }

        public void setRelation_type(int relation_type) {
            this.relation_type = relation_type;
        }

        public void setRelation_val(String relation_val) {
            this.relation_val = relation_val;
        }
    }

    public static class TemplateDTO implements Serializable {

        @SerializedName("cover")
        private CoverDTO cover;
        /**
         * relationId is a String while relationType is an int. This is the same pairing as
         * MoreBean's relation_val and relation_type, under different field names.
         */
        @SerializedName("relation_id")
        private String relationId;
        /**
         * line and row are plain ints defaulting to 0; nothing here checks them against the size
         * of items.
         */
        @SerializedName("line")
        private int line;
        @SerializedName("type")
        private int type;
        @SerializedName("description")
        private String description;
        @SerializedName("row")
        private int row;
        @SerializedName("relation_type")
        private int relationType;

        public CoverDTO getCover() {
            return cover;
        }

        public String getDescription() {
            return description;
        }

        public int getLine() {
            return line;
        }

        public String getRelationId() {
            return relationId;
        }

        public int getRelationType() {
            return relationType;
        }

        public int getRow() {
            return row;
        }

        public int getType() {
            return type;
        }

        public void setCover(CoverDTO cover) {
            this.cover = cover;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLine(int line) {
            this.line = line;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public void setRelationType(int relationType) {
            this.relationType = relationType;
        }

        public void setRow(int row) {
            this.row = row;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Holds three string fields only; type is a String here, not an int as in
         * TemplateDTO.type.
         */
        public static class CoverDTO implements Serializable {

            @SerializedName("type")
            private String type;
            @SerializedName("path")
            private String path;
            @SerializedName("id")
            private String id;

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
    }
}
