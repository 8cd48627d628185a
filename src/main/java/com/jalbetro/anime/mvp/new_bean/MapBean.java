package com.jalbetro.anime.mvp.new_bean;

import com.jalbetro.anime.mvp.bean.CoordinateBean;

import java.io.Serializable;

/**
 * A floor map: the cover image is laid over the map between the top-left and bottom-right points.
 */
public class MapBean implements Serializable {

    private CoverBean cover;
    private CoordinateBean pos_lt;
    private CoordinateBean pos_rb;

    public CoverBean getCover() {
        return cover;
    }

    public CoordinateBean getPos_lt() {
        return pos_lt;
    }

    public CoordinateBean getPos_rb() {
        return pos_rb;
    }
}
