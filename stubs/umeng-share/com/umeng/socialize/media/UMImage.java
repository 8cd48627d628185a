// Stand-in for Umeng share (com.umeng.socialize.media.UMImage): an image to share, from a resource, URL, bitmap or file.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class UMImage extends BaseMediaObject {

    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Context context;
    private final Object source;

    public UMImage(Context context, int resourceId) {
        this.context = context;
        source = resourceId;
    }

    public UMImage(Context context, String url) {
        this.context = context;
        source = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        source = bitmap;
    }

    public UMImage(Context context, File file) {
        this.context = context;
        source = file;
    }

    /** The image itself; null for a remote URL, which is not downloaded here. */
    public Bitmap asBitmap() {
        if (source instanceof Bitmap) {
            return (Bitmap) source;
        }
        if (source instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) source);
        }
        if (source instanceof File) {
            return BitmapFactory.decodeFile(((File) source).getAbsolutePath());
        }
        String path = (String) source;
        return path.startsWith("http") ? null : BitmapFactory.decodeFile(path);
    }

    /** The resource id, URL, Bitmap or File this image was made from. */
    public Object getSource() {
        return source;
    }
}
