/*
 * Gives subclass fragments a coroutine scope tied to their view and an optional EventBus
 * subscription. onCreateView makes the job before it inflates. onViewCreated runs initView, then
 * initData, then registers. onDestroyView cancels the job and unregisters. Because job is
 * lateinit, reading coroutineContext before the first onCreateView throws.
 */
package com.almevio.framework.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Fragment twin of LibBaseActivity: the view comes from getContentView (the layout of
 * getLayoutResId unless a subclass supplies its own), then initView and initData run; coroutines
 * started here live as long as the view.
 */
abstract class BaseFragment : Fragment(), CoroutineScope {
    lateinit var job: Job

    var TAG: String? = javaClass.simpleName
    lateinit var mContext: Context

    abstract fun getLayoutResId(): Int

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    open fun initData() {}

    open fun useEventBus(): Boolean {
        return false
    }

    open fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each new view gets a fresh job, because the previous one was cancelled in onDestroyView,
        // and a coroutine launched in a cancelled job is cancelled at once.
        job = SupervisorJob()
        job.invokeOnCompletion {
            it?.printStackTrace()
        }
        return getContentView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initData()
        // useEventBus must return the same value here and in onDestroyView, or register and
        // unregister don't pair up.
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job.cancel()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
}
