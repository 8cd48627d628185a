// A small stand-in for the XPopup library (com.lxj.xpopup), written for this project: a popup placed
// beside the builder's atView, on its right when it fits there (or when PopupPosition.Right is set),
// else on its left, and centred on it vertically.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class HorizontalAttachPopupView extends BasePopupView {
    public HorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null || popupContentView.getParent() != this) {
            return;
        }
        int[] at = new int[2];
        int[] me = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(me);
        int anchorLeft = at[0] - me[0];
        int anchorTop = at[1] - me[1];
        int w = popupContentView.getMeasuredWidth();
        int h = popupContentView.getMeasuredHeight();
        boolean rightFits = anchorLeft + anchor.getWidth() + w <= getWidth();
        int x;
        if (popupInfo.popupPosition == PopupPosition.Right || (popupInfo.popupPosition != PopupPosition.Left && rightFits)) {
            x = anchorLeft + anchor.getWidth();
        } else {
            x = anchorLeft - w;
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        int y = Math.max(0, Math.min(anchorTop + (anchor.getHeight() - h) / 2, getHeight() - h));
        popupContentView.layout(x, y, x + w, y + h);
    }
}
