// Stand-in for the Aliyun player base module (com.aliyun.player.aliyunplayerbase.view.tipsview),
// written for this project: the connection state a screen keeps.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public enum ErrorInfo {
    Normal, UnConnectInternet
}
