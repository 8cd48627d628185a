package com.jalbetro.anime;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import app.util.ShareUtils;

/**
 * Test-only: ShareUtils.shareMiniProgram runs as written (the Umeng share stand-in, given no callback, shows
 * nothing), and the mini-program page it shares is kept, so a test can see what was shared.
 */
@Implements(ShareUtils.class)
public class RecordingShare {

    static String path;

    @Implementation
    protected static void shareMiniProgram(Activity context, String imageUrl, String title, String desc, String path) {
        RecordingShare.path = path;
        reflector(AsWritten.class).shareMiniProgram(context, imageUrl, title, desc, path);
    }

    @ForType(ShareUtils.class)
    interface AsWritten {
        @Static
        @Direct
        void shareMiniProgram(Activity context, String imageUrl, String title, String desc, String path);
    }
}
