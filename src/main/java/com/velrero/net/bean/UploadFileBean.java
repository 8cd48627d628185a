package com.velrero.net.bean;

import java.io.Serializable;

/**
 * The created greeting card or uploaded attachment; path is the attachment's URL. Java, because
 * a Kotlin caller reads getId().
 */
public class UploadFileBean implements Serializable {

    private String id;
    private String path;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
