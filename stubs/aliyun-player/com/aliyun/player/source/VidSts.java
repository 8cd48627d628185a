// Stand-in for the Aliyun player SDK (com.aliyun.player.source), written for this project: a vid
// played with STS credentials.
package com.aliyun.player.source;

public class VidSts extends VidSourceBase {

    private String mAccessKeyId;
    private String mAccessKeySecret;
    private String mSecurityToken;

    public void setVid(String vid) {
        mVid = vid;
    }

    public void setAccessKeyId(String accessKeyId) {
        mAccessKeyId = accessKeyId;
    }

    public String getAccessKeyId() {
        return mAccessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        mAccessKeySecret = accessKeySecret;
    }

    public String getAccessKeySecret() {
        return mAccessKeySecret;
    }

    public void setSecurityToken(String securityToken) {
        mSecurityToken = securityToken;
    }

    public String getSecurityToken() {
        return mSecurityToken;
    }

    /**
     * Stub-only: needs vid, key id, secret and security token non-empty; region, title and quality
     * go unchecked.
     */
    @Override
    public boolean hasCredentials() {
        return allSet(mVid, mAccessKeyId, mAccessKeySecret, mSecurityToken);
    }
}
