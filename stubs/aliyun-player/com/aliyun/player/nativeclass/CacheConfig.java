// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass), written for this project: the
// play-cache settings a caller hands to the player (the stand-in caches nothing).
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public String mDir;
    public int mMaxDurationS;
    public int mMaxSizeMB;
}
