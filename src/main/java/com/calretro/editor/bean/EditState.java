package com.calretro.editor.bean;

/**
 * A move by (x, y), a scale and a rotation in degrees, as worked out to fit one rect to another.
 */
public class EditState {
    public float x;
    public float y;
    public float scale;
    public float rotate;

    public EditState(float x, float y, float scale, float rotate) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotate = rotate;
    }
}
