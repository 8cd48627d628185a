/*
 * Carries one public int position, set by its only constructor.
 */
package com.jalbetro.anime.mvp.bean;

public class ToHomeEvent {
    public ToHomeEvent(int position) {
        this.position = position;
    }
    public int position;
}
