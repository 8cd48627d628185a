// Stand-in for the Aliyun player SDK (com.aliyun.player.source), written for this project: a source
// given by URL or local file path.
package com.aliyun.player.source;

public class UrlSource {

    private String mUri;
    private String mTitle;

    public void setUri(String uri) {
        mUri = uri;
    }

    public String getUri() {
        return mUri;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
