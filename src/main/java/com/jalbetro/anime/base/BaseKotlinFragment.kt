package com.jalbetro.anime.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import butterknife.ButterKnife
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.utils.BindingUtil
import org.greenrobot.eventbus.EventBus
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class BaseKotlinFragment<VB : ViewBinding, T : BasePresenter<*>?> : BaseFragment<T>(),
    CoroutineScope {
    var binding: VB? = null

    /**
     * Coroutines started from the fragment run on the main thread and are cancelled in onDestroy.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
    
    override fun getLayoutId(): Int {
        // Zero means no layout resource. The view comes from the binding instead.
        return 0
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContext = activity
        mPresenter = createPresenter()
        // The binding must exist before ButterKnife binds to its root and before mBinding is read.
        // mBinding throws while binding is null.
        binding=BindingUtil.createBinding(this)
        unbind = ButterKnife.bind(this,binding!!.root )
        Objects.requireNonNull(mBinding,"binding is null")
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            // Registers only when the subclass opts in through useEventBus, once per fragment
            // (BaseFragment unregisters in onDestroy; a recreated view comes here again).
            EventBus.getDefault().register(this)
        }
        return mBinding.root
    }
    
    
    val mBinding: VB
        get() = binding!!
    
    companion object {
        val TAG: String = this::class.java.simpleName
    }
}
