package com.almevio.framework.helper

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * The running Application, for framework code that has no context at hand.
 */
object SumAppHelper {
    val application: Application
        get() = Utils.getApp()
}
