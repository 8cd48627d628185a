/*
 * Ties a coroutine scope to a bottom popup's lifecycle: onCreate creates a SupervisorJob,
 * onDestroy cancels it, so coroutines launched on this view stop when the popup is destroyed.
 */
package com.jalbetro.anime.base

import android.content.Context
import com.jalbetro.anime.ui.dialog.BaseBottomPopupView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

open class BaseKtBottomPopupView(context: Context) : BaseBottomPopupView(context), CoroutineScope {
    lateinit var job: Job

    override fun onCreate() {
        super.onCreate()
        job = SupervisorJob()
        job.invokeOnCompletion { throwable ->
            throwable?.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * Reading this before onCreate throws, since job is lateinit; children run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
}
