/*
 * Holds playback data: a play URL, an optional aliVideoId, definition strings, a try-play flag, a
 * free play count and banner lists. getAliVideoId falls back to play_url when aliVideoId is null
 * or empty, so callers get one source string either way. getTrackInfoList wraps each definition
 * string in a new DefinitionBean, leaving every one unselected. BannersBean keeps pause and time
 * banners as two lists of the same PauseBannersBean type.
 */
package com.jalbetro.anime.mvp.bean;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoUrlBean {

    private boolean try_play;
    private BannersBean banners;
    private List<String> definitions;
    private int free_play_left;
    private String play_url;
    private String aliVideoId;//视频id

    public String getAliVideoId() {
        // StringUtils.isEmpty treats null and empty alike, so an unset id falls back to play_url;
        // the result is null or empty only when play_url is too.
        if (StringUtils.isEmpty(aliVideoId)) {
            return play_url;
        }
        return aliVideoId;
    }

    /**
     * Builds a new list on each call, so selection flags set on an earlier result are not kept.
     * definitions must be non-null because the loop walks it directly; an empty list yields an
     * empty result.
     */
    public List<DefinitionBean> getTrackInfoList() {
        List<DefinitionBean> trackInfoList = new ArrayList<>();
        for (String definition : definitions) {
            trackInfoList.add(new DefinitionBean(definition));
        }
        return trackInfoList;
    }

    public BannersBean getBanners() {
        return banners;
    }

    public List<String> getDefinitions() {
        return definitions;
    }

    public int getFree_play_left() {
        return free_play_left;
    }

    public String getPlay_url() {
        return play_url;
    }

    public boolean isTry_play() {
        return try_play;
    }

    public void setAliVideoId(String aliVideoId) {
        this.aliVideoId = aliVideoId;
    }

    public void setBanners(BannersBean banners) {
        this.banners = banners;
    }

    public void setDefinitions(List<String> definitions) {
        this.definitions = definitions;
    }

    public void setFree_play_left(int free_play_left) {
        this.free_play_left = free_play_left;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public void setTry_play(boolean try_play) {
        this.try_play = try_play;
    }

    public static class BannersBean {
        private List<PauseBannersBean> pause_banners;
        /**
         * Same element type as pause_banners, so entries in both lists carry start_time and
         * stay_time.
         */
        private List<PauseBannersBean> time_banners;

        public List<PauseBannersBean> getPause_banners() {
            return pause_banners;
        }

        public List<PauseBannersBean> getTime_banners() {
            return time_banners;
        }

        public void setPause_banners(List<PauseBannersBean> pause_banners) {
            this.pause_banners = pause_banners;
        }

        public void setTime_banners(List<PauseBannersBean> time_banners) {
            this.time_banners = time_banners;
        }

        /**
         * One banner entry: cover, title, jump URL, relation type and value, plus int start_time
         * and stay_time; none is validated here.
         */
        public static class PauseBannersBean {
            private String cover;
            private String jump_url;
            private int relation_type;
            private String relation_val;
            private int start_time;
            private int stay_time;
            private String title;

            public String getCover() {
                return cover;
            }

            public String getJump_url() {
                return jump_url;
            }

            public int getRelation_type() {
                return relation_type;
            }

            public String getRelation_val() {
                return relation_val;
            }

            public int getStart_time() {
                return start_time;
            }

            public int getStay_time() {
                return stay_time;
            }

            public String getTitle() {
                return title;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public void setRelation_type(int relation_type) {
                this.relation_type = relation_type;
            }

            public void setRelation_val(String relation_val) {
                this.relation_val = relation_val;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public void setStay_time(int stay_time) {
                this.stay_time = stay_time;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
