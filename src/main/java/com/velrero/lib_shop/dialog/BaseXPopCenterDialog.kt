/*
 * Gives centered popups the same lifecycle-bound scope: a SupervisorJob created in onCreate backs
 * a main-dispatcher coroutineContext and is cancelled in onDestroy.
 */
package com.velrero.lib_shop.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

open class BaseXPopCenterDialog(context: Context) : CenterPopupView(context), CoroutineScope {
    lateinit var job: Job

    override fun onCreate() {
        super.onCreate()
        job = SupervisorJob()
        job.invokeOnCompletion { it?.printStackTrace() }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

}
