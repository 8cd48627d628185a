/*
 * Inflates the view binding through BindingUtil and sets its root as the content. It then
 * optionally registers with EventBus, styles the status bar and calls initData. As a
 * CoroutineScope, it runs coroutines on the main thread under a SupervisorJob made in onCreate and
 * cancelled in onDestroy.
 */
package com.jalbetro.anime.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jalbetro.anime.utils.BindingUtil
import org.greenrobot.eventbus.EventBus
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

abstract class BaseViewBindingActivity<Binding : ViewBinding?> : AllBaseActivity(),
    CoroutineScope {
    var binding: Binding? = null
    /**
     * Assigned only in onCreate. Reading coroutineContext before that throws.
     */
    lateinit var job: Job
    val mBinding: Binding
        get() = binding!!

    /**
     * Returns 0 because the content view comes from the binding.
     */
    override fun getLayoutId(): Int {
      return 0
    }

    private var canShow = true
    open fun isViewBinding(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = SupervisorJob()
        job.invokeOnCompletion { throwable: Throwable? -> throwable?.printStackTrace() }
        binding=BindingUtil.createBinding(this)
        Objects.requireNonNull<Any>(binding,"binding is null")
        setContentView(binding!!.root)
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        // initData runs last, so subclasses can already use mBinding there.
        setStatusBar()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
