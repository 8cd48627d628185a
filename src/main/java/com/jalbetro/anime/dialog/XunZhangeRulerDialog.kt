/*
 * Shows a centered rules popup whose only handled tap is the acknowledge text, which dismisses it;
 * show opens it through a plain XPopup builder.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.widget.TextView
import com.jalbetro.anime.R
import com.lxj.xpopup.core.CenterPopupView
import com.almevio.framework.ext.onClick
import com.lxj.xpopup.XPopup

class XunZhangeRulerDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId()  = R.layout.dialog_xun_zhang_ruler

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_know).onClick {
            dismiss()
        }
    }

    companion object{
        /**
         * No builder options are set, so shadow and dismissal behaviour follow the library's
         * defaults.
         */
        fun show(context: Context){
            XPopup.Builder(context)
                .asCustom(XunZhangeRulerDialog(context))
                .show()
        }
    }
}
