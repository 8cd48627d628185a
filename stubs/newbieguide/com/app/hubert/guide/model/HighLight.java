// A small stand-in for huburt's NewbieGuide library (com.app.hubert.guide), written for this
// project: a highlighted area of a guide page, cut out of the page's dim background.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public interface HighLight {
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    Shape getShape();

    int getRound();

    /** The area in the coordinates of the given guide layout. */
    RectF getRectF(View guideLayout);

    RelativeGuide getRelativeGuide();
}
