/*
 * Shows a centered popup with the details of one point: its title, a stamp image, text built from
 * the content's parsed parts, and a cover picture taken from its image parts. onCreate binds the
 * views, reads the stored user info, registers with EventBus and then calls setData. The user's
 * name and today's date are filled in only once the font callback delivers a typeface. The share
 * button captures the content layout as a bitmap for the share dialog, and tapping the cover opens
 * it in an image popup. While the popup is shown, each EditInfoEvent re-reads the stored user info
 * to refresh the name, and dismiss ends that subscription.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.bean.EditInfoEvent
import com.jalbetro.anime.mvp.new_bean.PointListBean
import com.jalbetro.anime.ui.activity.mine.UserInfoActivity
import com.jalbetro.anime.utils.ButtonClickAnmiUtils
import com.jalbetro.anime.utils.GlideUtil
import com.lxj.xpopup.core.CenterPopupView
import com.umeng.socialize.media.UMImage
import com.jalbetro.anime.mvp.new_bean.UserInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.SpUtils
import app.util.BitmapUtils
import app.util.DialogLauncher
import app.util.FontLoader

class YuanHePointDetailDialog(
    context: Context,
    pointBean: PointListBean?,
    listener: DialogListener?
) : CenterPopupView(context) {

    private val mData: PointListBean? = pointBean
    private val mListener: DialogListener? = listener
    private val mContext = context
    private lateinit var rlContent: RelativeLayout
    private lateinit var tvName: TextView
    private lateinit var tvTime: TextView
    private lateinit var iv_address: ImageView
    private lateinit var iv_stamp: ImageView
    private lateinit var iv_stamp_pa: ImageView
    private lateinit var et_name: ImageView
    private var userInfoBean: UserInfo? = null
    private lateinit var ll_btn : LinearLayout
    private lateinit var ll_impress: LinearLayout
    /**
     * Set by setData to the value of the last image part, so the image popup shows the same
     * picture that was loaded into iv_address.
     */
    private var coverUrl = ""

    /**
     * Must run only after onCreate has assigned the lateinit views it uses. Text parts are joined
     * in order with newlines replaced by spaces, so parts "a\nb" and "c" give "a bc". Every image
     * part loads into the same iv_address, so when there are several, the last one stays visible.
     */
    private fun setData() {

        if (mData != null) {
            findViewById<TextView>(R.id.tv_title).text = mData.point?.title


            GlideUtil.loadImagePlain(mContext, mData.point.extend_info.stamp ?: "", iv_stamp)


            var content = ""
            if (mData!!.point.content.parse_arr != null) {
                mData.point.content.parse_arr!!.forEach {
                    if (it.type == "text") {
                        content = content + it.value.replace("\n", " ")
                    }
                    if (it.type == "image") {
                        GlideUtil.loadImagePlain(mContext, it.value?:"", iv_address)
                        coverUrl = it.value?:""
                    }
                }
            }

            // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices use the
            // single-argument overload.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                findViewById<TextView>(R.id.tv_content).text =
                    Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
            } else {
                findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(content)
            }

        }
        // The value is copied to a local so that the callback uses the user info that existed when
        // it was started, even if onEditInfoEvent replaces userInfoBean in the meantime.
        val info = userInfoBean
        if (info != null) {
            // Name and date are set inside the callback, so until a typeface arrives both views
            // keep their layout defaults.
            FontLoader.loadTypeface(mContext, FontLoader.fontName, FontLoader.fontUrl, object : FontLoader.FontCallback {
                override fun onTypeface(typeface: Typeface) {
                    tvName.setTypeface(typeface)
                    tvTime.setTypeface(typeface)
                    tvName.text = info.getName()
                    // The pattern gives a zero-padded year, month and day, each followed by its
                    // Chinese unit character.
                    tvTime.text = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy年MM月dd日"))
                }

                override fun onProgress(progress: Double) {
                }
            })
        }
    }

    /**
     * This pairs with the register call in onCreate; without it EventBus would keep delivering
     * events to, and holding, the dismissed popup.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate() {
        super.onCreate()

        ButtonClickAnmiUtils.addClickScale(findViewById(R.id.iv_shared))
        ButtonClickAnmiUtils.addClickScale(findViewById(R.id.iv_next_point))

        // Read before setData so the name can be shown on first display.
        userInfoBean = SpUtils.get("userInfo") as UserInfo?
        EventBus.getDefault().register(this)
        rlContent = findViewById(R.id.rl_content)
        tvName = findViewById(R.id.tv_name)
        tvTime = findViewById(R.id.tv_time)
        iv_address = findViewById(R.id.iv_address)
        iv_stamp = findViewById(R.id.iv_stamp)
        iv_stamp_pa = findViewById(R.id.iv_stamp_pa)
        et_name = findViewById(R.id.et_name)
        ll_btn = findViewById(R.id.ll_btn)
        ll_impress = findViewById(R.id.ll_impress)
        findViewById<ImageView>(R.id.iv_next_point).visibility = View.GONE
        ll_btn.visibility = visibility
        ll_impress.visibility = View.GONE
        iv_stamp.visibility = visibility
        iv_stamp_pa.visibility = View.GONE
        // Called only after every lateinit view has been assigned, because setData reads them.
        setData()
        findViewById<ImageView>(R.id.iv_shared).setOnClickListener {
            // Share a snapshot of the dialog content as an image
            val bitmap = BitmapUtils.captureView(rlContent)
            DialogLauncher.showSharedImageDialog(mContext, UMImage(mContext, bitmap), false)
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        et_name.setOnClickListener {
            mContext.startActivity(Intent(mContext, UserInfoActivity::class.java))
        }
        iv_address.setOnClickListener {
            DialogLauncher.showImagePopup(mContext, iv_address, coverUrl)
        }
    }

    /**
     * MAIN mode runs this on the main thread, which allows tvName to be touched whichever thread
     * posted the event. The event payload is ignored; the name is re-read from storage, and the
     * typeface and date are not refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditInfoEvent(messageEvent: EditInfoEvent?) {
        userInfoBean = SpUtils.get("userInfo") as UserInfo?
        if (userInfoBean != null) {
            tvName.text = userInfoBean!!.getName()
        }
    }

    /**
     * CenterPopupView inflates this layout as the popup content, so it must contain every ID that
     * onCreate looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_yuanhe_stamp
    }
}
