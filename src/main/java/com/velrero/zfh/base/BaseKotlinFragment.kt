/*
 * Gives fragments a shared setup: in onCreateView it sets the context, creates the view binding
 * and a fresh coroutine job, runs initView, then registers on EventBus if asked. Coroutines
 * launched from the fragment use that job on the main dispatcher and are cancelled in onDestroy,
 * which also unregisters from EventBus. onResume calls doLazy, which runs onFirstLoad once, on the
 * first resume where the fragment is not hidden.
 */
package com.velrero.zfh.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.jalbetro.anime.utils.BindingUtil
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

abstract class BaseKotlinFragment<VB : ViewBinding?> : Fragment(), CoroutineScope {
    lateinit var job: Job


    var binding: VB? = null

    lateinit var mContext: Context

    abstract fun initView()

    abstract fun onFirstLoad()

    abstract val layoutId: Int

    private var isLoaded = false

    /**
     * isLoaded is set only after onFirstLoad runs, so a fragment that is hidden when resumed keeps
     * its load for a later doLazy call that finds it shown.
     */
    open fun doLazy() {
        if (!isLoaded && !isHidden) {
            onFirstLoad()
            isLoaded = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContext = requireActivity()
        binding = BindingUtil.createBinding(this)
        requireNotNull(mBinding) { "binding is null" }
        //协程回收
        job = SupervisorJob()
        //异常捕获
        job.invokeOnCompletion {
            // Prints the cause when the job ends, which includes the CancellationException raised
            // by the cancel in onDestroy.
            it?.printStackTrace()
        }
        // initView runs after the binding and job exist, so it can use mBinding and launch
        // coroutines.
        initView()
        //开启注册
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return mBinding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        doLazy()
    }

    //是否注册 需要时子类重写该方法
    open fun useEventBus(): Boolean {
        return false
    }

    val mBinding: VB
        get() = binding!!

    companion object {
        val TAG: String = this::class.java.simpleName
    }

    /**
     * Launches run on the main thread under job, so cancelling job in onDestroy stops every
     * coroutine started from this fragment.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
}
