/*
 * Pairs a Path with the mode, color and stroke width used to draw it, so a stroke can be replayed
 * onto a Canvas. The constructors chain down to the four-argument one, defaulting to a new Path,
 * EditMode.DOODLE, Color.RED and a width taken from EditorConfig. Drawing goes through two
 * mode-gated methods, so a caller can pass every stored path to both and each path draws only in
 * its own pass.
 */
package com.calretro.editor.bean;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.calretro.editor.EditorConfig;

import com.calretro.editor.edit.EditMode;

public class PaintPath {
    public Path path; //path
    private EditMode mode; //paintType
    private int color; //color
    private float width;//paint width

    public PaintPath() {
        this(new Path());
    }

    public PaintPath(Path path) {
        this(path, EditMode.DOODLE);
    }


    public PaintPath(Path path, EditMode mode) {
        this(path, mode, Color.RED);
    }

    /**
     * Width comes from EditorConfig: getMinSize for DOODLE and getMaxSize for any other mode, so a
     * MOSAIC path gets the max size.
     */
    public PaintPath(Path path, EditMode mode, int color) {
        this(path, mode, color, mode == EditMode.DOODLE ? EditorConfig.getInstance().getMinSize() : EditorConfig.getInstance().getMaxSize());
    }

    public PaintPath(Path path, EditMode mode, int color, float width) {
        this.path = path;
        this.mode = mode;
        this.color = color;
        this.width = width;
        // This mutates the given Path object itself, so the caller's reference sees the even-odd
        // fill type too.
        if (mode == EditMode.MOSAIC) {
            path.setFillType(Path.FillType.EVEN_ODD);
        }
    }

    /**
     * Sets color and width on the shared paint before drawing and leaves them set for whatever the
     * caller draws next.
     */
    public void onDrawDoodle(Canvas canvas, Paint paint) {
        if (this.mode == EditMode.DOODLE) {
            paint.setColor(this.color);
            paint.setStrokeWidth(this.width);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Only the width is set here; color and any shader come from the paint the caller passes.
     */
    public void onDrawMosaic(Canvas canvas, Paint paint) {
        if (this.mode == EditMode.MOSAIC) {
            paint.setStrokeWidth(this.width);
            canvas.drawPath(path, paint);
        }
    }

    public int getColor() {
        return color;
    }

    public EditMode getMode() {
        return mode;
    }

    public Path getPath() {
        return path;
    }

    public float getWidth() {
        return width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setMode(EditMode mode) {
        this.mode = mode;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void transform(Matrix matrix) {
        this.path.transform(matrix);
    }
}
