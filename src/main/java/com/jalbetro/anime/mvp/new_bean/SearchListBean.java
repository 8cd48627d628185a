package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;
import java.util.List;

/**
 * One group of search results. type is a RelationTypeEnum code; album_type 1 is a video album and
 * 2 an audio album.
 */
public class SearchListBean implements Serializable {

    private int type;
    private int album_type;
    private List<AlbumDetailBean> items;

    public int getType() {
        return type;
    }

    public int getAlbum_type() {
        return album_type;
    }

    public List<AlbumDetailBean> getItems() {
        return items;
    }
}
