// Stand-in for the Aliyun player SDK (com.aliyun.player.source), written for this project: a live
// stream URL with STS credentials (only built by the callers, never played by them).
package com.aliyun.player.source;

public class LiveSts {

    private String mUrl;
    private String mRegion;
    private String mAccessKeyId;
    private String mAccessKeySecret;
    private String mSecurityToken;
    private String mDomain;
    private String mApp;
    private String mStream;

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setRegion(String region) {
        mRegion = region;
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

    public void setDomain(String domain) {
        mDomain = domain;
    }

    public void setApp(String app) {
        mApp = app;
    }

    public void setStream(String stream) {
        mStream = stream;
    }
}
