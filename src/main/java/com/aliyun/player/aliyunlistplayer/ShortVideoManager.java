/*
 * Holds a single process-wide ShortVideoListener behind a lazily built singleton. Callers register
 * a listener once with setListener and read it back with getListener. Once a non-null listener is
 * stored, it can no longer be replaced.
 */
package com.aliyun.player.aliyunlistplayer;

import java.util.Objects;

public class ShortVideoManager {
    /**
     * 短视频专辑详情页
     */
    public static String albumDetailPage = "albumDetailPage";
    private ShortVideoListener shortVideoListener;

    public ShortVideoListener getListener() {
        // Throws NullPointerException until setListener has received a non-null listener.
        return Objects.requireNonNull(shortVideoListener, "IntegralListener is null");
    }

    /**
     * Only the first listener set is kept.
     */
    public void setListener(ShortVideoListener shortVideoListener) {
        // A null argument leaves the field null, so a later call can still set a listener.
        if (this.shortVideoListener == null)
            this.shortVideoListener = shortVideoListener;
    }

    private ShortVideoManager() {
    }

    public static final ShortVideoManager getInstance() {
        return ShortVideoManagerHolder.INSTANCE;
    }

    public static class ShortVideoManagerHolder {
        /**
         * Built when getInstance first touches the holder class; class initialization runs once,
         * so every caller gets this one instance.
         */
        private static final ShortVideoManager INSTANCE = new ShortVideoManager();

        private ShortVideoManagerHolder() {
        }
    }

}
