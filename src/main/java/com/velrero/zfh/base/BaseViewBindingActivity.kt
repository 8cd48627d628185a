/*
 * Gives activities a shared setup: onCreate sets mContext, creates a coroutine job, creates the
 * binding and sets its root as content, registers on EventBus if asked, and calls initData last. A
 * loading dialog is created on first use and then reused, and setDontShow lets the next show
 * request be skipped. onDestroy closes the dialog, cancels the job and unregisters from EventBus.
 */
package com.velrero.zfh.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.jaeger.library.StatusBarUtil
import com.jalbetro.anime.utils.BindingUtil
import com.calretro.editor.R
import app.sticker.LoadingDialog
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

abstract class BaseViewBindingActivity<Binding : ViewBinding?> : AppCompatActivity(), CoroutineScope {
    lateinit var job: Job
    var binding: Binding? = null

    private var loadingDialog: LoadingDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        //协程回收
        job = SupervisorJob()
        //异常捕获
        job.invokeOnCompletion {
            it?.printStackTrace()
        }

        binding = BindingUtil.createBinding(this)
        requireNotNull(mBinding) { "binding is null" }

        setContentView(mBinding!!.root)

        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        // Runs last, so subclasses see the content view, binding, job and EventBus registration
        // already in place.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any open loading dialog together with the activity before the coroutines are
        // cancelled.
        loadingDialog?.dismiss()
        job.cancel()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    abstract fun initData()

    val layoutId: Int
        get() = 0

    lateinit var mContext: Context

    open val isViewBinding: Boolean
        get() = true


    /**
     * onCreate calls neither status bar method, so a subclass must call one itself to change the
     * status bar.
     */
    open fun setStatusBar() {

        StatusBarUtil.setColor(this, resources.getColor(R.color.colorPrimary), 0)
        StatusBarUtil.setDarkMode(this)
    }

    open fun setStatusBarWhite() {

        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
    }


    /**
     * After setDontShow this call shows nothing and only resets canShow, so just one request is
     * skipped: setDontShow(), then showLoadingDialog() shows nothing, and the next
     * showLoadingDialog() shows the dialog.
     */
    open fun showLoadingDialog(msg: String?) {
        if (canShow) {
            // The dialog is built once and reused; each call updates its message, and show runs
            // only when it isn't already showing, so repeated calls just change the text.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this)
            }
            loadingDialog!!.setMessage(msg)
            if (!loadingDialog!!.isShowing()) {
                loadingDialog!!.show()
            }
        } else {
            canShow = true
        }
    }

    open fun showLoadingDialog() {
        showLoadingDialog("加载中...")
    }


    /**
     * Dismissing keeps the instance, so the next showLoadingDialog shows the same dialog again.
     */
    open fun dissMissDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }


    //是否注册 需要时子类重写该方法
    open fun useEventBus(): Boolean {
        return false
    }

    val mBinding: Binding
        get() = binding!!

    private var canShow = true

    open fun setDontShow() {
        canShow = false
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main


}
