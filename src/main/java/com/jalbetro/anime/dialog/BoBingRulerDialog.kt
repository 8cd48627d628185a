/*
 * Shows the dice-game rules in a drawer popup: the back icon closes it, and tapping the rules
 * image passes that view and a fixed mipmap image to DialogLauncher.showImagePopup.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.widget.ImageView
import com.jalbetro.anime.R
import com.lxj.xpopup.core.DrawerPopupView
import app.util.DialogLauncher

class BoBingRulerDialog(context: Context) : DrawerPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_bo_bing_ruler
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { dismiss() }
        findViewById<ImageView>(R.id.iv_ruler).setOnClickListener { DialogLauncher.showImagePopup(
            context, findViewById<ImageView>(R.id.iv_ruler), R.mipmap.ic_bo_bong_ruler) }
    }

    interface OnResultSuccessListener {
        fun onResultSuccess(result: String)
    }

}
