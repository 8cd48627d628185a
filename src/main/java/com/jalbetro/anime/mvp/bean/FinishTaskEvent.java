/*
 * A fieldless event whose type is the whole message, with nothing more carried.
 */
package com.jalbetro.anime.mvp.bean;

public class FinishTaskEvent {
}
