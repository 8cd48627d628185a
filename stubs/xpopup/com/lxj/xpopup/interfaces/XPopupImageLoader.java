// A small stand-in for the XPopup library (com.lxj.xpopup), written for this project: loads one
// image of the image viewer into its view.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
