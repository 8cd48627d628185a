// Stand-in for the Aliyun player SDK (com.aliyun.player.bean), written for this project: the kinds of
// info the player reports.
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart,
    CurrentPosition,
    BufferedPosition,
    CacheSuccess,
    CacheError,
    SwitchToSoftwareVideoDecoder
}
