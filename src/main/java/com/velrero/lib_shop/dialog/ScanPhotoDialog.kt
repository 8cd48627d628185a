package com.velrero.lib_shop.dialog

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.velrero.lib_shop.R
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.e_2
import j7.b_2

class ScanPhotoDialog {

    companion object{
        fun show(context: Context, imageView: ImageView?, curIndex: Int, imgList: List<String>) {
            // dp2px converts 10dp into pixels for the current screen density.
            b_2.b_3(context).Y(true)
                .v(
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
                    e_2(true, R.mipmap.ic_default), null,
                ).show()
        }
    }
}
