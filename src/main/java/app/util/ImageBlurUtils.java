/*
 * Blurs an ImageView's current image in place: drawableToBitmap turns the drawable into a Bitmap,
 * RenderScriptBlur produces a smaller blurred copy, and the view receives it. When the blur
 * returns null, blurImageView leaves the view unchanged, while blurImageViewWithColor clears the
 * image and shows the colour as the background instead.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageBlurUtils {
    public static Bitmap cachedBitmap;

    public static void blurImageView(Context context, ImageView imageView, float radius) {
        // A 1x1 bitmap from a missing drawable shrinks below 2 pixels in the blur and yields null,
        // so the view keeps its current image.
        Bitmap originalBitmap = drawableToBitmap(imageView.getDrawable());
        Bitmap blurredBitmap = RenderScriptBlur.blurBitmap(context, originalBitmap, radius);
        if (blurredBitmap != null) {
            imageView.setImageBitmap(blurredBitmap);
        }
    }

    public static void blurImageViewWithColor(Context context, ImageView imageView, float radius, int color) {
        Bitmap originalBitmap = drawableToBitmap(imageView.getDrawable());
        Bitmap blurredBitmap = RenderScriptBlur.blurBitmap(context, originalBitmap, radius);
        if (blurredBitmap != null) {
            // The colour is painted over the whole blurred bitmap, so the blur shows through only
            // if the colour is partly transparent.
            Drawable roundedDrawable = roundCorners(context, blurredBitmap, color);
            imageView.setImageDrawable(roundedDrawable);
        } else {
            // 设置纯色背景
            imageView.setImageBitmap(null); // 清除当前图像
            imageView.setBackgroundColor(color);
        }
    }

    public static Drawable roundCorners(Context context, Bitmap bitmap, int backgroundColor) {
        Paint paint = new Paint();
        paint.setColor(backgroundColor); // 设置背景色
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // With radius 0 the rounded rectangle is a plain rectangle covering the full bitmap.
        float cornerRadius = 0; // 设置为0去除圆角

        // Draws directly into the given bitmap, which must therefore be mutable, and the returned
        // drawable wraps that same bitmap.
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            // A null drawable gives a transparent 1x1 bitmap, so callers never receive null.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                // The drawable's own bitmap is returned, not a copy.
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables without an intrinsic size, which report -1, are rendered into 1x1.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
