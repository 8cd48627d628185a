/*
 * Resolves a font name to a cached .ttf under FontDownloader's folder, or fetches it on a new
 * background thread with OkHttp and reports progress and the finished Typeface through
 * FontCallback. A download is written to a ".part" sibling and renamed only after the whole body
 * arrived. Progress and the downloaded typeface are posted through MAIN. A cached hit is answered
 * directly on the calling thread.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.imagekit.FileNameUtils;
import app.imagekit.FontDownloader;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads a font by name and URL: from the font folder when it was downloaded before (the same
 * folder and file names FontDownloader uses), otherwise downloaded first. Callbacks arrive on the
 * main thread; progress is a percentage. A failed download reports nothing.
 */
public class FontLoader {

    /**
     * Both defaults are copied from FontDownloader once, when this class is initialised.
     */
    public static String fontName = FontDownloader.fontName;
    public static String fontUrl = FontDownloader.fontUrl;

    public interface FontCallback {
        void onProgress(double progress);

        void onTypeface(Typeface typeface);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void loadTypeface(Context context, String name, final String url, final FontCallback callback) {
        // This is the same directory and name scheme FontDownloader uses, so fonts saved by either
        // are found by the check below.
        final String path = FontDownloader.getFontDir(context) + FileNameUtils.toFileName(name) + ".ttf";
        if (FontDownloader.fileExists(path)) {
            // The cached case answers at once, on the thread that called loadTypeface, and starts
            // no thread.
            callback.onTypeface(Typeface.createFromFile(path));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                // A download stopped midway leaves at most the .part file, which the fileExists
                // check above never matches.
                File part = new File(path + ".part");
                try {
                    file.getParentFile().mkdirs();
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).get().build()).execute();
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        DebugLog.logWarning("font download failed: " + url);
                        response.close();
                        return;
                    }
                    // contentLength is -1 when the server sends no length; then no progress is
                    // reported at all.
                    long length = body.contentLength();
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(part);
                    try {
                        byte[] buffer = new byte[8192];
                        long total = 0;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            total += len;
                            if (length > 0) {
                                // For example, 8192 bytes of a 32768-byte body gives 25.0; the
                                // value is captured per post, so each callback sees its own
                                // figure.
                                final double progress = total * 100.0 / length;
                                MAIN.post(() -> callback.onProgress(progress));
                            }
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    if (!part.renameTo(file)) {
                        DebugLog.logWarning("font not saved: " + path);
                        return;
                    }
                    MAIN.post(() -> callback.onTypeface(Typeface.createFromFile(file)));
                } catch (Exception e) {
                    // Drops the partial file so the next call downloads from scratch.
                    part.delete();
                    DebugLog.logError(e, "font download " + url);
                }
            }
        }).start();
    }
}
