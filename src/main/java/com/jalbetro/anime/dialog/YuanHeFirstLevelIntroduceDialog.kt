/*
 * A bottom popup that types out a role's introduction one page at a time. onCreate picks the
 * introduce pages whose sign matches the point's roles, using "hehe" when roles is missing, loads
 * that role's name tag and animation, and starts typing the first page. Each tap on the content
 * area either finishes the current page at once or moves to the next one, and a tap on the last
 * finished page dismisses the popup. isCompleteText and curPage are shared between the typing
 * callback and the tap handler, and onDismiss passes the dismissal on to the listener.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.PointScanBean
import com.jalbetro.anime.ui.dialog.BaseBottomPopupView
import com.jalbetro.anime.utils.GlideUtil
import com.jalbetro.anime.utils.ResourceUtils
import com.jalbetro.anime.widget.SuperWriteTextView

import com.jalbetro.anime.ui.dialog.RankingInfoDialog.DismissListener
/**
 * 第一关角色介绍弹窗
 */
class YuanHeFirstLevelIntroduceDialog(
    context: Context,
    bean: PointScanBean?,
    listener: DismissListener?,
) : BaseBottomPopupView(context) {

    private val pointScanBean: PointScanBean?
    private val onDismissListener: DismissListener?

    init {
        pointScanBean = bean
        onDismissListener = listener
    }


    private lateinit var tv_content_small: SuperWriteTextView
    private lateinit var iv_ip: ImageView
    private lateinit var iv_roles_name: ImageView

    /**
     * Stays empty when no sign matches; then an empty first page is typed, the first tap marks it
     * done and the second tap dismisses, since curPage 0 >= -1.
     */
    private var description: List<String> = ArrayList()
    private var curPage: Int = 0
    /**
     * Set to true by the typing callback or by a tap that skips ahead.
     */
    private var isCompleteText: Boolean = false // 是否完成打字

    /**
     * Resets the flag before typing starts, so a tap during typing shows the full page instead of
     * advancing.
     */
    private fun setTextOperate(superTextView: SuperWriteTextView, text: String) {
        isCompleteText = false

        superTextView.setOnDynamicListener(object :
            SuperWriteTextView.DynamicListener {
            override fun onChange(index: Int) {
            }

            override fun onCompile() {
                // 完成一段文字修饰
                isCompleteText = true // 打字完成
            }
        })
        // ✅ 开启修饰
        superTextView.setDynamicStyle(SuperWriteTextView.DynamicStyle.TYPEWRITING) // 打字机模式/左到右模式
        superTextView.setDynamicText(text)
        superTextView.startDynamic()
    }

    override fun onCreate() {
        super.onCreate()
        tv_content_small = findViewById(R.id.tv_content_small)
        iv_ip = findViewById(R.id.iv_ip)
        iv_roles_name = findViewById(R.id.iv_roles_name)

        pointScanBean?.let {
            pointScanBean.current_point_info?.extend_info?.role_introduces?.let {
                // If more than one entry has a matching sign, the last one wins.
                pointScanBean.current_point_info?.extend_info?.role_introduces?.forEach { it ->
                    if ((pointScanBean?.roles?:"hehe") == it.sign) {
                        description = it.introduce
                    }
                }
            }
        }


        GlideUtil.loadImage(context, ResourceUtils.getYuanHeRoleNameTag(pointScanBean?.roles?:"hehe"), iv_roles_name)
        GlideUtil.loadImagePlain(context, ResourceUtils.getYuanHeRoleGif(pointScanBean?.roles?:"hehe"), iv_ip)

        findViewById<View>(R.id.rl_content).setOnClickListener {
            if (!isCompleteText) {
                tv_content_small.stopDynamic()
                // The size check keeps an empty list from being indexed.
                if (description.size > curPage) {
                    tv_content_small.text = description.get(curPage)
                }
                isCompleteText = true
                return@setOnClickListener
            }
            // Example: with 3 pages, a tap on finished page index 2 dismisses, while on index 1 it
            // moves to page 2.
            if (curPage >= description.size - 1) {
                dismiss()
                return@setOnClickListener
            }
            curPage++
            setTextOperate(
                tv_content_small, if (description.size > curPage) description.get(
                    curPage
                ) else ""
            )
        }
        setTextOperate(tv_content_small, if (description.isNotEmpty()) description.get(curPage) else "")
    }

    /**
     * The listener fires on every dismissal, whether it comes from the last-page tap or from
     * anything else that closes the popup.
     */
    override fun onDismiss() {
        super.onDismiss()
        onDismissListener?.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_yuanhe_first_level_introduce
    }
}
