/*
 * Routes font-dialog events for one text sticker: a selection restyles it, and closing the dialog
 * hands it back to the canvas.
 */
package com.velrero.zfh

import com.velrero.net.bean.BlessDataListBean
import com.calretro.editor.ui.sticker.TextStickerView
import app.sticker.FontSelectDialog

class ImageStickerFontListener(private val textView: TextStickerView,
                               private val activity: BlessEditActivity
) : FontSelectDialog.FontListener {
    override fun onCloseDialog() {
        activity.mBinding.imageCanvas.handleTextSticker(textView)
    }

    override fun onFontSelect(bean: BlessDataListBean.ItemsBean?) {
        // A null bean is passed through unchanged.
        textView.setFontBean(bean)
    }
}
