// Stand-in for the Aliyun player SDK (com.aliyun.player.source), written for this project: the STS
// credentials the player asks its verify callback about.
package com.aliyun.player.source;

public class StsInfo {

    private String mAccessKeyId;
    private String mAccessKeySecret;
    private String mSecurityToken;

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
}
