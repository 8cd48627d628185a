// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass), written for this project: what
// the player knows of the prepared media (duration in milliseconds).
package com.aliyun.player.nativeclass;

import java.util.List;

public class MediaInfo {

    private final String mVideoId;
    private final String mTitle;
    private int mDuration;
    private final List<TrackInfo> mTrackInfos;

    public MediaInfo(String videoId, String title, int duration, List<TrackInfo> trackInfos) {
        mVideoId = videoId;
        mTitle = title;
        mDuration = duration;
        mTrackInfos = trackInfos;
    }

    public String getVideoId() {
        return mVideoId;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    /** Sum of the video bitrates of the tracks. */
    public int getTotalBitrate() {
        int total = 0;
        for (TrackInfo info : mTrackInfos) {
            total += info.getVideoBitrate();
        }
        return total;
    }

    public List<TrackInfo> getTrackInfos() {
        return mTrackInfos;
    }
}
