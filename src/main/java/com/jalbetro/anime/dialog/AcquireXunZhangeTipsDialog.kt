/*
 * Shows a centered popup announcing an unlocked medal: it fills in the medal's title and unlocked
 * image, starts a star animation, and reports the medal as read to the server as soon as it is
 * created. Its button opens the medal screen and closes the popup. The companion's show applies
 * dark shadow, screen-sized limits and no outside-touch dismissal.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.TextView
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseKtCenterPopupView
import com.jalbetro.anime.net.ApiInterface
import com.jalbetro.anime.ui.activity.XunZhangMainActivity
import com.jalbetro.anime.utils.GlideUtil
import com.velrero.net.bean.MadelInfoBean
import com.almevio.framework.ext.onClick
import com.almevio.network.manager.ApiManager
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.interceptor.RequestBodyFactory
import app.util.DialogLauncher
class AcquireXunZhangeTipsDialog(context: Context, private val mMadelInfoBean: MadelInfoBean) : BaseKtCenterPopupView(context) {
    private var mAnimPull: AnimationDrawable? = null
    private lateinit var iv_star: ImageView
    override fun getImplLayoutId()  = R.layout.dialog_acquire_xun_zhang_tips

    override fun onCreate() {
        super.onCreate()
        iv_star = findViewById(R.id.iv_star)
        findViewById<TextView>(R.id.tv_medal_name).text = mMadelInfoBean.title
        GlideUtil.loadImage(context,mMadelInfoBean.unlock_image.path, findViewById<ImageView>(R.id.iv_medal))// 勋章已点亮
        iv_star.setImageResource(R.drawable.anim_xun_zhang_home_light)
        // The cast assumes the resource set just above is an animation drawable; any other
        // drawable type throws ClassCastException here.
        mAnimPull = iv_star.drawable as AnimationDrawable
        mAnimPull?.start()
        findViewById<TextView>(R.id.tv_btn).onClick {
            XunZhangMainActivity.startActivity(context)
            dismiss()
        }
        // Runs on every creation, so the read report is sent without any user action.
        madelSetRead()
    }
    fun madelSetRead(){
        // Builds the request body on the main thread inside the popup's scope, then runs the call
        // on the IO dispatcher and awaits it; the isSuccess result is discarded, so a failed
        // report is not retried, and cancelling the job in onDestroy cancels a pending call.
        async(Dispatchers.Main) {
            val map = hashMapOf<String,String>()
            map["madel_id"] = mMadelInfoBean.id
            val body = RequestBodyFactory.create(ApiInterface.madelSetReadUrl, map)
            async(Dispatchers.IO) {
                ApiManager.api.madelSetRead(body)
            }.await().isSuccess()
        }
    }

    companion object{
        fun show(context: Context,madelInfoBean: MadelInfoBean){
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .maxWidth(DialogLauncher.getScreenWidth(context))
                .maxHeight(context.resources.displayMetrics.heightPixels)
                .shadowBgColor(Color.parseColor("#B3000000"))
                .asCustom(
                    AcquireXunZhangeTipsDialog(
                        context,
                        madelInfoBean
                    )
                )
                .show()
        }
    }
}
