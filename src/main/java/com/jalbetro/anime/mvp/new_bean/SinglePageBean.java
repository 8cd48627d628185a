/*
 * Holds one page as the server sends it: a title, a slug, a web address, body content and the data
 * for sharing the page. All fields are read-only through getters, and the nested ShareBean groups
 * the share title, description, link and cover.
 */
package com.jalbetro.anime.mvp.new_bean;

import com.jalbetro.anime.mvp.bean.ContentBean;

import java.io.Serializable;

/**
 * A single page: shown from h5_url when that is set, else from content.
 */
public class SinglePageBean implements Serializable {

    private String title;
    private String slug;
    private String h5_url;
    private ContentBean content;
    private ShareBean share;

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public String getH5_url() {
        return h5_url;
    }

    public ContentBean getContent() {
        return content;
    }

    public ShareBean getShare() {
        return share;
    }

    /**
     * Also Serializable, because Java serialization of the outer page throws
     * NotSerializableException when a non-null field's type cannot be serialized.
     */
    public static class ShareBean implements Serializable {

        private String title;
        private String description;
        private String url;
        private CoverBean cover;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public CoverBean getCover() {
            return cover;
        }
    }
}
