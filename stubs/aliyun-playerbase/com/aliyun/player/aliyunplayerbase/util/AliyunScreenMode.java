// Stand-in for the Aliyun player base module (com.aliyun.player.aliyunplayerbase.util), written for
// this project: the player's screen modes.
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode {
    Small, Full
}
