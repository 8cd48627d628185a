/*
 * Wraps one lazily created LoadingDialog per instance and guards show and dismiss against an
 * Activity context that is finishing or destroyed.
 */
package com.almevio.framework.utils

import android.app.Activity
import android.content.Context
import app.sticker.LoadingDialog
class LoadingUtils(private val mContext: Context) {

    private var loadView: LoadingDialog? = null

    /**
     * 显示等到视图
     */
    fun showLoading(txt: String?) {
        if (null == loadView) {
            loadView = LoadingDialog(mContext)
        }
        // A dialog already on screen is dismissed and shown again; if the Activity is finishing,
        // it stays dismissed.
        if (loadView?.isShowing == true) {
            loadView?.dismiss()
        }
        if (mContext is Activity) {
            if (mContext.isFinishing) {
                return
            }
        }
        loadView?.show()
    }

    /**
     * 移除等到视图
     */
    fun dismissLoading() {
        if (mContext is Activity) {
            if (mContext.isDestroyed) {
                return
            }
        }
        if (loadView?.isShowing == true) {
            loadView?.dismiss()
        }
    }
}
