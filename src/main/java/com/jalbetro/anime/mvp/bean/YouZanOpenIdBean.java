/*
 * Holds a single public connect_id string with no accessors.
 */
package com.jalbetro.anime.mvp.bean;

public class YouZanOpenIdBean {
    public String connect_id;
}
