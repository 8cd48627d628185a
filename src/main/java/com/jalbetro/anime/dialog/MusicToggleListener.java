package com.jalbetro.anime.dialog;

/**
 * Told when a welcome or role dialog switches its background music on or off.
 */
public interface MusicToggleListener {
    void onMusicToggle(boolean musicOn);
}
