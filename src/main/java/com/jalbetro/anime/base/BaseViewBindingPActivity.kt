/*
 * Base activity for presenter screens. It inflates the binding through BindingUtil, sets it as the
 * content, locks the screen to portrait, and binds ButterKnife to the activity. It then creates
 * the presenter and calls initData. As a CoroutineScope, it runs main-thread coroutines under a
 * SupervisorJob that lives from onCreate to onDestroy.
 */
package com.jalbetro.anime.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import butterknife.ButterKnife
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.utils.BindingUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

abstract class BaseViewBindingPActivity<Binding : ViewBinding?, T : BasePresenter<*>?> :
    BaseActivity<T>(), CoroutineScope {
    var binding: Binding? = null
    /**
     * Assigned only in onCreate, so coroutineContext is not usable before then.
     */
    lateinit var job: Job
    val mBinding: Binding
        get() = binding!!

    override fun getLayoutId(): Int {
     return 0
    }
    private var canShow = true

    /**
     * Defaults to no presenter. Subclasses that need one override this.
     */
    override fun createPresenter(): T? {
        return null
    }

    open fun isViewBinding(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = SupervisorJob()
        job.invokeOnCompletion { throwable: Throwable? -> throwable?.printStackTrace() }
        binding=BindingUtil.createBinding(this)
        Objects.requireNonNull(binding,"binding is null")
        setContentView(binding!!.root)
        setStatusBar()
        // Forces portrait whatever the manifest or device rotation says.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        mContext = this
        unbind = ButterKnife.bind(this)
        // Registers with EventBus on every creation. There is no useEventBus check here; EventBus
        // refuses a screen without @Subscribe methods, so only a screen that has some is registered.
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) EventBus.getDefault().register(this)
        // The presenter is created after binding, ButterKnife and EventBus are set up and just
        // before initData, so initData can use both views and presenter.
        mPresenter = createPresenter()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

}
