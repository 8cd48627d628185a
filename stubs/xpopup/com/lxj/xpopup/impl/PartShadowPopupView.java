// A small stand-in for the XPopup library (com.lxj.xpopup), written for this project: a popup that
// opens just below the builder's atView, full width, with the shadow covering only the window below
// the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected LayoutParams getWindowLayoutParams(ViewGroup decor) {
        LayoutParams params = super.getWindowLayoutParams(decor);
        if (popupInfo.atView != null) {
            int[] at = new int[2];
            int[] window = new int[2];
            popupInfo.atView.getLocationInWindow(at);
            decor.getLocationInWindow(window);
            params.topMargin = at[1] - window[1] + popupInfo.atView.getHeight();
        }
        return params;
    }
}
