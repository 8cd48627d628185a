package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of albums, videos or audios.
 */
public class CommonListBean implements Serializable {

    private List<NewAlbumBean> items;

    public List<NewAlbumBean> getItems() {
        return items;
    }
}
