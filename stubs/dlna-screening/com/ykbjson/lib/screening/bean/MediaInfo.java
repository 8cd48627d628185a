// Stand-in for the ykbjson DLNA screening library (com.ykbjson.lib.screening.bean.MediaInfo): the media to cast.
package com.ykbjson.lib.screening.bean;

public class MediaInfo {

    private String mediaId;
    private String uri;
    private int mediaType;

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
