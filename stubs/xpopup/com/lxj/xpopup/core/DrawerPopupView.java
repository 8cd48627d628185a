// A small stand-in for the XPopup library (com.lxj.xpopup), written for this project: a popup whose
// layout fills the window's height along its left edge, or its right edge for PopupPosition.Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        int side = popupInfo.popupPosition == PopupPosition.Right ? Gravity.RIGHT : Gravity.LEFT;
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, side);
    }
}
