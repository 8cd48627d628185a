/*
 * Holds the state of one selectable font entry: its cover resource, source url, display name,
 * selection and download flags, download progress and the loaded Typeface. It is a plain mutable
 * holder with no checks, so callers update each field through the setters as the font is chosen or
 * fetched.
 */
package com.calretro.editor.bean;

import android.graphics.Typeface;

public class FontBean {

    private int cover;                 //cover
    private String url;                  //font url
    private String name;                 //font name
    private boolean isSelect;            //font select or not
    private boolean isDownloading;       //is downloading or not
    private double downloadProgress;     //download progress
    private Typeface typeface;          //typeface

    /**
     * Leaves every field at its Java default: null strings and typeface, 0 cover and progress, and
     * both flags false.
     */
    public FontBean() {
    }

    /**
     * Selection, download state, progress and typeface keep their defaults until set.
     */
    public FontBean(int cover, String url, String name) {
        this.url = url;
        this.name = name;
        this.cover = cover;
    }

    public int getCover() {
        return cover;
    }

    public double getDownloadProgress() {
        return downloadProgress;
    }

    public String getName() {
        return name;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public void setDownloadProgress(double downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
