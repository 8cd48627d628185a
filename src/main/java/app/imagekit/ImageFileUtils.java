/*
 * Static helpers used around image editing: closing and copying streams, dismissing dialogs,
 * reading screen size, and recycling, downloading and saving bitmaps. They also convert dp to
 * pixels and stamp file names. Saving picks its target by SDK level. From Android Q the bitmap
 * goes through BitmapUtils.saveToGallery and the reported file is a DCIM path; before that the
 * bitmap is written into a folder under external storage. Both folders are named after
 * EditorConfig.getInstance().getMode().
 */
package app.imagekit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.calretro.editor.EditorConfig;

import app.util.BitmapUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageFileUtils {

    /**
     * A null array is ignored and null entries are skipped. A failing close is printed and the
     * loop goes on, so later streams are still closed.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable != null){
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 把输入流copy到输出流
     */
    public static void copyStream(InputStream source, OutputStream dest)
            throws IOException {
        // Copies in 4 KB chunks until read returns -1. Neither stream is closed or flushed; both
        // are left to the caller.
        byte[] buffer = new byte[4096];
        int n;
        while ((n = source.read(buffer)) != -1) {
            dest.write(buffer, 0, n);
        }
    }

    /** 消失弹窗*/
    public static boolean dismissDialog(Dialog dialog) {
        // Returns true only when a showing dialog was dismissed, and false for null or hidden
        // ones.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    public static File getAppDir(final Context context, final String fileName) {
        // The folder is created when absent, and the File is returned whether or not mkdirs
        // succeeded.
        final File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+ EditorConfig.getInstance().getMode());
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        return mediaStorageDir;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static File getPublicDcimFile(final String fileName) {
        // Only builds the path; no file or folder is created here.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)+File.separator+ EditorConfig.getInstance().getMode()+File.separator
                +fileName);
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Falls back to 0 when no window manager or default display is available; getScreenWidth
        // does the same with widthPixels.
        if (windowManager != null && windowManager.getDefaultDisplay() != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.heightPixels;
        }
        return 0;
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (windowManager != null && windowManager.getDefaultDisplay() != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.widthPixels;
        }
        return 0;
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Volatile because the download thread writes it and the calling thread reads it.
     */
    public static volatile Bitmap lastBitmap;
    /**
     * Returns null for a null or empty URL. Otherwise it starts the download and returns at once
     * with whatever lastBitmap held then, which is the result of an earlier download or null. The
     * new bitmap arrives only through the callback.
     */
    public static Bitmap downloadBitmap(String imageUrl, final BitmapCallback callback){
        if(imageUrl == null || imageUrl.length() == 0)return null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL bitmapUrl = null;
                try {
                    bitmapUrl = new URL(imageUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // A malformed URL ends the thread without calling the callback, and an IOException
                // below does the same.
                if(bitmapUrl==null)return;
                try {
                    //开启连接
                    HttpURLConnection conn = (HttpURLConnection) bitmapUrl.openConnection();
                    //表示此URL将用于输入
                    conn.setDoInput(true);
                    conn.connect();
                    //获取服务端返回的全部资源对象
                    InputStream is = conn.getInputStream();

                    // decodeStream returns null for data it cannot decode, and that null is still
                    // stored and passed to onSuccess.
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    lastBitmap = bitmap;
                    is.close();
                    if (callback!=null){
                        // onSuccess runs on the download thread, not the UI thread.
                        callback.onSuccess(bitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return lastBitmap;
    }

    public static File saveBitmapToGallery(Context context,Bitmap bitmap) {
        File file;
        boolean saved;
        // getTimestamp has one-second resolution, so two saves within the same second produce the
        // same name.
        final String fileName = "image_" + getTimestamp() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saved = BitmapUtils.saveToGallery(context,bitmap, fileName);
            file = ImageFileUtils.getPublicDcimFile(fileName);
        }else {
            file = new File(ImageFileUtils.getAppDir(context ,fileName), fileName);
            saved = BitmapUtils.saveToFile(bitmap, file);
        }
        // Returns null whenever BitmapUtils reports failure, on either path.
        if (!saved) {
            return null;
        }
        return file;
    }

    public static int dpToPx(Context context,float dpVal) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to the nearest pixel: density 2.75 times 10 dp is
        // 27.5, plus 0.5 gives 28.
        return (int) (dm.density * dpVal + 0.5f);
    }

    public static String getTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        return sdf.format(new Date());
    }

    /** 图片下载回调*/
    public interface BitmapCallback{
        /** 下载成功*/
        void onSuccess(Bitmap bitmap);
    }
}
