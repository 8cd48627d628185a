/*
 * Pairs the top-level PathBean, with its time-window checks, with a round_list whose element type
 * is left unspecified as List<?>.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.util.List;

public class PathListBean {

    private PathBean path;
    private List<?> round_list;

    public PathBean getPath() {
        return path;
    }

    public void setPath(PathBean path) {
        this.path = path;
    }

    public List<?> getRound_list() {
        return round_list;
    }

    public void setRound_list(List<?> round_list) {
        this.round_list = round_list;
    }


}
