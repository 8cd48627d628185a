/*
 * Opens XPopup's image viewer on imgList, starting at curIndex with imageView as the source view;
 * the class holds no state and is used only through show().
 */
package com.velrero.lib_shop.dialog

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.velrero.lib_shop.R
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class ScanPhotoDialog {

    companion object{
        fun show(context: Context, imageView: ImageView?, curIndex: Int, imgList: List<String>) {
            // Arguments are positional: 10 dp is converted to pixels, the background is the dark
            // rgb(32, 36, 46), the position callback does nothing, and images load through Glide
            // with ic_default given to the loader.
            XPopup.Builder(context).isDestroyOnDismiss(true)
                .asImageViewer(
                    imageView,
                    curIndex,
                    imgList,
                    false,
                    true,
                    -1,
                    -1,
                    ConvertUtils.dp2px(10f),
                    true,
                    Color.rgb(32, 36, 46),
                    { popupView: ImageViewerPopupView, position: Int -> },
                    SmartGlideImageLoader(true, R.mipmap.ic_default), null,
                ).show()
        }
    }
}
