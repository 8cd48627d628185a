// A small stand-in for the XPopup library (com.lxj.xpopup), written for this project: told when the
// image viewer pages, so the caller can hand it the source view of the new page.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
