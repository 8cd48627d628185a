package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * The newest app version: version is compared with the installed version code. It is stored in
 * SpUtils under "VersionInfoBean".
 */
public class VersionInfoBean implements Serializable {

    private int version;
    private boolean forceUpdate;
    private String downloadUrl;

    public int getVersion() {
        return version;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
