package com.jalbetro.anime.mvp.bean;

/**
 * Asks the player to seek to jumpPosition, in seconds (the position read back from the TV while
 * casting). The receiver reads the field directly.
 */
public class VideoJumpEvent {
    public int jumpPosition;

    public VideoJumpEvent(int jumpPosition) {
        this.jumpPosition = jumpPosition;
    }
}
