// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.listener), written for
// this project: told when playback is stopped.
package com.aliyun.player.alivcplayerexpand.listener;

public interface OnStoppedListener {
    void onStop();
}
