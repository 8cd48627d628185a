/*
 * Base screen that subclasses extend by supplying a layout id and a view setup step. onCreate sets
 * the layout, creates a SupervisorJob, then runs initView, initData and optional EventBus
 * registration in that order. The job combined with the main dispatcher is the coroutine scope, so
 * coroutines launched here run on the main thread and are cancelled in onDestroy. Toast and
 * loading helpers wrap shared utilities, and one loading dialog is reused.
 */
package com.almevio.framework.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.almevio.framework.R
import app.util.ToastUtils2
import com.almevio.framework.utils.LoadingUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

abstract class LibBaseActivity : AppCompatActivity(), CoroutineScope {
    /**
     * Assigned only in onCreate, so reading coroutineContext before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var job: Job

    var TAG: String? = javaClass.simpleName
    lateinit var mContext: Context

    abstract fun getLayoutResId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 获取状态栏的高度
     */
    open fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform dimen by name; a result of 0 means it was not found, so the height
        // falls back to 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    open fun setContentLayout() {
        setContentView(getLayoutResId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout()
        // 创建job
        job = SupervisorJob()
        // 为该job设置一个完成监听器, 这里主要是用来打印发生的错误
        job.invokeOnCompletion {
            it?.printStackTrace()
        }

        mContext = this
        initView(savedInstanceState)
        // Runs after initView, so views are already bound when data setup starts.
        initData()
        // EventBus refuses a screen without @Subscribe methods, so only a screen that has some is registered.
        if (useEventBus() && javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            EventBus.getDefault().register(this)
        }
    }

    open fun initData() {}
    open fun useEventBus(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消job
        job.cancel()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    open fun setStatusHeight(view: View) {
        // Width fills the parent and height is the status bar height, for example 0 when the dimen
        // lookup fails.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            getStatusBarHeight(this)
        )
        view.layoutParams = params

    }

    fun showToast(msg: String) {
        ToastUtils2.show(msg)
    }

    fun showToast(@StringRes resId: Int) {
        ToastUtils2.show(resId)
    }

    /**
     * Built on first use, so calling dismissLoading first also creates the helper.
     */
    private val dialogUtils: LoadingUtils by lazy {
        LoadingUtils(this)
    }

    fun showLoading(msg: String?) {
        dialogUtils.showLoading(msg)
    }

    fun showLoading(@StringRes res: Int) {
        showLoading(getString(res))
    }

    fun showLoading() {
        showLoading(getString(R.string.default_loading))
    }

    fun dismissLoading() {
        dialogUtils.dismissLoading()
    }

    // 在Activity中使用协程的关键, Dispatchers.Main是主线程
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
}
