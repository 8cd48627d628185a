/*
 * Callback interface with two hooks, each given a Context: one takes an album id and index, the
 * other a video id, cover URL and title.
 */
package com.aliyun.player.aliyunlistplayer;

import android.content.Context;

public interface ShortVideoListener {

    /**
     * 进入专辑详情页面
     */
    void startAlbumDetailActivity(Context context, String albumId, int index);

    /**
     * 分享短视频
     */
    void showSharedShortVideoDialog(Context context, String videoId, String coverUrl, String title);
}
