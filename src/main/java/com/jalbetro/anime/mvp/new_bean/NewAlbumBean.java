/*
 * Wraps one item entry: its own id, an album id, a creation time, a relation type, an
 * AlbumDetailBean with the related content, and a download type.
 */
package com.jalbetro.anime.mvp.new_bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewAlbumBean implements Serializable {
    private String id;
    private String albumId;
    private String created_time;
    @SerializedName("relation_type")
    private Integer relationType;
    /**
     * Its history field can point back to a NewAlbumBean, so code walking this pair must stop on
     * null.
     */
    @SerializedName("relation_info")
    private AlbumDetailBean relationInfo;
    private int downType;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getCreated_time() {
        return created_time;
    }

    public int getDownType() {
        return downType;
    }

    public AlbumDetailBean getRelationInfo() {
        return relationInfo;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setDownType(int downType) {
        this.downType = downType;
    }

    public void setRelationInfo(AlbumDetailBean relationInfo) {
        this.relationInfo = relationInfo;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }
}
