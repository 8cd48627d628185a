// Stand-in for Umeng share (com.umeng.socialize.media.UMusic): a link-type item to share.
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {

    private final String url;

    public UMusic(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
