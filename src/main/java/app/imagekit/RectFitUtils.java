/*
 * Geometry for fitting one RectF against another. applyCenterCrop, the fitWith methods and
 * centerRect change rectToFit in place. centerCrop and the fitInside methods leave their inputs
 * alone and return an EditState whose x, y and scale say how to move and scale rect. Each starts
 * from EditState(0, 0, 1, 0) and returns it unchanged when no adjustment is needed. Every scaling
 * method maps through the shared static scratchMatrix, so calls must not run on several threads at
 * once.
 */
package app.imagekit;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.calretro.editor.EditorConfig;
import com.calretro.editor.bean.EditState;

public class RectFitUtils {
    public static final Matrix scratchMatrix = new Matrix();

    /**
     * Scales rectToFit about its own center by the larger ratio so it covers fillRect, then pulls
     * back an edge that leaves a gap. Example: fillRect 100x100 and rectToFit 50x200 give max(2,
     * 0.5) = 2, so rectToFit becomes 100x400 around its old center.
     */
    public static void applyCenterCrop(RectF fillRect, RectF rectToFit) {
        if (fillRect.equals(rectToFit)) {
            return;
        }

        float scale = Math.max(fillRect.width() / rectToFit.width(), fillRect.height() / rectToFit.height());
        scratchMatrix.setScale(scale, scale, rectToFit.centerX(), rectToFit.centerY());
        scratchMatrix.mapRect(rectToFit);
        // Only the one offending edge moves, so the rect is stretched rather than shifted, and at
        // most one side per axis changes.
        if (rectToFit.left > fillRect.left) {
            rectToFit.left = fillRect.left;
        } else if (rectToFit.right < fillRect.right) {
            rectToFit.right = fillRect.right;
        }
        if (rectToFit.top > fillRect.top) {
            rectToFit.top = fillRect.top;
        } else if (rectToFit.bottom < fillRect.bottom) {
            rectToFit.bottom = fillRect.bottom;
        }
    }
    /**
     * Uses the same covering ratio as applyCenterCrop, returned as state: x and y move the scaled
     * center onto fillRect's center. Example: fillRect (0,0,100,100) and rect (0,0,50,200) give
     * scale 2. Scaling about rect's center keeps that center at (25,100), so x = 25 and y = -50.
     */
    public static EditState centerCrop(RectF fillRect, RectF rect) {
        EditState editState = new EditState(0, 0, 1, 0);
        if (fillRect.equals(rect)) {
            return editState;
        }

        editState.scale = Math.max(fillRect.width() / rect.width(), fillRect.height() / rect.height());
        RectF result = new RectF();
        scratchMatrix.setScale(editState.scale, editState.scale, rect.centerX(), rect.centerY());
        scratchMatrix.mapRect(result, rect);
        editState.x += fillRect.centerX() - result.centerX();
        editState.y += fillRect.centerY() - result.centerY();

        return editState;
    }

    public static void fitWithoutMargin(RectF fitIn, RectF rectToFit) {
        fitWithMargin(fitIn, rectToFit, 0f);
    }

    public static void fitWithMargin(RectF fitIn, RectF rectToFit, float margin) {
        // The bottom padding is margin plus EditorConfig's getMaxWidth value, so the fitted rect
        // sits higher than it would with even padding.
        float bottomMargin = margin + EditorConfig.getInstance().getMaxWidth();
        fitWithPadding(fitIn, rectToFit, margin, margin, margin, bottomMargin);

    }

    /**
     * Scales rectToFit uniformly to the largest size that fits inside fitIn minus the padding,
     * then centers it in the padded area. Empty inputs are left unchanged. Padding on an axis is
     * dropped when it exceeds that axis of fitIn. Example: fitIn (0,0,200,100) and rectToFit
     * 400x100 with no padding give min(0.5, 1) = 0.5, so rectToFit becomes 200x50 and is moved to
     * (0,25,200,75).
     */
    public static void fitWithPadding(RectF fitIn, RectF rectToFit, float paddingLeft, float paddingTop, float paddingRight,
                                      float paddingBottom) {
        if (fitIn.isEmpty() || rectToFit.isEmpty()) {
            return;
        }

        if (fitIn.width() < paddingLeft + paddingRight) {
            paddingLeft = 0f;
            paddingRight = 0f;
        }
        if (fitIn.height() < paddingTop + paddingBottom) {
            paddingTop = 0f;
            paddingBottom = 0f;
        }

        float targetWidth = fitIn.width() - paddingLeft - paddingRight;
        float targetHeight = fitIn.height() - paddingTop - paddingBottom;
        float ratio = Math.min(targetWidth / rectToFit.width(), targetHeight / rectToFit.height());

        rectToFit.set(0, 0, rectToFit.width() * ratio, rectToFit.height() * ratio);
        rectToFit.offset(fitIn.centerX() + (paddingLeft - paddingRight) / 2f - rectToFit.centerX(),
                fitIn.centerY() + (paddingTop - paddingBottom) / 2f - rectToFit.centerY());
    }

    /**
     * Leaves scale at 1 unless rect is smaller than fillRect on both axes. In that case it uses
     * the smaller ratio so neither side overshoots: fillRect 100x100 and rect 50x80 give min(2,
     * 1.25) = 1.25, a 62.5x100 result.
     */
    public static EditState fitInside(RectF fillRect, RectF rect) {
        EditState editState = new EditState(0, 0, 1, 0);
        if (rect.contains(fillRect)) {
            return editState;
        }

        if (rect.width() < fillRect.width() && rect.height() < fillRect.height()) {
            editState.scale = Math.min(fillRect.width() / rect.width(), fillRect.height() / rect.height());
        }

        RectF result = new RectF();
        scratchMatrix.setScale(editState.scale, editState.scale, rect.centerX(), rect.centerY());
        scratchMatrix.mapRect(result, rect);

        // On each axis, a result narrower than fillRect is centered; otherwise the edge that
        // leaves a gap is moved onto fillRect's edge.
        if (result.width() < fillRect.width()) {
            editState.x += fillRect.centerX() - result.centerX();
        } else if (result.left > fillRect.left) {
            editState.x += (fillRect.left - result.left);
        } else if (result.right < fillRect.right) {
            editState.x += (fillRect.right - result.right);
        }

        if (result.height() < fillRect.height()) {
            editState.y += fillRect.centerY() - result.centerY();
        } else if (result.top > fillRect.top) {
            editState.y += fillRect.top - result.top;
        } else if (result.bottom < fillRect.bottom) {
            editState.y += fillRect.bottom - result.bottom;
        }
        return editState;
    }


    /**
     * Works like fitInside, except that scaling pivots on (px, py), which changes where result
     * lands before the translation is worked out.
     */
    public static EditState fitInsideAt(RectF fillRect , RectF rect , float px , float py) {
        EditState editState = new EditState(0, 0, 1, 0);
        if (rect.contains(fillRect)) {
            return editState;
        }

        if (rect.width() < fillRect.width() && rect.height() < fillRect.height()) {
            editState.scale = Math.min(fillRect.width() / rect.width(), fillRect.height() / rect.height());
        }

        RectF result = new RectF();
        scratchMatrix.setScale(editState.scale, editState.scale, px , py);
        scratchMatrix.mapRect(result, rect);

        if (result.width() < fillRect.width()) {
            editState.x += fillRect.centerX() - result.centerX();
        } else if (result.left > fillRect.left) {
            editState.x += (fillRect.left - result.left);
        } else if (result.right < fillRect.right) {
            editState.x += (fillRect.right - result.right);
        }

        if (result.height() < fillRect.height()) {
            editState.y += fillRect.centerY() - result.centerY();
        } else if (result.top > fillRect.top) {
            editState.y += fillRect.top - result.top;
        } else if (result.bottom < fillRect.bottom) {
            editState.y += fillRect.bottom - result.bottom;
        }
        return editState;
    }

    /**
     * With force false this behaves like fitInside. With force true the contains check is skipped
     * and the smaller ratio is always applied, which can shrink: fillRect 100x100 and rect 400x200
     * give min(0.25, 0.5) = 0.25, a 100x50 result. In the condition below, && binds tighter than
     * ||, so force alone is enough.
     */
    public static EditState fitInsideForced(RectF fillRect , RectF rect, boolean force) {
        EditState editState = new EditState(0, 0, 1, 0);
        if (rect.contains(fillRect)&&!force) {
            return editState;
        }

        if (force || rect.width() < fillRect.width() && rect.height() < fillRect.height()) {
            editState.scale = Math.min(fillRect.width() / rect.width(), fillRect.height() / rect.height());
        }

        RectF result = new RectF();
        scratchMatrix.setScale(editState.scale, editState.scale, rect.centerX(), rect.centerY());
        scratchMatrix.mapRect(result, rect);

        if (result.width() < fillRect.width()) {
            editState.x += fillRect.centerX() - result.centerX();
        } else if (result.left > fillRect.left) {
            editState.x += (fillRect.left - result.left);
        } else if (result.right < fillRect.right) {
            editState.x += (fillRect.right - result.right);
        }

        if (result.height() < fillRect.height()) {
            editState.y += fillRect.centerY() - result.centerY();
        } else if (result.top > fillRect.top) {
            editState.y += fillRect.top - result.top;
        } else if (result.bottom < fillRect.bottom) {
            editState.y += fillRect.bottom - result.bottom;
        }
        return editState;
    }


    /**
     * Unlike fitInside, this scales when either side is short and uses the larger ratio, so the
     * result covers fillRect: fillRect 100x100 and rect 200x50 give max(0.5, 2) = 2, a 400x100
     * result. When neither side is short, scale stays 1 and only the edge corrections apply.
     */
    public static EditState fitInsideBounds(RectF fillRect , RectF rect) {
        EditState editState = new EditState(0, 0, 1, 0);
        if (rect.contains(fillRect)) {
            return editState;
        }

        if (rect.width() < fillRect.width() || rect.height() < fillRect.height()) {
            editState.scale = Math.max(fillRect.width() / rect.width(), fillRect.height() / rect.height());
        }

        RectF result = new RectF();
        scratchMatrix.setScale(editState.scale, editState.scale, rect.centerX(), rect.centerY());
        scratchMatrix.mapRect(result, rect);

        // The result is never smaller than fillRect on either axis, so there is no centering case;
        // only a gap at one edge is closed.
        if (result.left > fillRect.left) {
            editState.x += (fillRect.left - result.left);
        } else if (result.right < fillRect.right) {
            editState.x += (fillRect.right - result.right);
        }

        if (result.top > fillRect.top) {
            editState.y += fillRect.top - result.top;
        } else if (result.bottom < fillRect.bottom) {
            editState.y += fillRect.bottom - result.bottom;
        }
        return editState;
    }

    /**
     * Works like fitInsideBounds, with the scale pivot at (px, py).
     */
    public static EditState fitInsideBoundsAt(RectF fillRect , RectF rect, float px, float py) {
        EditState editState = new EditState(0, 0, 1, 0);
        if (rect.contains(fillRect)) {
            return editState;
        }
        if (rect.width() < fillRect.width() || rect.height() < fillRect.height()) {
            editState.scale = Math.max(fillRect.width() / rect.width(), fillRect.height() / rect.height());
        }
        RectF result = new RectF();
        scratchMatrix.setScale(editState.scale, editState.scale, px , py);
        scratchMatrix.mapRect(result, rect);
        if (result.left > fillRect.left) {
            editState.x += (fillRect.left - result.left);
        } else if (result.right < fillRect.right) {
            editState.x += (fillRect.right - result.right);
        }
        if (result.top > fillRect.top) {
            editState.y += fillRect.top - result.top;
        } else if (result.bottom < fillRect.bottom) {
            editState.y += fillRect.bottom - result.bottom;
        }
        return editState;
    }

    public static void centerRect(RectF fillRect, RectF rectToFit) {
        rectToFit.offset(fillRect.centerX() - rectToFit.centerX(), fillRect.centerY() - rectToFit.centerY());
    }

    /**
     * @return 大于等于n的最小2次幂
     */
    public static int nextPowerOfTwo(int n) {
        // Doubles power once for each halving of n, which reaches the largest power of two not
        // above n; if that misses n, the next power is returned. Example: 5 halves to 2 then to 1,
        // so power is 4 and 8 is returned, while 8 returns 8. An n of 0 or less skips the loop and
        // returns 2.
        int power = 1;
        int value = n;
        while (value > 1) {
            power <<= 1;
            value >>= 1;
        }
        if (power == n) {
            return n;
        }
        return power << 1;
    }
}
