// A small stand-in for huburt's NewbieGuide library (com.app.hubert.guide), written for this
// project: a hint layout placed next to a highlight (above it for Gravity.TOP, below for BOTTOM,
// beside it for LEFT and RIGHT), padding away from it.
package com.app.hubert.guide.model;

public class RelativeGuide {
    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }
}
