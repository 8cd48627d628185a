/*
 * Small Bitmap helpers: one rotates a bitmap a quarter turn while scaling it, the other decodes a
 * drawable resource.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.annotation.DrawableRes;

public class ImageUtils {

    /**
     * Scale factors come from the source's unrotated size, e.g. a 200×100 bitmap with width 400
     * and height 300 gives scaleX 2 and scaleY 3; filtering is on for smoother scaling.
     */
    public static Bitmap rotateAndScale(Bitmap bitmap, int width, int height) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float scaleX = (float) width / w;
        float scaleY = (float) height / h;
        Matrix matrix = new Matrix();
        matrix.setRotate(-90, scaleX, scaleY);
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    public static Bitmap decodeResource(Context context, @DrawableRes int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
