/*
 * Shows this week's stay-time tasks and lets the user redeem one. initData sets up the back
 * button, the title and a vertical list, then calls getData. getData posts to the stay-time center
 * endpoint off the main thread, then fills the week totals and the task rows. Tapping a row's
 * button opens a dialog whose success callback calls receiveTask. receiveTask posts the task id,
 * shows a toast, broadcasts an OpenVipSuccessEvent and reloads the list through getData.
 */
package com.jalbetro.anime.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.interceptor.RequestBodyFactory
import app.util.DialogLauncher
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.ScanTimeTaskAdapter
import com.jalbetro.anime.base.BaseViewBindingActivity
import com.jalbetro.anime.databinding.ActivityScanTimeTaskCenterBinding
import com.jalbetro.anime.dialog.ChangeScanTimeDialog
import com.jalbetro.anime.mvp.bean.OpenVipSuccessEvent
import com.jalbetro.anime.mvp.bean.StayTimeTaskBean
import com.almevio.network.manager.ApiManager
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.util.ToastUtils2
/**
 * 体验时长任务中心
 */
class ScanTimeTaskCenterActivity : BaseViewBindingActivity<ActivityScanTimeTaskCenterBinding>() {
    /**
     * Created in initData, and getData and receiveTask both use it, so neither may run before
     * initData.
     */
    lateinit var adapter: ScanTimeTaskAdapter
    override fun initData() {
        setStatusBarWhite()
        mBinding.titleBar.ivBack.visibility = View.VISIBLE
        mBinding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.titleBar.tvTitle.text = "本周累计体验时长"
        adapter = ScanTimeTaskAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
        // Registers tv_btn so taps on that view reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.tv_btn)
        // The item is cast to StayTimeTaskBean, so every item the adapter holds must be of that
        // type.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            DialogLauncher.showChangeScanTimeDialog(
                    mContext,
                    adapter.getItem(position) as StayTimeTaskBean,
                    object : ChangeScanTimeDialog.OnSharedSuccessListener {
                        override fun onSharedSuccess(taskId: String) {
                            // The dialog hands the task id back here, and receiveTask redeems it.
                            receiveTask(taskId)
                        }
                    }
            )
        }
        getData()
    }

    fun getData() {
        async(Dispatchers.Main) {
            val body =
                    RequestBodyFactory.create("/client/api/v1/task/stayTime/center", HashMap<String, String>())
            // The request runs on the IO dispatcher, and await suspends this Main-dispatched
            // block, so the view updates below run on the main thread.
            val model = async(Dispatchers.IO) {
                ApiManager.api.stayTimeCenter(body)
            }.await()
            // A failed response or a null data payload leaves the screen as it was.
            if (model.isSuccess()) {
                model.data?.apply {
                    mBinding.tvWeekHours.text = stay_time.weekHours.toString()
                    mBinding.tvWeekMinutes.text = stay_time.weekMinuse.toString()
                    // 仅第一个 type 为 2 的任务显示顶部分隔线
                    var isFirst2 = false
                    task_list.forEach {
                        // Every task carries its own copy of the shared week and today totals.
                        it.week_time = stay_time.week_time
                        it.week_day_cnt = stay_time.week_day_cnt
                        it.today_time = stay_time.today_time
                        // For example, with types [1, 2, 2] only the second task is marked, and
                        // the third is left untouched because isFirst2 is already true.
                        if (it.type == 2 && !isFirst2) {
                            it.isShowTopLine = true
                            isFirst2 = true
                        }
                    }
                    // Replaces the list instead of appending, so a reload after a redemption does
                    // not duplicate rows.
                    adapter.setNewInstance(task_list)
                }

            }
        }
    }

    fun receiveTask(taskId: String) {
        async(Dispatchers.Main) {
            val map = HashMap<String, String>()
            map["task_id"] = taskId
            val body = RequestBodyFactory.create("/client/api/v1/task/receive", map)
            val model = async(Dispatchers.IO) {
                ApiManager.api.stayTimeTaskReceive(body)
            }.await()
            if (model.isSuccess()) {
                ToastUtils2.show("兑换成功！")
                // Posted before the reload, so subscribers get the event whether or not the
                // following getData succeeds.
                EventBus.getDefault().post(OpenVipSuccessEvent())
                // Fetches the center data again after a successful redemption.
                getData()
            }
        }
    }

    companion object {
        fun startActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, ScanTimeTaskCenterActivity::class.java))
        }
    }
}
