// Stand-in for the Aliyun player SDK (com.aliyun.player.source), written for this project: a media
// id played through MPS.
package com.aliyun.player.source;

public class VidMps extends VidSourceBase {

    private String mAccessKeyId;
    private String mAccessKeySecret;
    private String mSecurityToken;
    private String mAuthInfo;
    private String mHlsUriToken;

    public void setMediaId(String mediaId) {
        mVid = mediaId;
    }

    public void setAccessKeyId(String accessKeyId) {
        mAccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        mAccessKeySecret = accessKeySecret;
    }

    public void setSecurityToken(String securityToken) {
        mSecurityToken = securityToken;
    }

    public void setAuthInfo(String authInfo) {
        mAuthInfo = authInfo;
    }

    public void setHlsUriToken(String hlsUriToken) {
        mHlsUriToken = hlsUriToken;
    }

    /**
     * Stub-only: needs media id, key id, secret, token and auth info non-empty; the HLS token goes
     * unchecked.
     */
    @Override
    public boolean hasCredentials() {
        return allSet(mVid, mAccessKeyId, mAccessKeySecret, mSecurityToken, mAuthInfo);
    }
}
