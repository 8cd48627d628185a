// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.listener), written for
// this project: told when casting to a TV takes over the player.
package com.aliyun.player.alivcplayerexpand.listener;

public interface OnScreenCostingSingleTagListener {
    void onScreenCostingSingleTag();
}
