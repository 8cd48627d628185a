// Stand-in for the Aliyun svideo common module (com.aliyun.svideo.common.utils), written for this
// project: the app's own storage directory.
package com.aliyun.svideo.common.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /** The app's external files directory (internal when there is none), ending in a separator. */
    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
