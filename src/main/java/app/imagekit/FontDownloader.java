/*
 * Downloads a font file for an item over HTTP on a background thread, stores it under the app's
 * private ttf_files directory, and returns a Typeface to FontLoadListener on the UI thread.
 * loadFont is the entry point. It checks the cache path and either builds the Typeface at once or
 * calls startDownload. startDownload runs FontDownloadTask, which streams the body into a .tmp
 * file, posts percent progress and renames the file into place. The cache check and the download
 * both build the path as getFontDir, plus FileNameUtils.toFileName of the title, plus .ttf, so the
 * two must stay in step. I/O failures in the task and any exception in loadFont end in onLoaded
 * with a null typeface.
 */
package app.imagekit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import com.velrero.net.bean.BlessDataListBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FontDownloader {
    public static String fontUrl = "https://cdn.example/jms/fonts/Slideqiuhong/Slideqiuhong-Regular.ttf";
    public static String fontName = "qiuhong";

    /**
     * Callbacks from the download path arrive on the activity's UI thread. onProgress carries the
     * read ratio times 100, and onLoaded carries a null typeface when loading failed.
     */
    public interface FontLoadListener {
        void onProgress(double current, BlessDataListBean.ItemsBean item);
        void onLoaded(Typeface typeface,BlessDataListBean.ItemsBean item);
    }

    /**
     * Each call starts its own thread and returns at once. The activity is kept to post callbacks
     * with runOnUiThread and to resolve the font directory.
     */
    public static void startDownload(Activity activity, BlessDataListBean.ItemsBean item,FontLoadListener listener) {
        new Thread(new FontDownloadTask(item,activity,listener)).start();
    }

    static class FontDownloadTask implements Runnable {
        private final BlessDataListBean.ItemsBean item;
        private final Activity activity;
        private final FontLoadListener listener;
        public FontDownloadTask(BlessDataListBean.ItemsBean item,Activity activity,final FontLoadListener listener) {
            this.item = item;
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void run() {
            // Declared outside the try so the finally block can release the response, the file
            // stream and any leftover temp file, whichever step fails.
            Response response = null;
            OutputStream os = null;
            File tmpFile = null;
            try {
                // 创建OkHttpClient实例
                OkHttpClient client = new OkHttpClient.Builder().build();
                // 创建请求对象
                Request request = new Request.Builder()
                        .url(item.getFile().getPath())
                        .get()
                        .build();
                // 发起请求
                response = client.newCall(request).execute();
                // A non-2xx status becomes an IOException, so it takes the same null-typeface path
                // as network errors.
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response.code());
                }
                // 获取响应体
                ResponseBody body = response.body();
                // 读取响应体
                InputStream inputStream = body.byteStream();
                // 获取响应体的长度
                long contentLength = body.contentLength();

                // 下载地址
                String locPath = getFontDir(activity) + FileNameUtils.toFileName(item.getTitle()) + ".ttf";

                // If the directory cannot be created, the FileOutputStream below throws
                // FileNotFoundException, an IOException, and the listener gets a null typeface.
                File dir = new File(getFontDir(activity));
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Writing to a .tmp sibling keeps a partial download from ever sitting at the
                // final path, which loadFont would otherwise treat as a cached font.
                tmpFile = new File(locPath + ".tmp");
                os = new FileOutputStream(tmpFile);
                // The 1 KB buffer also sets the progress granularity: when the length is known, a
                // 100 KB font yields at least 100 progress posts.
                byte[] buffer = new byte[1024];
                int len = 0;
                int total = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                    total += len;
                    // 回调下载进度
                    final double currentTotal = total;
                    // One UI post per read of up to 1 KB. The ratio is total over contentLength:
                    // 512 KB of 1 MB gives 0.5, shown as 50. When the length is unknown,
                    // no progress is posted.
                    if (contentLength > 0) {
                        activity.runOnUiThread(new DownloadProgressRunnable(this,(currentTotal / contentLength)));
                    }
                }
                // The streams are flushed and closed before the rename, so the file is complete
                // and no handle stays open when it takes its final name.
                os.flush();
                inputStream.close();
                os.close();
                // File.renameTo reports failure by returning false rather than throwing, so the
                // false result is turned into an IOException here.
                if (!tmpFile.renameTo(new File(locPath))) {
                    throw new IOException("Rename failed: " + locPath);
                }
                // Clearing the reference marks success, so the finally block does not try to
                // delete anything.
                tmpFile = null;
                Log.i("downLoadFont", "下载完成***********");
                Log.i("downLoadFont", "下载地址" + locPath);
                // 在UI线程中回调下载完成
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener!=null){
                            listener.onLoaded(Typeface.createFromFile(getFontDir(activity) + FileNameUtils.toFileName(item.getTitle()) + ".ttf"),item);
                        }
                    }
                });
            } catch (IOException e) {
                // On failure onLoaded fires with a null typeface after the stack trace is printed.
                e.printStackTrace();
                // Reached for the status and rename errors thrown above as well as for network and
                // file errors. The failure callback is also posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener!=null){
                            listener.onLoaded(null,item);
                        }
                    }
                });
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException ignored) {
                    }
                }
                // Closing the response releases the connection and the body stream, which the
                // failure path never closes itself.
                if (response != null) {
                    response.close();
                }
                // Non-null only when a step failed after the temp file was named, so a partial
                // .tmp is removed.
                if (tmpFile != null) {
                    tmpFile.delete();
                }
            }
        }
        /**
         * Holds the task so the UI thread reads its listener and item; the ratio is scaled to
         * 0–100 here.
         */
        private static class DownloadProgressRunnable implements Runnable {
            /**
             * The progress value is captured per post, so each runnable reports the ratio at the
             * moment it was queued, not the latest total.
             */
            private final FontDownloadTask task;
            private final double progress;

            public DownloadProgressRunnable(FontDownloadTask task, double progress) {
                this.task = task;
                this.progress = progress;
            }

            @Override
            public void run() {
                if (task.listener != null) {
                    Log.i("downLoadFont", "下载进度：" + (progress*100) + "%");
                    task.listener.onProgress(progress*100,task.item);
                }
            }
        }
    }

    public static void loadFont(Context context,BlessDataListBean.ItemsBean item,FontLoadListener listener){
        try {
            // The cache is keyed by the file name built from the title. A cached font is loaded on
            // the caller's thread; otherwise context must be an Activity, and any exception here
            // is reported as onLoaded with a null typeface.
            if (fileExists(getFontDir(context) + FileNameUtils.toFileName(item.getTitle()) + ".ttf")){
                if (listener!=null){
                    listener.onLoaded(Typeface.createFromFile(getFontDir(context) + FileNameUtils.toFileName(item.getTitle()) + ".ttf"),item);
                }
            }else {
                // The wrapper forwards the outer item rather than loadedItem. Both are the same
                // object handed to startDownload.
                startDownload((Activity) context, item, new FontLoadListener() {
                    @Override
                    public void onProgress(double current, BlessDataListBean.ItemsBean item) {
                        if (listener!=null){
                            listener.onProgress(current,item);
                        }
                    }
                    @Override
                    public void onLoaded(Typeface typeface, BlessDataListBean.ItemsBean loadedItem) {
                        if (listener!=null){
                            listener.onLoaded(typeface,item);
                        }
                    }
                });
            }
        }catch (Exception e){
            if (listener!=null){
                listener.onLoaded(null,item);
            }
        }

    }

    public static String getFontDir(Context context){
        // Built from the package name with a trailing slash, so callers append the file name
        // directly.
        return "/data/data/" + context.getPackageName() + "/ttf_files/";
    }


    /**
     * Returns true only when File.exists does. Any exception, such as the NullPointerException
     * from a null path, is logged and reported as false.
     */
    public static boolean fileExists(String filePath){
        try {
            File file = new File(filePath);
            boolean flag = file.exists();
            if(flag){
                Log.i("fileIsExists","有这个文件");
                return true;
            }else{
                Log.i("fileIsExists","没有这个文件");
                return false;
            }
        } catch (Exception e) {
            Log.i("fileIsExists","崩溃");
            return false;
        }
    }
}
