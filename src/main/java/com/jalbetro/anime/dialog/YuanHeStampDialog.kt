/*
 * Shows a stamp popup for one checkpoint, filled from the scan data: title, stamp image, flattened
 * HTML text, cover image, and the user's nickname and today's date in a downloaded typeface.
 * onCreate binds the lateinit views, reads the saved user, registers for EventBus, wires the
 * clicks and then calls setData. Tapping the content area plays a sound once, and 400 ms after it
 * is prepared stampAnim fades in the overlay and raises a per-round counter kept in SpUtils.
 * dismiss shows a completion tips dialog when mIsComplete is set, unregisters from EventBus and
 * releases the player.
 */
package com.jalbetro.anime.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Build
import android.os.Vibrator
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.bean.EditInfoEvent
import com.jalbetro.anime.mvp.new_bean.PointScanBean
import com.jalbetro.anime.ui.activity.WebActivity
import com.jalbetro.anime.ui.activity.mine.UserInfoActivity
import com.jalbetro.anime.utils.ButtonClickAnmiUtils
import com.jalbetro.anime.utils.GlideUtil
import com.lxj.xpopup.core.CenterPopupView
import com.umeng.socialize.media.UMImage

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

import com.jalbetro.anime.mvp.new_bean.UserInfo
import app.util.SpUtils
import app.util.BitmapUtils
import app.util.DialogLauncher
import app.util.FontLoader
import app.util.SafeHandler

/**
 * 盖章弹框
 * */
class YuanHeStampDialog(context: Context, private val mData: PointScanBean?, private val mIsComplete: Boolean, address: String, private val mListener: DialogListener?) : CenterPopupView(context) {

    private val mAddress: String = address
    private val mContext: Context = context
    /**
     * Holds the value of the last image part found by setData; the cover tap opens a popup with
     * it.
     */
    private var coverUrl = ""
    /**
     * Needs the views bound in onCreate, so it must run only after they are assigned.
     */
    private fun setData() {
        mData?.apply {
            findViewById<TextView>(R.id.tv_title).setText(current_point_info?.title)
            GlideUtil.loadImage(mContext, current_point_info.extend_info.stamp ?: "", iv_stamp)

            var contentStr = ""
            // Text parts are joined with their newlines turned into spaces before HTML parsing, so
            // parts "a\nb" and "c" become "a bc".
            current_point_info.content.parse_arr.forEach {
                if (it.type == "text") {
                    contentStr += it.value.replace("\n", " ")
                }
                // Each image part loads into the same view and overwrites coverUrl, so the last
                // image part wins.
                if (it.type == "image") {
                    GlideUtil.loadImage(mContext, it.value ?: "", iv_address)
                    coverUrl = it.value ?: ""
                }
            }
            // The flag-taking fromHtml overload needs API 24; older devices use the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(contentStr, Html.FROM_HTML_MODE_COMPACT)
            } else {
                findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(contentStr)
            }
        }

        // Name and date are set only inside the typeface callback, so they keep their layout
        // values until the font arrives, or if no user is saved.
        userInfoBean?.apply {
            FontLoader.loadTypeface(mContext, FontLoader.fontName, FontLoader.fontUrl, object : FontLoader.FontCallback {
                override fun onTypeface(typeface: Typeface) {
                    tvName.setTypeface(typeface)
                    tvTime.setTypeface(typeface)
                    tvName.setText(nickname)
                    tvTime.text = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy年MM月dd日"))
                }

                override fun onProgress(progress: Double) {

                }
            })
        }
    }

    /**
     * When complete, this path also runs before the certificate page is opened from the next
     * button. The player is nulled after release so a later call finds nothing to stop.
     */
    override fun dismiss() {
        super.dismiss()
        if (mIsComplete) {
            DialogLauncher.showTipsDialog(mContext, "\n恭喜你已完成比赛", false, mAddress, null)
        }
        EventBus.getDefault().unregister(this)
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    override fun onCreate() {
        super.onCreate()
        ButtonClickAnmiUtils.addClickScale(findViewById(R.id.iv_shared))
        ButtonClickAnmiUtils.addClickScale(findViewById(R.id.iv_next_point))
        // A missing entry leaves userInfoBean null, and setData then skips the name and date.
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
        // In the complete state the same button shows the certificate image, and its click opens
        // the certificate page instead of calling onNextTips.
        if (mIsComplete) {
            findViewById<ImageView>(R.id.iv_next_point).setImageResource(R.mipmap.ic_yuanhe_view_certificate)
        }
        setData()
        findViewById<ImageView>(R.id.iv_shared).setOnClickListener {
            // The capture covers the whole content layout, including the name, date and any stamp
            // already shown.
            val bitmap = BitmapUtils.captureView(rlContent)
            DialogLauncher.showSharedImageDialog(mContext, UMImage(mContext, bitmap), false)
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_next_point).setOnClickListener {
            dismiss()
            if (mIsComplete) {
                // If there is no join_cert, the button only dismisses.
                mData?.join_cert?.apply {
                    WebActivity.luaunchActivity(mContext, jump_url, "我的证书", relation_val, false, true, false)
                }
            } else {
                mListener?.onNextTips()
            }
        }
        // Profile edits made on that screen come back through onEditInfoEvent.
        et_name.setOnClickListener {
            mContext.startActivity(Intent(mContext, UserInfoActivity::class.java))
        }
        iv_address.setOnClickListener {
            DialogLauncher.showImagePopup(mContext, iv_address, coverUrl)
        }
        rlContent.setOnClickListener {
            // isPa lets the sound and the stamp run only once for each popup instance.
            if (isPa) {
                return@setOnClickListener
            }
            isPa = true
            mMediaPlayer = MediaPlayer()
            mMediaPlayer?.setDataSource("https://media.example/sounds/stamp.mp3")
            mMediaPlayer?.isLooping = false
            mMediaPlayer?.prepareAsync()
            // Playback starts once preparation completes, and the stamp animation follows 400 ms
            // later.
            mMediaPlayer?.setOnPreparedListener {
                mMediaPlayer?.start()
                SafeHandler().postDelayed({
                    stampAnim()
                }, 400)
            }
        }
    }


    //更改了用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditInfoEvent(bean: EditInfoEvent?) {
        // Re-reads the saved user and updates only the name. The date is left as it was.
        userInfoBean = SpUtils.get("userInfo") as UserInfo?
        userInfoBean?.apply {
            tvName.text = nickname
        }
    }

    /**
     * These views are assigned in onCreate, and reading one before that throws.
     */
    private lateinit var rlContent: RelativeLayout
    private lateinit var tvName: TextView
    private lateinit var tvTime: TextView
    private lateinit var iv_address: ImageView
    private lateinit var iv_stamp: ImageView
    private lateinit var iv_stamp_pa: ImageView
    private lateinit var ll_btn: LinearLayout
    private lateinit var ll_impress: LinearLayout


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_yuanhe_stamp
    }

    private lateinit var et_name: ImageView
    private var isPa = false
    private var mMediaPlayer: MediaPlayer? = null
    private var userInfoBean: UserInfo? = null
    private lateinit var objectAnimator: ObjectAnimator
    /**
     * The counter key is "paCount" plus roundId, so when mData is null the key ends in "null".
     */
    fun stampAnim() {
        ll_impress.visibility = View.GONE

        Log.e("ljx==", "paCount" + mData?.roundId)
        Log.e("ljx==", SpUtils.get("paCount" + mData?.roundId, 0).toString())

        // 同一轮盖章两次以后不再显示盖章动画
        objectAnimator = ObjectAnimator.ofFloat(iv_stamp_pa, "alpha", 0f,
                if (((SpUtils.get("paCount" + mData?.roundId, 0) as Int)) < 2) {
                    1f
                } else 0f
        )
        objectAnimator.duration = if (((SpUtils.get("paCount" + mData?.roundId, 0) as Int)) < 2) {
            700
        } else 10
        objectAnimator.start()

        // The 300 ms vibration happens whatever the count is.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(300)
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            // Hides the overlay, shows the real stamp and the buttons, then adds one to the count,
            // so a count of 1 becomes 2 and the next stamp in that round has no visible fade.
            override fun onAnimationEnd(animator: Animator) {
                iv_stamp_pa.visibility = View.GONE
                // visibility is the popup's own visibility, copied onto the stamp and the button
                // row.
                iv_stamp.visibility = visibility
                ll_btn.visibility = visibility
                SpUtils.put("paCount" + mData?.roundId, ((SpUtils.get("paCount" + mData?.roundId, 0) as Int)) + 1)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }

        })
    }
}
