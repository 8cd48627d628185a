/*
 * Holds a latitude and longitude pair as doubles plus an integer lc; all three read as zero until
 * their setters run.
 */
package com.jalbetro.anime.mvp.bean;

public class CoordinateBean {
    private double lat;
    private int lc;
    private double lng;

    public double getLat() {
        return lat;
    }

    public int getLc() {
        return lc;
    }

    public double getLng() {
        return lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLc(int lc) {
        this.lc = lc;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
