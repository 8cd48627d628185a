/*
 * Shows the current point's guide images as a swipe-through banner and submits a fixed answer once
 * the player has reached the end. The play rules' option images feed a non-looping, manually paged
 * banner, and the play title fills the description. Selecting the last page reveals the confirm
 * image, and clicking it posts answer "1" with the path, round and point ids to the point-answer
 * endpoint. On success a seal dialog is shown; after that the listener is told and the popup
 * closes.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.aliyun.svideo.common.utils.ToastUtils
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseContent
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.mvp.new_bean.PlayOptionsBean
import com.jalbetro.anime.mvp.new_bean.PointScanBean
import com.jalbetro.anime.ui.dialog.BaseDrawerPopupView
import com.jalbetro.anime.utils.GlideUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.interceptor.ApiClient
import app.interceptor.RequestBodyFactory
import app.util.DialogLauncher
import okhttp3.MultipartBody
import java.util.ArrayList
import java.util.HashMap

class ProcessGuideDialog(
    context: Context,
    pointScanBean: PointScanBean?,
    listener: AnswerListener?
) : BaseDrawerPopupView(context) {
    private val mListener: AnswerListener?
    private lateinit var mViewPager: BannerViewPager<PlayOptionsBean>
    /**
     * Banner pages. This is replaced in onCreate before initBanner hands it to the banner.
     */
    private var img: MutableList<PlayOptionsBean> = ArrayList()
    /**
     * May be null; the request then sends empty ids and the banner gets an empty list.
     */
    private var mData: PointScanBean? = null

    init {
        this.mData = pointScanBean
        this.mListener = listener
    }

    private fun initBanner() {
        mViewPager = findViewById(R.id.banner)
        mViewPager.let {
            it.setAdapter(SimpleAdapter())
            it.setLifecycleRegistry(lifecycle)
            // With auto-play and looping off, paging is manual and stops at both ends, so the last
            // page is reached only by swiping to it.
            it.setAutoPlay(false)
            it.setCanLoop(false)
            it.setIndicatorSliderColor(Color.parseColor("#FFFFF6DE"), Color.parseColor("#FF000000"))
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With four images, selecting position 3 reveals the button, and nothing here
                    // hides it again. With no images, size - 1 is -1, so this never matches.
                    if (position == img.size - 1) {
                        iv_good_tea.visibility = View.VISIBLE
                    }
                }
            })
            it.create(img)
        }
    }

    fun answer(answer: String) {
        var map: MutableMap<String, String> = HashMap()
        // Missing ids are sent as empty strings rather than left out.
        map["path_id"] = mData?.getPathId() ?: ""
        map["round_id"] = mData?.getRoundId() ?: ""
        map["point_id"] = mData?.getCurrent_point_id() ?: ""
        map["answer"] = answer
        val body: MultipartBody = RequestBodyFactory.create("/client/api/v1/directMatch/round/pointAnswer", map)

        addDisposable(ApiClient.getInstance().service.pointAnswer(body), object :
            BaseObserver<PointScanBean?>() {

            override fun onSuccess(t: BaseModel<PointScanBean?>) {
                // A wrong-answer code is ignored without any message, and the dialog stays open.
                if (t.code == BaseContent.ANSWER_ERRO) {
                    return
                }

                DialogLauncher.showRemoveSealDialogSimple(
                    context,
                    "太棒了，历史精灵的封印松动啦！"
                ) {
                    // Reports the answer that was sent and the server's bean only from the seal
                    // dialog's callback.
                    mListener?.onAnswer(answer, true, t.data)
                    dismiss()
                    destroy()
                }
            }

            override fun onError(msg: String?) {
                ToastUtils.show(context, msg)
            }
        })
    }

    private lateinit var iv_good_tea:ImageView
    private lateinit var tv_desc:TextView

    override fun onCreate() {
        super.onCreate()

        iv_good_tea=findViewById( R.id.iv_good_tea)
        tv_desc=findViewById( R.id.tv_desc)
        tv_desc.text=mData?.current_point_play_rules?.play_title

        findViewById<View>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Back only dismisses; unlike the success path, it does not call destroy.
                dismiss()
            }
        })

        iv_good_tea.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                answer("1")
            }
        })

        // Must run before initBanner, because create(img) takes this list.
        this.img = mData?.current_point_play_rules?.play_options ?: ArrayList()
        initBanner()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_process_guide
    }

    class SimpleAdapter : BaseBannerAdapter<PlayOptionsBean>() {
        public override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_process_guide
        }

        /**
         * Each page loads its option's image path into iv_image through
         * GlideUtil.loadImageWithoutMemoryCache; position and pageSize are not used.
         */
        public override fun bindData(holder: BaseViewHolder<PlayOptionsBean>, data: PlayOptionsBean, position: Int, pageSize: Int) {
            GlideUtil.loadImageWithoutMemoryCache(data.image.path, holder.itemView.findViewById<ImageView?>(R.id.iv_image))
        }
    }
}
