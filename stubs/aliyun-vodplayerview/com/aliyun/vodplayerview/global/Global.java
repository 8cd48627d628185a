// Stand-in for the Aliyun player demo app module (com.aliyun.vodplayerview.global), written for this
// project: the download records the screens share while the app runs.
package com.aliyun.vodplayerview.global;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class Global {
    public static List<AliyunDownloadMediaInfo> mDownloadMediaLists = new ArrayList<>();
}
