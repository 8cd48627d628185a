/*
 * Shows a full-screen popup card for one medal and lets the user save or share it as an image. The
 * popup opens through the companion `show`, and `onCreate` binds the views and wires the buttons.
 * It then starts a request for the medal's details and fills the avatar from the stored user info.
 * The request runs on the IO dispatcher, and its result updates the text and medal image back on
 * the main dispatcher. Every save or share action snapshots the `rl_content` view at click time,
 * so the image holds whatever has loaded by then.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseKtCenterPopupView
import com.jalbetro.anime.mvp.new_bean.UserInfo
import com.jalbetro.anime.net.ApiInterface
import com.jalbetro.anime.utils.GlideUtil
import com.almevio.framework.ext.onClick
import com.almevio.network.manager.ApiManager
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

import com.lxj.xpopup.XPopup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import app.interceptor.RequestBodyFactory

import app.util.BitmapUtils
import app.util.SafeHandler
import app.util.DialogLauncher
import app.util.ShareUtils
import app.util.SpUtils
class XunZhangeSharedDialog(context: Context, madelId: String?) : BaseKtCenterPopupView(context) {
    private lateinit var iv_head: ImageView
    private lateinit var tv_watch_day: TextView
    private lateinit var tv_total_medal: TextView
    private lateinit var tv_album_title: TextView
    private lateinit var iv_medal: ImageView
    private lateinit var tv_watch_count: TextView
    private var mMadelId = madelId


    companion object {

        fun show(context: Context, mMadelId: String?) {
            // Touching outside does not close the popup, so `iv_back` is the only way out. The
            // maximum size is the full screen width and height.
            XPopup.Builder(context).dismissOnTouchOutside(false)
                .maxWidth(DialogLauncher.getScreenWidth(context))
                .maxHeight(context.resources.displayMetrics.heightPixels)
                .asCustom(XunZhangeSharedDialog(context, mMadelId)).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_xun_zhang_shared
    }

    override fun onCreate() {
        super.onCreate()
        // These lateinit views must be bound before `getSharedInfo` runs, because its response
        // handler writes to them.
        iv_head = findViewById(R.id.iv_head)
        tv_watch_day = findViewById(R.id.tv_watch_day)
        tv_total_medal = findViewById(R.id.tv_total_medal)
        tv_album_title = findViewById(R.id.tv_album_title)
        iv_medal = findViewById(R.id.iv_medal)
        tv_watch_count = findViewById(R.id.tv_watch_count)
        findViewById<ImageView>(R.id.iv_back).onClick {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_save).onClick {
            BitmapUtils.saveBitmapToGallery(
                context, BitmapUtils.captureView(findViewById(R.id.rl_content)),
                SafeHandler()
            ) {
                ToastUtils.showShort("保存成功")
            }
        }
        findViewById<TextView>(R.id.tv_weixin).onClick {
            // Two images are passed: the app launcher icon and a fresh capture of the card.
            ShareUtils.shareImages(
                context, UMImage(context, R.mipmap.ic_launcher),
                UMImage(context, BitmapUtils.captureView(findViewById(R.id.rl_content))),
                SHARE_MEDIA.WEIXIN
            )
        }
        findViewById<TextView>(R.id.tv_circle).onClick {
            ShareUtils.shareImages(
                context, UMImage(context, R.mipmap.ic_launcher),
                UMImage(context, BitmapUtils.captureView(findViewById(R.id.rl_content))),
                SHARE_MEDIA.WEIXIN_CIRCLE
            )
        }
        getSharedInfo()
        // The avatar comes from the user info saved under the key "userInfo", not from the network
        // response.
        val bean: UserInfo = SpUtils.get("userInfo")
        GlideUtil.loadImage(context, bean.avatar.path, iv_head)
    }

    fun getSharedInfo() {
        async(Dispatchers.Main) {
            val map = HashMap<String, String>()
            // A null medal id is sent as an empty string rather than leaving the key out.
            map["madel_id"] = mMadelId ?: ""
            val multipart = RequestBodyFactory.create(ApiInterface.shareMadelInfoUrl, map)
            // Only the network call runs on IO. Awaiting it brings control back to the main
            // dispatcher before any view is touched.
            val deferred = async(Dispatchers.IO) { ApiManager.api.shareMadelInfo(multipart) }
            val response = deferred.await()
            // When the request fails, or succeeds with null data, the card keeps its layout
            // defaults and nothing is updated.
            if (response.isSuccess) {
                val data = response?.data

                data?.let {
                    tv_watch_day.text = "我已经看动画${data.register_day}天啦"
                    tv_total_medal.text = "太棒了，恭喜获得第${data?.user_get_cnt}枚勋章"
                    tv_album_title.text = data.madel_info.title
                    GlideUtil.loadImage(context, data.madel_info.unlock_image.path, iv_medal)
                }


            }
        }
    }
}
