// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.util.download),
// written for this project: one download (a vid at one quality) and its state. Two records are equal
// when vid and quality are.
package com.aliyun.player.alivcplayerexpand.util.download;

import com.aliyun.player.source.VidAuth;

import java.util.Objects;

public class AliyunDownloadMediaInfo {

    public enum Status { Idle, Prepare, Wait, Start, Stop, Complete, Error }

    private String mVid;
    private String mQuality;
    private String mTitle;
    private String mAlbumTitle;
    private String mSubTitle;
    private String mTvId;
    private int mVideoType;
    private long mSize;
    private int mProgress;
    private Status mStatus = Status.Idle;
    private String mSavePath;
    private VidAuth mVidAuth;

    public String getVid() {
        return mVid;
    }

    public void setVid(String vid) {
        mVid = vid;
    }

    public String getQuality() {
        return mQuality;
    }

    public void setQuality(String quality) {
        mQuality = quality;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getAlbumTitle() {
        return mAlbumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        mAlbumTitle = albumTitle;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
    }

    /** The app's own id of the media. */
    public String getTvId() {
        return mTvId;
    }

    public void setTvId(String tvId) {
        mTvId = tvId;
    }

    public int getVideoType() {
        return mVideoType;
    }

    public void setVideoType(int videoType) {
        mVideoType = videoType;
    }

    public long getSize() {
        return mSize;
    }

    public void setSize(long size) {
        mSize = size;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status status) {
        mStatus = status;
    }

    public String getSavePath() {
        return mSavePath;
    }

    public void setSavePath(String savePath) {
        mSavePath = savePath;
    }

    public VidAuth getVidAuth() {
        return mVidAuth;
    }

    public void setVidAuth(VidAuth vidAuth) {
        mVidAuth = vidAuth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AliyunDownloadMediaInfo)) {
            return false;
        }
        AliyunDownloadMediaInfo other = (AliyunDownloadMediaInfo) o;
        return Objects.equals(mVid, other.mVid) && Objects.equals(mQuality, other.mQuality);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mVid, mQuality);
    }
}
