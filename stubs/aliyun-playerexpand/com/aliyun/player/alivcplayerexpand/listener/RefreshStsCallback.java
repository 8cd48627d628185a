// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.listener), written for
// this project: asked for fresh STS credentials for a vid.
package com.aliyun.player.alivcplayerexpand.listener;

import com.aliyun.player.source.VidSts;

public interface RefreshStsCallback {
    VidSts refreshSts(String vid, String quality, String format, String title, boolean encrypt);
}
