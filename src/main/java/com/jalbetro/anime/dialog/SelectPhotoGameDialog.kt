/*
 * A drawer popup that shows the current point's photo options in a two-column grid, lets the user
 * toggle them, and submits the selected values as the point's answer. onCreate binds the views,
 * fills the adapter from the point's play options and installs a click handler that allows only
 * one choice when user_answer_num is 1; the commit button calls answer(). answer() joins the
 * selected values, posts them with the path, round and point ids, and then branches on the
 * response code: the error code opens a wait dialog, and any other success code opens a success
 * dialog whose callback notifies the listener and closes this popup. answer() needs the adapter
 * that onCreate sets up.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.svideo.common.utils.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseContent
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.enums.GameAddressEnum
import com.jalbetro.anime.mvp.new_bean.PlayOptionsBean
import com.jalbetro.anime.mvp.new_bean.PointScanBean
import com.jalbetro.anime.ui.adapter.PhotoSelectAdapter
import com.jalbetro.anime.ui.dialog.BaseDrawerPopupView
import com.jalbetro.anime.ui.dialog.YuanHeTaskErroFailDialog
import com.jalbetro.anime.widget.GridSpaceItemDecoration

import app.interceptor.ApiClient
import app.interceptor.RequestBodyFactory
import app.util.DialogLauncher
import app.util.DensityUtil2
/**
 * 选择相片游戏弹窗
 */
class SelectPhotoGameDialog(context: Context, data: PointScanBean, listener: AnswerListener?) :
    BaseDrawerPopupView(context) {
    /**
     * The scanned point whose ids fill the request and whose play rules supply the tips, title,
     * options and selection limit.
     */
    private var mData: PointScanBean
    private var mListener: AnswerListener?

    init {
        mData = data
        mListener = listener
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: PhotoSelectAdapter
    private lateinit var tv_tips: TextView

    /**
     * Rebuilt on every submit and kept as a field so the success callback reports the exact string
     * that was sent.
     */
    private var answer: String = ""

    /**
     * Example: options with values A and C selected give "A,C,", with the trailing comma kept;
     * with nothing selected an empty answer is still posted.
     */
    fun answer() {
        answer = ""
        for (sel in adapter.data) {
            if (sel.isSel) {
                answer += sel.value + ","
            }
        }
        val map = HashMap<String, String>()
        map["path_id"] = mData.pathId
        map["round_id"] = mData.roundId
        map["point_id"] = mData.current_point_id
        map["answer"] = answer

        val body = RequestBodyFactory.create(
            "/client/api/v1/directMatch/round/pointAnswer",
            map
        )
        addDisposable(ApiClient.getInstance().service.pointAnswer(body), object : BaseObserver<PointScanBean?>() {
            override fun onSuccess(model: BaseModel<PointScanBean?>) {
                // On the error code the wait time comes from the play rules, or 10 when the rules
                // or the time are null; the callback is empty, so this popup stays open for
                // another try.
                if (model.code == BaseContent.ANSWER_ERRO) {
                    DialogLauncher.showTaskErrorFailDialog(
                        context,
                        mData.current_point_play_rules?.error_wait_time ?: 10,
                        YuanHeTaskErroFailDialog.TYPE_ANSWER_ERROR,
                        null,
                        GameAddressEnum.YUANHE.desc
                    ) {
                    }
                } else {
                    DialogLauncher.showRemoveSealDialogSimple(
                        context, "太棒了，回答正确。历史精灵的封印松动啦！"
                    ) {
                        // The listener gets the answer and the returned data before the popup is
                        // dismissed and destroyed.
                        mListener?.onAnswer(answer, true, model.data)
                        dismiss()
                        destroy()
                    }
                }
            }

            // A failed request only shows the message; selections stay, so the user can submit
            // again.
            override fun onError(msg: String) {
                ToastUtils.show(context, msg)
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        tv_tips = findViewById(R.id.tv_tips)
        // The tips view is only changed when answer_tips is non-null; otherwise it keeps the
        // layout's own text and visibility.
        mData.current_point_play_rules?.answer_tips?.let {
            tv_tips.text = it
            tv_tips.visibility = if (StringUtils.isEmpty(it)) View.GONE else View.VISIBLE
        }
        val tv_desc = findViewById<TextView>(R.id.tv_desc)
        tv_desc.text = mData.current_point_play_rules.play_title
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.setOnClickListener {
            dismiss()
        }
        val iv_commit = findViewById<ImageView>(R.id.iv_commit)
        iv_commit.setOnClickListener {
            answer()
        }

        recyclerView = findViewById(R.id.recyclerView)

        adapter = PhotoSelectAdapter(context, R.layout.item_photo_select, GameAddressEnum.YUANHE.desc)
        // The spacing decoration is built for two columns, matching the span count of the grid
        // manager below.
        recyclerView.addItemDecoration(GridSpaceItemDecoration(2, DensityUtil2.dp2px(24f), DensityUtil2.dp2px(12f)))
        val layoutManager = GridLayoutManager(context, 2)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter


        adapter.setOnItemClickListener(object :
            OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val sel = adapter.getItem(position) as PlayOptionsBean
                // Tapping an option that is already selected only clears it, so any choice can be
                // undone.
                if (sel.isSel) {
                    sel.isSel = false
                    adapter.notifyItemChanged(position)
                    return
                }
                // 单选时先取消其他已选项
                if (mData.current_point_play_rules.user_answer_num == 1) {
                    for ((index, option) in (adapter.data as List<PlayOptionsBean>).withIndex()) {
                        if (option.isSel) {
                            option.isSel = false
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
                sel.isSel = true
                adapter.notifyItemChanged(position)
            }
        })

        // The options are loaded last, after the adapter, layout manager and click handler are in
        // place.
        adapter.setNewInstance(mData.current_point_play_rules?.play_options)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_photo_game
    }
}
