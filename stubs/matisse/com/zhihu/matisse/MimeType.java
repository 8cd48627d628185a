// Stand-in for Matisse's MimeType (com.zhihu.matisse), written from the app's callers: the image types
// the picker can offer.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /** True when the given MIME type string is one of the set. */
    public static boolean contains(Set<MimeType> set, String mimeType) {
        for (MimeType type : set) {
            if (type.mimeTypeName.equalsIgnoreCase(mimeType)) {
                return true;
            }
        }
        return false;
    }
}
