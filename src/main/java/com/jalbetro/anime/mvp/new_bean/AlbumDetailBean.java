/*
 * Describes one album-style content item parsed from JSON through Gson field mapping, plus
 * client-side download and collection state kept on the same object. Annotated fields take their
 * JSON key from @SerializedName. The other fields take their key from their own names under Gson's
 * default naming policy. Collection state lives only in user_collect_id: setUser_collect writes or
 * clears it, and isUser_collect derives the flag back from it. history holds a NewAlbumBean whose
 * relationInfo is again an AlbumDetailBean, so the structure can nest through that pair.
 */
package com.jalbetro.anime.mvp.new_bean;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so every object reachable from its fields must also be serializable for
 * the whole bean to be written. That includes cover, statistic, history and each DetailContent.
 */
public class AlbumDetailBean implements Serializable {

    private String background_color;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("episodes_type")
    private int episodesType;
    private NewAlbumBean history;
    @SerializedName("id")
    private String id;
    @SerializedName("introduction")
    private String introduction;
    @SerializedName("pay_type")
    private int payType;
    @SerializedName("statistic")
    private StatisticBean statistic;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private int type;
    @SerializedName("update_num")
    private int updateNum;
    @SerializedName("updated_time")
    private int updatedTime;
    private boolean user_collect;
    @SerializedName("update_status")
    private int updateStatus;
    private String slug;
    private String relation_val;
    private int relation_type;
    private String relation_slug;
    @SerializedName("cover")
    private CoverBean cover;
    /**
     * Holds a type/value pair; the meaning of value depends on type, which this class does not
     * interpret.
     */
    private DetailContent content;
    private String h5_url;
    /**
     * getTags returns this stored list itself, so changes made through it alter this bean; it is
     * null until set.
     */
    private List<String> tags;
    private int duration;
    private String jump_url;
    @SerializedName("episodes_num")
    private int episodesNum;
    /**
     * Drives the collected flag. Any non-empty value makes isUser_collect return true, for example
     * a server-sent id or the "1" written by setUser_collect(true); null or empty makes it false.
     */
    private String user_collect_id;
    /**
     * Set when the item is a goods (a collected shop item): its name and price.
     */
    private String name;
    private String price;


    public AliyunDownloadMediaInfo.Status getmStatus() {
        return mStatus;
    }

    public void setmStatus(AliyunDownloadMediaInfo.Status mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * Starts at Status.Idle rather than null, so getmStatus returns a usable enum value before any
     * download status has been set.
     */
    private AliyunDownloadMediaInfo.Status mStatus = AliyunDownloadMediaInfo.Status.Idle;

    /**
     * Maps the boolean onto user_collect_id: true stores "1" and false stores null. After
     * setUser_collect(false), isUser_collect returns false, and any real id held before is
     * discarded.
     */
    public void setUser_collect(boolean status) {
        if (status) {
            this.user_collect_id = "1";
        } else {
            this.user_collect_id = null;
        }
    }

    public String getBackgroundColor() {
        return background_color;
    }

    public DetailContent getContent() {
        return content;
    }

    public CoverBean getCover() {
        return cover;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getDownProgress() {
        return downProgress;
    }

    public int getDownType() {
        return downType;
    }

    private int progress;
    private int downProgress;
    private int downType;

    public int getDuration() {
        return duration;
    }

    public int getEpisodesNum() {
        return episodesNum;
    }

    public int getEpisodesType() {
        return episodesType;
    }

    public String getH5_url() {
        return h5_url;
    }

    public NewAlbumBean getHistory() {
        return history;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getJump_url() {
        return jump_url;
    }

    public int getPayType() {
        return payType;
    }

    public int getProgress() {
        return progress;
    }

    public String getRelation_slug() {
        return relation_slug;
    }

    public int getRelation_type() {
        return relation_type;
    }

    public String getRelation_val() {
        return relation_val;
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public StatisticBean getStatistic() {
        return statistic;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUpdateNum() {
        return updateNum;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public int getUpdatedTime() {
        return updatedTime;
    }

    public String getUser_collect_id() {
        return user_collect_id;
    }

    /**
     * Derived on every call rather than read from a stored boolean. StringUtils.isEmpty treats
     * both null and a zero-length string as empty, so user_collect_id = "1" gives true and null
     * gives false.
     */
    public boolean isUser_collect() {
        return !StringUtils.isEmpty(user_collect_id);
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public void setContent(DetailContent content) {
        this.content = content;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDownProgress(int downProgress) {
        this.downProgress = downProgress;
    }

    public void setDownType(int downType) {
        this.downType = downType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEpisodesNum(int episodesNum) {
        this.episodesNum = episodesNum;
    }

    public void setEpisodesType(int episodesType) {
        this.episodesType = episodesType;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public void setHistory(NewAlbumBean history) {
        this.history = history;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRelation_slug(String relation_slug) {
        this.relation_slug = relation_slug;
    }

    public void setRelation_type(int relation_type) {
        this.relation_type = relation_type;
    }

    public void setRelation_val(String relation_val) {
        this.relation_val = relation_val;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStatistic(StatisticBean statistic) {
        this.statistic = statistic;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateNum(int updateNum) {
        this.updateNum = updateNum;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public void setUpdatedTime(int updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUser_collect_id(String user_collect_id) {
        this.user_collect_id = user_collect_id;
    }

    /**
     * A non-static inner class, so each instance keeps a hidden reference to an enclosing
     * AlbumDetailBean. Serializing a DetailContent on its own therefore writes that enclosing bean
     * as well, and creating one by hand needs an outer instance.
     */
    public  class DetailContent implements Serializable {
        private int type;
        private String value;

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
