// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass), written for this project: one
// track of the prepared media.
package com.aliyun.player.nativeclass;

public class TrackInfo {

    public enum Type { TYPE_VIDEO, TYPE_AUDIO, TYPE_SUBTITLE, TYPE_VOD }

    private final int mIndex;
    private final Type mType;
    private final int mVideoBitrate;
    private final String mVodDefinition;
    private final String mDescription;

    public TrackInfo(int index, Type type, int videoBitrate, String vodDefinition, String description) {
        mIndex = index;
        mType = type;
        mVideoBitrate = videoBitrate;
        mVodDefinition = vodDefinition;
        mDescription = description;
    }

    public int getIndex() {
        return mIndex;
    }

    public Type getType() {
        return mType;
    }

    public int getVideoBitrate() {
        return mVideoBitrate;
    }

    public String getVodDefinition() {
        return mVodDefinition;
    }

    public String getDescription() {
        return mDescription;
    }
}
