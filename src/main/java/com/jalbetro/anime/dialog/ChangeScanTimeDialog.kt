/*
 * Shows a study-time reward task from a StayTimeTaskBean in a bottom popup and lets the user share
 * a fixed web link to WeChat. Only the share result callback closes the popup and reports the task
 * id to the listener; the start, cancel and error callbacks do nothing. The reward title and goal
 * text are filled in once, when the popup is created.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.widget.TextView
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseContent
import com.jalbetro.anime.mvp.bean.StayTimeTaskBean
import com.jalbetro.anime.ui.dialog.BaseBottomPopupView
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import app.util.ShareUtils

class ChangeScanTimeDialog(
    context: Context,
    stayTimeTaskBean: StayTimeTaskBean,
    listener: OnSharedSuccessListener?
) : BaseBottomPopupView(context) {
    internal val mListener = listener
    internal val mStayTimeTaskBean = stayTimeTaskBean
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_change).setOnClickListener {
            ShareUtils.shareWebLink(
                context, context.resources.getString(R.string.app_name),
                "来自示例应用", BaseContent.SHAREURL,
                UMImage(context, R.mipmap.ic_shared_icon), SHARE_MEDIA.WEIXIN, false,
                object : UMShareListener {
                    override fun onResult(platform: SHARE_MEDIA?) {
                        dismiss()
                        // A null task id is reported as an empty string.
                        mListener?.onSharedSuccess(mStayTimeTaskBean.id ?: "")
                    }

                    override fun onStart(platform: SHARE_MEDIA?) {

                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {

                    }

                    override fun onError(platform: SHARE_MEDIA?, p1: Throwable?) {

                    }

                })

        }
        findViewById<TextView>(R.id.tv_vip_day).text = mStayTimeTaskBean.goods?.title ?:""
        // With null rules, the scan-time text keeps whatever the layout sets.
        mStayTimeTaskBean.rules?.let {
            findViewById<TextView>(R.id.tv_scan_time).text =
                if (mStayTimeTaskBean.type==1){
                    // Type 1 shows hours when stayTimeHous is non-zero, otherwise stay_time
                    // divided by 60 as minutes, e.g. 5400 gives 90; any other type shows days.
                    if (it.stayTimeHous != 0) {
                        "学习满 ${it.stayTimeHous} 小时奖励"
                    }else{
                        "学习满 ${it.stay_time / 60} 分钟奖励"
                    }
                }else{
                    "学习满 ${it.days} 天奖励"
                }

        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_change_scan_time


    interface OnSharedSuccessListener {
        fun onSharedSuccess(taskId: String)
    }
}
