// Stand-in for the Aliyun player base module (com.aliyun.player.aliyunplayerbase.bean), written for
// this project: a play auth answer of the demo credential service.
package com.aliyun.player.aliyunplayerbase.bean;

public class AliyunPlayAuth {

    public static class PlayAuthBean {
        private String playAuth;

        public String getPlayAuth() {
            return playAuth;
        }
    }
}
