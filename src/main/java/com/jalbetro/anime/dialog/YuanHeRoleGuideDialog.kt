/*
 * Shows a bottom popup in which the user's chosen guide role types out up to three pages of
 * introduction text, one page per tap. The text list is taken from the role config whose sign
 * matches the user's roles setting. If no config matches, built-in fallback text is used instead.
 * The flags isCompleteText and curPage drive the content tap handler: a tap while text is typing
 * finishes the current page, and a tap after that moves to the next page or closes the popup. The
 * music button flips local state and reports it to the listener.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.RoundDetailBean
import com.jalbetro.anime.ui.dialog.BaseBottomPopupView
import com.jalbetro.anime.utils.GlideUtil
import com.jalbetro.anime.utils.ResourceUtils
import com.jalbetro.anime.widget.SuperWriteTextView
class YuanHeRoleGuideDialog : BaseBottomPopupView {

    /**
     * Starts from the caller's state and is flipped locally on each tap. The caller only learns of
     * a change through onMusicControlListener.
     */
    private var isMusicOpen: Boolean = false
    private var ivMusicControl: ImageView? = null
    private lateinit var tv_content_small: SuperWriteTextView
    /**
     * Index of the page being shown, 0 to 2. It only moves forward in the tap handler.
     */
    private var curPage = 0
    /**
     * False while the typewriter is running. It becomes true through onCompile or a skip tap, and
     * the tap handler uses it to decide between finishing and advancing.
     */
    private var isCompleteText = false
    /**
     * Replaced by the matching role config's list in onCreate. It stays empty when no config
     * matches.
     */
    private var description = mutableListOf<String>()
    private lateinit var iv_ip: ImageView
    private lateinit var iv_roles_name: ImageView
    private val roundDetailBean: RoundDetailBean
    private val onMusicControlListener: MusicToggleListener

    constructor(
        context: Context,
        roundDetailBean: RoundDetailBean,
        initialMusicState: Boolean,
        listener: MusicToggleListener
    ) : super(context) {
        this.roundDetailBean = roundDetailBean
        this.isMusicOpen = initialMusicState // 接收初始状态
        this.onMusicControlListener = listener
    }

    /**
     * Clears the completion flag before each page starts, so taps during typing are treated as
     * skips. A fresh listener replaces the previous one on every call.
     */
    private fun setTextOperate(superTextView: SuperWriteTextView, text: String) {
        isCompleteText = false
        superTextView.setOnDynamicListener(object : SuperWriteTextView.DynamicListener {
            override fun onChange(position: Int) {
            }

            override fun onCompile() {
                isCompleteText = true
            }
        })
        superTextView.setDynamicStyle(SuperWriteTextView.DynamicStyle.TYPEWRITING)
        superTextView.setDynamicText(text)
        superTextView.startDynamic()
    }

    override fun onCreate() {
        super.onCreate()
        ivMusicControl = findViewById(R.id.ivMusicControl)
        tv_content_small = findViewById(R.id.tv_content_small)
        iv_ip = findViewById(R.id.iv_ip)
        iv_roles_name = findViewById(R.id.iv_roles_name)
        // A null user or setting gives an empty roles string here and in the name tag lookup
        // below.
        val ip = ResourceUtils.getYuanHeRoleGif(roundDetailBean.user?.setting?.roles ?: "")
        GlideUtil.loadImage(
            context,
            ResourceUtils.getYuanHeRoleNameTag(roundDetailBean.user?.setting?.roles ?: ""),
            iv_roles_name
        )
        ivMusicControl?.setImageResource(if (isMusicOpen) R.mipmap.ic_yuanhe_music_open else R.mipmap.ic_yuanhe_music_nor)
        ivMusicControl?.setOnClickListener {
            isMusicOpen = !isMusicOpen
            ivMusicControl?.setImageResource(if (isMusicOpen) R.mipmap.ic_yuanhe_music_open else R.mipmap.ic_yuanhe_music_nor)

            onMusicControlListener?.onMusicToggle(isMusicOpen)
        }

        GlideUtil.loadGifImage(ip, iv_ip)
        // Every matching config overwrites description, so the last match wins.
        roundDetailBean.path.extend_info?.role_configs?.forEach { roleConfig ->
            if (roundDetailBean.user?.setting?.roles == roleConfig.sign) {
                description = roleConfig.description
            }
        }
        findViewById<View>(R.id.rl_content).setOnClickListener {
            // A tap while typing shows the whole page at once
            if (!isCompleteText) {
                tv_content_small.stopDynamic()
                // Shows the whole current page at once, but only when the list has that many
                // entries. With an empty list the visible fallback text is left as it is.
                if (curPage == 0 && description.size > 0) tv_content_small.text = description[0]
                if (curPage == 1 && description.size > 1) tv_content_small.text = description[1]
                if (curPage == 2 && description.size > 2) tv_content_small.text = description[2]
                isCompleteText = true
                return@setOnClickListener
            }
            // Closes after the last page. With an empty list, the three fallback pages are shown
            // first.
            if (curPage >= (if (description.isEmpty()) 2 else description.size - 1)) {
                // Example with one description: the limit is 0, so the first tap after page 0
                // finishes typing closes the popup. With three descriptions, the popup closes
                // after page 2.
                dismiss()
                return@setOnClickListener
            }
            curPage++
            if (curPage == 1) {
                // The fallback is only reachable with an empty list. A list with one entry
                // dismisses before the page reaches 1.
                setTextOperate(
                    tv_content_small,
                    if (description.size > 1) description[1] else "源和堂1916创业产业园是一个以保护工业建筑，保护工业遗产业态，展示文化创意产业魅力的示范园区，而这里的历史精灵则融合一个个印章里。"
                )
            }
            if (curPage == 2) {
                val content =
                    if (description.size > 2) description[2] else "今天，我们的任务就是依次找到融合在这些印章里历史精灵，由它们带领我们集戳打卡。那么，让我们现在就出发吧！"
                setTextOperate(tv_content_small, content)
            }
        }
        // The first page is started last, after the matching description has been found, so it can
        // use description[0].
        val roles = roundDetailBean.user?.setting?.roles ?: ""
        val content = if (description.size > 0) {
            description[0]
        } else {
            "你好，我是“${roles}”，很荣幸成为你本次打卡之旅的指引者，现在将由我带领你一起寻找历史精灵，探寻这座有趣的文化创意产业园！"
        }
        setTextOperate(tv_content_small, content)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_yuanhe_roles_guide
}
