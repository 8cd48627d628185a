/*
 * All geometry is kept in picture pixels and turned into view pixels by one matrix. updateMatrix
 * rebuilds it from the source rect, the quarter-turn rotation and the view size before each draw,
 * touch and save. The source rect is the whole picture in CLIP mode and the accepted clip
 * otherwise; onMeasure, onDraw and the touch handlers all follow that switch. Touch points are
 * mapped back through the inverse matrix before they extend a stroke or move the frame. Mode, turn
 * and clip changes request a layout, because the height chosen in onMeasure follows the source's
 * shape and turn.
 */
package com.calretro.editor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calretro.editor.EditorConfig;
import com.calretro.editor.bean.PaintPath;
import com.calretro.editor.edit.EditMode;
import com.calretro.editor.edit.PictureEditListener;
import com.calretro.editor.ui.sticker.ImageStickerView;
import com.calretro.editor.ui.sticker.StickerView;
import com.calretro.editor.ui.sticker.TextStickerView;
import com.velrero.net.bean.BlessDataListBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.imagekit.ImageFileUtils;

/**
 * The card canvas: the background picture fitted into the view (cut to the clip rect and turned
 * by quarter turns), the lines and mosaic drawn on it, and the stickers laid over it as child
 * views. The mode decides what a touch on the picture does: DOODLE and MOSAIC draw (the path
 * listener hears when a stroke starts and ends), CLIP moves the corners or the whole of the clip
 * frame, NONE leaves touches to the stickers. Lines and the clip live in picture coordinates, so
 * they follow the picture when it is cut or turned. Saving renders the shown picture with its
 * stickers into a file.
 */
public class PictureEditView extends FrameLayout {

    /**
     * Told when a DOODLE or MOSAIC stroke begins on ACTION_DOWN and when it is committed on
     * ACTION_UP or ACTION_CANCEL.
     */
    public interface PathListener {
        void onPathStart();

        void onPathEnd();
    }

    /** Side of a mosaic cell, in picture pixels. */
    private static final int MOSAIC_CELL = 24;

    /**
     * While this is null, nothing is drawn, touches are refused and save reports failure.
     */
    private Bitmap bitmap;
    /**
     * Drawn in place of bitmap but into bitmapRect, so a preview of another size is stretched to
     * the picture's size; mosaic strokes still show cells of bitmap, because the shader is built
     * from it.
     */
    private Bitmap previewBitmap;
    private EditMode mode = EditMode.NONE;
    /**
     * Committed strokes of both kinds, oldest first; undo takes them from the end.
     */
    private final List<PaintPath> paths = new ArrayList<>();
    /**
     * The stroke under the finger: drawn each frame, but added to paths only when the finger
     * lifts.
     */
    private PaintPath currentPath;
    /**
     * Read when a stroke starts, so a new colour affects only later strokes.
     */
    private int penColor;
    private PathListener pathListener;

    /**
     * The whole picture, (0, 0, width, height) in picture pixels; the frame can never leave it.
     */
    private final RectF bitmapRect = new RectF();
    /** The part of the picture shown outside CLIP mode. */
    private final RectF clipRect = new RectF();
    /** The clip being edited in CLIP mode. */
    private final RectF frameRect = new RectF();
    /**
     * Clockwise turn in degrees: 0, 90, 180 or 270.
     */
    private int rotation;
    /**
     * The turn restored when CLIP mode is left without doClip.
     */
    private int rotationBeforeClip;
    /**
     * Maps picture pixels to view pixels; inverse maps touch points the other way.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    /**
     * View pixels per picture pixel, from the last updateMatrix. Dividing dp sizes by it keeps
     * brushes and touch distances the same size on screen.
     */
    private float scale = 1f;

    /** Corner of the frame being dragged (0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left), 4 the whole frame, -1 none. */
    private int dragTarget = -1;
    /**
     * The previous touch point in picture pixels, shared by stroke smoothing and frame dragging.
     */
    private float lastX;
    private float lastY;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint doodlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Gets the mosaic shader in setBackgroundBitmap, so its strokes paint the blocky copy of the
     * picture.
     */
    private final Paint mosaicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final float density;

    public PictureEditView(Context context) {
        this(context, null);
    }

    public PictureEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw unless this flag is cleared, so without it neither the picture
        // nor the strokes would appear.
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        penColor = EditorConfig.getInstance().getDefaultColor(context);
        for (Paint paint : new Paint[]{doodlePaint, mosaicPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
        // Black at alpha 0x99 (153 of 255), about 60% cover, for the area outside the frame.
        shadePaint.setColor(0x99000000);
    }

    public void setOnPathListener(PathListener listener) {
        this.pathListener = listener;
    }

    public EditMode getMode() {
        return mode;
    }

    /**
     * Entering CLIP starts the frame at the current clip; leaving it any other way than doClip
     * drops the frame and the turns made meanwhile.
     */
    public void setMode(EditMode mode) {
        // Asking for the current mode again changes nothing; re-entering CLIP would otherwise
        // reset the frame and the saved turn.
        if (this.mode == mode) {
            return;
        }
        if (mode == EditMode.CLIP) {
            // Only doClip keeps turns made while clipping, so the turn on entry is saved.
            rotationBeforeClip = rotation;
            frameRect.set(clipRect);
        } else if (this.mode == EditMode.CLIP) {
            // Leaving CLIP for another mode rolls the turn back; frameRect is left as it is and is
            // overwritten on the next entry.
            rotation = rotationBeforeClip;
        }
        this.mode = mode;
        // The source rect switches between clipRect and bitmapRect, which can change the measured
        // height.
        requestLayout();
        invalidate();
    }

    public void setPenColor(int color) {
        this.penColor = color;
    }

    /**
     * Replaces the picture (may be called from any thread); the clip and turns start over.
     */
    public void setBackgroundBitmap(final Bitmap bitmap) {
        // Off the main thread, the call is posted to the view's queue and repeated there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(new Runnable() {
                @Override
                public void run() {
                    setBackgroundBitmap(bitmap);
                }
            });
            return;
        }
        // A null picture leaves the current one in place.
        if (bitmap == null) {
            return;
        }
        this.bitmap = bitmap;
        previewBitmap = null;
        // Clip, frame and turn start over at the whole picture; strokes in paths are kept at the
        // same picture coordinates.
        bitmapRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        clipRect.set(bitmapRect);
        frameRect.set(bitmapRect);
        rotation = 0;
        rotationBeforeClip = 0;
        // The mosaic shows the picture at one pixel per cell, blown up again without smoothing.
        Bitmap cells = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / MOSAIC_CELL),
                Math.max(1, bitmap.getHeight() / MOSAIC_CELL), false);
        BitmapShader shader = new BitmapShader(cells, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix shaderMatrix = new Matrix();
        // Stretches the cells back to picture size. A 1200 by 900 picture gets 50 by 37 cells (900
        // / 24 = 37.5, rounded down), scaled by 24 and about 24.32. A picture under 24 pixels on a
        // side still gets one cell.
        shaderMatrix.setScale((float) bitmap.getWidth() / cells.getWidth(), (float) bitmap.getHeight() / cells.getHeight());
        shader.setLocalMatrix(shaderMatrix);
        mosaicPaint.setShader(shader);
        mosaicPaint.setFilterBitmap(false);
        requestLayout();
        invalidate();
    }

    /**
     * Shows another picture in place of the background until it is cancelled or a background is
     * set (may be called from any thread).
     */
    public void setPreviewBackgroundBitmap(final Bitmap bitmap) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(new Runnable() {
                @Override
                public void run() {
                    setPreviewBackgroundBitmap(bitmap);
                }
            });
            return;
        }
        // No layout is requested, because the preview is drawn into the same bitmapRect and
        // changes no size.
        previewBitmap = bitmap;
        invalidate();
    }

    public void cancelPreviewBackground() {
        previewBitmap = null;
        invalidate();
    }

    /**
     * A template brings its picture (its image, else its cover) as the background, and the
     * user-name sticker when there is one.
     */
    public void applyTemplate(BlessDataListBean.ItemsBean template, TextStickerView userNameView) {
        if (template == null) {
            return;
        }
        // The image is used only when it has a path; otherwise the cover is taken as it is.
        BlessDataListBean.FileBean picture = template.getImage() != null && template.getImage().getPath() != null
                ? template.getImage() : template.getCover();
        if (picture != null) {
            // The download finishes later; setBackgroundBitmap moves itself to the main thread if
            // the callback runs elsewhere.
            ImageFileUtils.downloadBitmap(picture.getPath(), new ImageFileUtils.BitmapCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    setBackgroundBitmap(bitmap);
                }
            });
        }
        // Skipped when the sticker is already in a view, so a second template adds no second
        // signature.
        if (userNameView != null && userNameView.getParent() == null) {
            addUserNameSticker(userNameView, true);
        }
    }

    public void addTextSticker(TextStickerView stickerView, boolean enableEdit) {
        stickerView.setEditable(enableEdit);
        addSticker(stickerView, Gravity.CENTER);
    }

    /**
     * The signature sticker goes to the bottom-right corner.
     */
    public void addUserNameSticker(TextStickerView stickerView, boolean enableEdit) {
        // addView throws for a view that already has a parent, so a sticker that is already placed
        // stays where it is.
        if (stickerView == null || stickerView.getParent() != null) {
            return;
        }
        stickerView.setEditable(enableEdit);
        addSticker(stickerView, Gravity.BOTTOM | Gravity.END);
    }

    /**
     * Takes a text sticker back after its font dialog was closed: it goes on the canvas if it is not
     * there yet, else it is shown again as it was.
     */
    public void handleTextSticker(TextStickerView stickerView) {
        if (stickerView.getParent() == null) {
            addSticker(stickerView, Gravity.CENTER);
        } else {
            stickerView.setShowing(true);
        }
    }

    public void addImageSticker(BlessDataListBean.ItemsBean item) {
        if (item == null) {
            return;
        }
        ImageStickerView stickerView = new ImageStickerView(getContext());
        stickerView.setImage(item);
        addSticker(stickerView, Gravity.CENTER);
    }

    private void addSticker(StickerView stickerView, int gravity) {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        addView(stickerView, params);
        // A new sticker starts selected.
        stickerView.setShowing(true);
    }

    /**
     * Takes back the last line or mosaic stroke.
     */
    public void undo() {
        // Only strokes are undone. An empty list does nothing, and the clip, turns and stickers
        // are untouched.
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            invalidate();
        }
    }

    public void doClip() {
        if (mode != EditMode.CLIP) {
            return;
        }
        // The frame becomes the clip and the current turn is kept. mode is set directly rather
        // than through setMode, which would roll the turn back.
        clipRect.set(frameRect);
        mode = EditMode.NONE;
        requestLayout();
        invalidate();
    }

    public void cancelClip() {
        if (mode != EditMode.CLIP) {
            return;
        }
        // The frame is dropped and the turn restored; clipRect stays as it was.
        rotation = rotationBeforeClip;
        mode = EditMode.NONE;
        requestLayout();
        invalidate();
    }

    public void resetClip() {
        // Only the frame and turn are reset; clipRect changes only when doClip accepts the frame.
        // Outside CLIP mode just the turn change shows, and the next entry into CLIP copies
        // clipRect over the frame.
        frameRect.set(bitmapRect);
        rotation = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Turns the picture a quarter turn clockwise.
     */
    public void doRotate() {
        // The modulo keeps the turn within the four values, so 270 becomes 0.
        rotation = (rotation + 90) % 360;
        requestLayout();
        invalidate();
    }

    /**
     * Renders the shown picture with its stickers (unselected) and stores it; the listener hears
     * the file or the failure.
     */
    public void save(PictureEditListener listener) {
        // Without a picture or a laid-out size there is nothing to render.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            listener.onSaveFailed();
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof StickerView) {
                ((StickerView) getChildAt(i)).setShowing(false);
            }
        }
        // Saved as shown outside CLIP mode: cut to the accepted clip, without the frame.
        EditMode savedMode = mode;
        // The mode is set to NONE for the render and restored on every path out, including the
        // early failure below.
        mode = EditMode.NONE;
        updateMatrix();
        RectF shown = new RectF();
        // The clip in view pixels, cut to the view's bounds. A clip that lies outside the view or
        // shrinks under one pixel fails the save.
        matrix.mapRect(shown, clipRect);
        if (!shown.intersect(0, 0, getWidth(), getHeight()) || shown.width() < 1 || shown.height() < 1) {
            mode = savedMode;
            listener.onSaveFailed();
            return;
        }
        // The file has the clip's size on screen, not in picture pixels: a 4000 pixel wide picture
        // shown in a 1080 pixel view gives at most 1080 pixels. Fractions are dropped.
        Bitmap out = Bitmap.createBitmap((int) shown.width(), (int) shown.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.translate(-shown.left, -shown.top);
        // draw runs onDraw again, so the matrix is rebuilt for NONE mode, and then draws the
        // stickers.
        draw(canvas);
        mode = savedMode;
        File file = ImageFileUtils.saveBitmapToGallery(getContext(), out);
        // A null file counts as failure.
        if (file != null) {
            listener.onSaveSuccess(file);
        } else {
            listener.onSaveFailed();
        }
    }

    private RectF sourceRect() {
        // CLIP shows the whole picture so the frame can move anywhere on it.
        return mode == EditMode.CLIP ? bitmapRect : clipRect;
    }

    private void updateMatrix() {
        RectF source = sourceRect();
        matrix.reset();
        // Without a picture or a size, the inverse stays identity, so touch points keep view
        // coordinates, and scale keeps its last value.
        if (bitmap == null || source.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            inverse.reset();
            return;
        }
        boolean turned = rotation % 180 != 0;
        // A quarter turn swaps the sides being fitted. For example, a 1200 by 900 clip turned 90
        // degrees in a 1080 by 1080 view fits 900 by 1200, so scale = min(1.2, 0.9) = 0.9.
        float width = turned ? source.height() : source.width();
        float height = turned ? source.width() : source.height();
        scale = Math.min(getWidth() / width, getHeight() / height);
        if (mode == EditMode.CLIP) {
            // Room around the whole picture for the frame corners.
            scale *= 0.85f;
        }
        // The source centre is moved to the origin, turned and scaled there, then moved to the
        // view centre, so it stays centred at any turn.
        matrix.postTranslate(-source.centerX(), -source.centerY());
        matrix.postRotate(rotation);
        matrix.postScale(scale, scale);
        matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        matrix.invert(inverse);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        RectF source = sourceRect();
        // A height is derived only when it isn't fixed, from the width and the source's shape
        // after the turn. Width 1080 with a 1200 by 900 source gives 810, or 1440 when turned a
        // quarter; AT_MOST caps the result.
        if (heightMode != MeasureSpec.EXACTLY && bitmap != null && width > 0 && !source.isEmpty()) {
            boolean turned = rotation % 180 != 0;
            float ratio = turned ? source.width() / source.height() : source.height() / source.width();
            int height = Math.round(width * ratio);
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        // The derived height is passed on as EXACTLY, so the children are measured against it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Children are drawn after onDraw, so the stickers lie over the picture.
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        updateMatrix();
        canvas.save();
        canvas.concat(matrix);
        if (mode != EditMode.CLIP) {
            // Outside CLIP, the picture and strokes are cut to the accepted clip; in CLIP, all of
            // the picture shows.
            canvas.clipRect(clipRect);
        }
        canvas.drawBitmap(previewBitmap != null ? previewBitmap : bitmap, null, bitmapRect, bitmapPaint);
        // Every onDrawMosaic call comes before any onDrawDoodle call, whatever order the strokes
        // were made in.
        for (PaintPath path : paths) {
            path.onDrawMosaic(canvas, mosaicPaint);
        }
        if (currentPath != null) {
            currentPath.onDrawMosaic(canvas, mosaicPaint);
        }
        for (PaintPath path : paths) {
            path.onDrawDoodle(canvas, doodlePaint);
        }
        if (currentPath != null) {
            currentPath.onDrawDoodle(canvas, doodlePaint);
        }
        canvas.restore();
        if (mode == EditMode.CLIP) {
            drawFrame(canvas);
        }
    }

    private void drawFrame(Canvas canvas) {
        RectF frame = new RectF();
        // Under quarter turns a mapped rect stays axis-aligned, so mapRect gives the frame's exact
        // place on screen.
        matrix.mapRect(frame, frameRect);
        // Four bands, above, below, left and right, shade everything outside the frame without
        // covering it.
        canvas.drawRect(0, 0, getWidth(), frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
        float mark = 16 * density;
        // Each row is a corner plus the signs that point its two 16 dp marks inward along the
        // frame's sides.
        float[][] corners = {{frame.left, frame.top, 1, 1}, {frame.right, frame.top, -1, 1},
                {frame.right, frame.bottom, -1, -1}, {frame.left, frame.bottom, 1, -1}};
        // The marks are drawn thicker; the width is set back afterwards so the next outline starts
        // at 2 dp.
        framePaint.setStrokeWidth(4 * density);
        for (float[] c : corners) {
            canvas.drawLine(c[0], c[1], c[0] + c[2] * mark, c[1], framePaint);
            canvas.drawLine(c[0], c[1], c[0], c[1] + c[3] * mark, framePaint);
        }
        framePaint.setStrokeWidth(2 * density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Drawing and clipping take every touch, also over stickers.
        return mode != EditMode.NONE && bitmap != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for ACTION_DOWN means the rest of the gesture does not come here.
        if (bitmap == null) {
            return false;
        }
        updateMatrix();
        // Touches are handled in picture pixels.
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        switch (mode) {
            case DOODLE:
            case MOSAIC:
                return onPathTouch(event, point[0], point[1]);
            case CLIP:
                return onClipTouch(event, point[0], point[1]);
            default:
                // In NONE mode touches go to the stickers first, so only a touch that no sticker
                // handles reaches here.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // A touch outside every sticker deselects them.
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (child instanceof StickerView && ((StickerView) child).isShowing()) {
                            ((StickerView) child).setShowing(false);
                        }
                    }
                }
                return false;
        }
    }

    private boolean onPathTouch(MotionEvent event, float x, float y) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                EditorConfig config = EditorConfig.getInstance();
                float width = (mode == EditMode.DOODLE ? config.getMinSize() : config.getMaxSize()) / scale;
                Path path = new Path();
                path.moveTo(x, y);
                currentPath = new PaintPath(path, mode, penColor, width);
                lastX = x;
                lastY = y;
                if (pathListener != null) {
                    pathListener.onPathStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    // The last point is the control and the midpoint is the end, which smooths the
                    // line: from (10, 10) to a touch at (20, 30), the curve ends at (15, 20).
                    currentPath.getPath().quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    // Joins the last midpoint to the lift point, so the stroke reaches where the
                    // finger left.
                    currentPath.getPath().lineTo(x, y);
                    paths.add(currentPath);
                    currentPath = null;
                    invalidate();
                    if (pathListener != null) {
                        // Told after the stroke is in paths, so undo can already take it back.
                        pathListener.onPathEnd();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private boolean onClipTouch(MotionEvent event, float x, float y) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 24 dp in picture pixels; at density 3 and scale 0.5 that is 144 picture pixels.
                float reach = 24 * density / scale;
                float[][] corners = {{frameRect.left, frameRect.top}, {frameRect.right, frameRect.top},
                        {frameRect.right, frameRect.bottom}, {frameRect.left, frameRect.bottom}};
                // A touch inside the frame drags all of it. A corner within reach takes
                // precedence, checked in order 0 to 3, even when the touch is just outside the
                // frame.
                dragTarget = frameRect.contains(x, y) ? 4 : -1;
                for (int i = 0; i < corners.length; i++) {
                    if (Math.hypot(corners[i][0] - x, corners[i][1] - y) <= reach) {
                        dragTarget = i;
                        break;
                    }
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // With no target, moveFrame does nothing, so a drag that started away from the
                // frame is ignored.
                moveFrame(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                // Any other action, including a second finger, ends the drag.
                dragTarget = -1;
                return true;
        }
    }

    private void moveFrame(float dx, float dy) {
        // 48 dp in picture pixels, the smallest side the frame may have.
        float min = 48 * density / scale;
        RectF f = frameRect;
        switch (dragTarget) {
            case 0:
                // Each dragged edge stays inside the picture and at least min from the opposite
                // edge. With the left edge at 100, the right at 300 and min 144, dragging the left
                // edge right stops at 156.
                f.left = clamp(f.left + dx, bitmapRect.left, f.right - min);
                f.top = clamp(f.top + dy, bitmapRect.top, f.bottom - min);
                break;
            case 1:
                f.right = clamp(f.right + dx, f.left + min, bitmapRect.right);
                f.top = clamp(f.top + dy, bitmapRect.top, f.bottom - min);
                break;
            case 2:
                f.right = clamp(f.right + dx, f.left + min, bitmapRect.right);
                f.bottom = clamp(f.bottom + dy, f.top + min, bitmapRect.bottom);
                break;
            case 3:
                f.left = clamp(f.left + dx, bitmapRect.left, f.right - min);
                f.bottom = clamp(f.bottom + dy, f.top + min, bitmapRect.bottom);
                break;
            case 4:
                // The move is cut so the whole frame stays inside. A frame from 100 to 900 in a
                // 1000 pixel wide picture, dragged by -150, moves -100.
                float moveX = clamp(dx, bitmapRect.left - f.left, bitmapRect.right - f.right);
                float moveY = clamp(dy, bitmapRect.top - f.top, bitmapRect.bottom - f.bottom);
                f.offset(moveX, moveY);
                break;
            default:
                break;
        }
    }

    /**
     * When min exceeds max, min wins.
     */
    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
