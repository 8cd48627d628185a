// Stand-in for the Aliyun player base module (com.aliyun.player.aliyunplayerbase.bean), written for
// this project: an STS answer of the demo credential service.
package com.aliyun.player.aliyunplayerbase.bean;

public class AliyunSts {

    public static class StsBean {
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        private String expiration;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getExpiration() {
            return expiration;
        }
    }
}
