// Stand-in for the Aliyun player SDK (com.aliyun.player.source), written for this project: a vid
// played with a play auth.
package com.aliyun.player.source;

public class VidAuth extends VidSourceBase {

    private String mPlayAuth;

    public void setVid(String vid) {
        mVid = vid;
    }

    public void setPlayAuth(String playAuth) {
        mPlayAuth = playAuth;
    }

    public String getPlayAuth() {
        return mPlayAuth;
    }

    @Override
    public boolean hasCredentials() {
        return allSet(mVid, mPlayAuth);
    }
}
