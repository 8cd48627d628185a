// Stand-in for Matisse's Item (com.zhihu.matisse.internal.entity): one image of the media store as the
// picker lists it.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public final class Item {

    public final Uri uri;
    public final String path;
    public final String mimeType;
    /** Bytes. */
    public final long size;
    public final int width;
    public final int height;

    public Item(Uri uri, String path, String mimeType, long size, int width, int height) {
        this.uri = uri;
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
        this.width = width;
        this.height = height;
    }
}
