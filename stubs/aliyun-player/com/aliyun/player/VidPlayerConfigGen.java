// Stand-in for the Aliyun player SDK (com.aliyun.player), written for this project: per-source play
// options; only the preview (trial) length is used.
package com.aliyun.player;

public class VidPlayerConfigGen {

    private int mPreviewTime;

    /** Trial length in seconds; 0 means the whole media may be played. */
    public void setPreviewTime(int previewTime) {
        mPreviewTime = previewTime;
    }

    public int getPreviewTime() {
        return mPreviewTime;
    }
}
