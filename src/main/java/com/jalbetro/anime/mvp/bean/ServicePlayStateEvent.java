/*
 * Carries one isPlaying flag, set by the only constructor and changeable later through setPlaying.
 */
package com.jalbetro.anime.mvp.bean;

public class ServicePlayStateEvent {
    private boolean isPlaying;

    public ServicePlayStateEvent(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
