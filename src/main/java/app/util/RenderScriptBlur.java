/*
 * Blurs a Bitmap with RenderScript's intrinsic blur after shrinking it to DOWNSCALE_RATIO of its
 * size. It returns a new, smaller bitmap, or null when the image is too small or any RenderScript
 * step throws.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

public class RenderScriptBlur {

    // 降采样倍数，例如 0.2 表示缩小到 20%
    public static final float DOWNSCALE_RATIO = 0.3f;

    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        // 确保radius在0到25之间，这是RenderScript支持的范围
        if (radius < 0) radius = 0;
        // Example: a radius of 40 becomes 25, and -3 becomes 0.
        if (radius > 25) radius = 25;

        // If the class cannot be loaded, the resulting ClassNotFoundException lands in the catch
        // below and the method returns null.
        try {
            // 检查是否支持 RenderScript
            Class.forName("android.renderscript.ScriptIntrinsicBlur");

            // 计算降采样后的尺寸
            int originalWidth = bitmap.getWidth();
            int originalHeight = bitmap.getHeight();
            // Example: 1080x720 becomes 324x216. A width of 4 gives Math.round(1.2f) = 1, which is
            // under 2 and returns null.
            int scaledWidth = Math.round(originalWidth * DOWNSCALE_RATIO);
            int scaledHeight = Math.round(originalHeight * DOWNSCALE_RATIO);

            // 尺寸过小时不做处理
            if (scaledWidth < 2 || scaledHeight < 2) {
                return null;
            }

            // 创建降采样后的 Bitmap
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
            Bitmap blurredBitmap = Bitmap.createBitmap(scaledBitmap);

            RenderScript rs = RenderScript.create(context);
            ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, blurredBitmap);
            // With radius 0 the blur is skipped, and the downscaled copy is returned unblurred.
            if (radius > 0) {
                intrinsicBlur.setRadius(radius);
                intrinsicBlur.setInput(tmpIn);
                intrinsicBlur.forEach(tmpOut);
                tmpOut.copyTo(blurredBitmap);
            }
            // The allocations, script and context are released on the success path; the catch
            // branch returns without releasing them.
            tmpIn.destroy();
            tmpOut.destroy();
            intrinsicBlur.destroy();
            rs.destroy();

            return blurredBitmap;
        } catch (Exception e) {
            // Every exception gets this same message, including ones unrelated to the Android
            // version.
            Log.e("Dev_Error", "Android版本过低");
            return null;
        }
    }
}
