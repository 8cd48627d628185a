// A small stand-in for huburt's NewbieGuide library (com.app.hubert.guide), written for this
// project: the view of one guide page: the dim background with the highlights cut out of it, each
// highlight's hint layout beside it, and the page's own layout over the window.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

public class GuideLayout extends FrameLayout {
    private final GuidePage page;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> hintViews = new ArrayList<>();
    private final List<HighLight> hintOwners = new ArrayList<>();

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        setWillNotDraw(false);
        // Cutting holes (CLEAR) needs a layer of its own.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setClickable(true);
        // A tap anywhere always moves the guide on here. NewbieGuide's GuidePage can turn that off
        // with setEverywhereCancelable.
        setOnClickListener(v -> controller.next());
        LayoutInflater inflater = LayoutInflater.from(context);
        for (HighLight highLight : page.getHighLights()) {
            RelativeGuide guide = highLight.getRelativeGuide();
            if (guide != null && guide.layout != 0) {
                View hint = inflater.inflate(guide.layout, this, false);
                addView(hint);
                hintViews.add(hint);
                hintOwners.add(highLight);
            }
        }
        if (page.getLayoutResId() != 0) {
            View pageView = inflater.inflate(page.getLayoutResId(), this, false);
            addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            for (int id : page.getClickToDismissIds()) {
                View target = pageView.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(v -> controller.next());
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < hintViews.size(); i++) {
            View hint = hintViews.get(i);
            RelativeGuide guide = hintOwners.get(i).getRelativeGuide();
            RectF rect = hintOwners.get(i).getRectF(this);
            int w = hint.getMeasuredWidth();
            int h = hint.getMeasuredHeight();
            int x = (int) rect.left;
            int y = (int) rect.top;
            switch (guide.gravity) {
                case Gravity.TOP:
                    y = (int) rect.top - h - guide.padding;
                    break;
                case Gravity.BOTTOM:
                    y = (int) rect.bottom + guide.padding;
                    break;
                case Gravity.LEFT:
                    x = (int) rect.left - w - guide.padding;
                    break;
                case Gravity.RIGHT:
                    x = (int) rect.right + guide.padding;
                    break;
                default:
                    break;
            }
            hint.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.getBackgroundColor());
        for (HighLight highLight : page.getHighLights()) {
            RectF rect = highLight.getRectF(this);
            switch (highLight.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clearPaint);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clearPaint);
                    break;
                default:
                    canvas.drawRect(rect, clearPaint);
                    break;
            }
        }
        super.onDraw(canvas);
    }
}
