// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.util.database),
// written for this project: receives the download records read from the database.
package com.aliyun.player.alivcplayerexpand.util.database;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.List;

public interface LoadDbDatasListener {
    void onLoadSuccess(List<AliyunDownloadMediaInfo> infos);
}
