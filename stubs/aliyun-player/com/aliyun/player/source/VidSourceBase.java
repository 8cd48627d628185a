// Stand-in for the Aliyun player SDK (com.aliyun.player.source), written for this project: what the
// vid sources (STS, play auth, MPS) share.
package com.aliyun.player.source;

import com.aliyun.player.VidPlayerConfigGen;

import java.util.List;

public abstract class VidSourceBase {

    protected String mVid;
    private String mRegion;
    private String mTitle;
    private VidPlayerConfigGen mPlayConfig;
    private List<Definition> mDefinitions;
    private String mQuality;
    private boolean mForceQuality;

    public String getVid() {
        return mVid;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setPlayConfig(VidPlayerConfigGen playConfig) {
        mPlayConfig = playConfig;
    }

    public VidPlayerConfigGen getPlayConfig() {
        return mPlayConfig;
    }

    public void setDefinition(List<Definition> definitions) {
        mDefinitions = definitions;
    }

    public List<Definition> getDefinitions() {
        return mDefinitions;
    }

    /** The quality to play; with forceQuality only that one is offered. */
    public void setQuality(String quality, boolean forceQuality) {
        mQuality = quality;
        mForceQuality = forceQuality;
    }

    public String getQuality() {
        return mQuality;
    }

    public boolean isForceQuality() {
        return mForceQuality;
    }

    /** Whether the credentials this kind of source needs are all present. */
    public abstract boolean hasCredentials();

    static boolean allSet(String... values) {
        for (String value : values) {
            if (value == null || value.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
