package com.calretro.editor.ui.imgDrawer;

import com.calretro.editor.bean.ImageBean;

/**
 * Told when a picture is picked in the ImgDrawer, or its back button is pressed.
 */
public interface ImgDrawerListener {
    void onImageSelected(ImageBean imageBean);

    void onBackClick();
}
