// A small stand-in for huburt's NewbieGuide library (com.app.hubert.guide), written for this
// project: a highlight around a view, grown by padding on each side.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * NewbieGuide's HighLight also reports a radius and options. This one keeps only the shape, round,
 * padding and hint.
 */
public class HighlightView implements HighLight {
    private final View view;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final RelativeGuide relativeGuide;

    public HighlightView(View view, Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }

    @Override
    public Shape getShape() {
        return shape;
    }

    @Override
    public int getRound() {
        return round;
    }

    @Override
    public RectF getRectF(View guideLayout) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        guideLayout.getLocationInWindow(origin);
        float left = at[0] - origin[0];
        float top = at[1] - origin[1];
        return new RectF(left - padding, top - padding, left + view.getWidth() + padding, top + view.getHeight() + padding);
    }

    @Override
    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }
}
