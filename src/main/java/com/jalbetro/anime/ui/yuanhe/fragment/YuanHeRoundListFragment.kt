/*
 * Shows a list of rounds taken from the fragment arguments and turns taps on each row's button
 * into sign-up or entry actions. onFirstLoad reads the arguments and builds the adapter. The click
 * listener stores the tapped row in roundBean, then checks login, capacity and round state. It
 * either asks the presenter to sign up or fetch details, or opens YuanHeMainActivity directly. The
 * presenter callbacks roundStartSuccess and getRoundDetailSuccess read that same roundBean, so
 * they act on the row tapped most recently.
 */
package com.jalbetro.anime.ui.yuanhe.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DialogLauncher
import app.util.UserSessionUtils
import com.blankj.utilcode.util.StringUtils
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.RoundListAdapter
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentYuanheRoutineListBinding
import com.jalbetro.anime.mvp.bean.ApplySuccessEvent
import com.jalbetro.anime.mvp.new_bean.RoundDetailBean
import com.jalbetro.anime.mvp.new_bean.RoundListBean
import com.jalbetro.anime.mvp.presenter.YuanHeRoundListPresenter
import com.jalbetro.anime.mvp.view.YuanHeRoundListView
import com.jalbetro.anime.ui.yuanhe.YuanHeMainActivity
import org.greenrobot.eventbus.EventBus
import app.util.ToastUtils2
class YuanHeRoundListFragment : BaseKotlinFragment<FragmentYuanheRoutineListBinding, YuanHeRoundListPresenter>(), YuanHeRoundListView, View.OnClickListener {
    private var roundListBean: RoundListBean? = null
    private lateinit var adapter: RoundListAdapter
    private var pathId: String? = null
    /**
     * Set on every button tap and read later by the presenter callbacks, so it always refers to
     * the last tapped row.
     */
    private var roundBean: RoundListBean.RoundBean? = null
    /**
     * Stays empty until onFirstLoad copies it from the arguments.
     */
    private var address = ""

    override fun createPresenter(): YuanHeRoundListPresenter = YuanHeRoundListPresenter(this)

    override fun getLayoutId(): Int = R.layout.fragment_yuanhe_routine_list

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun initView() {

    }

    override fun onClick(v: View?) {

    }

    /**
     * If the round has not started, the row is marked as joined and only that row is redrawn. If
     * it has started, an ApplySuccessEvent is posted and the user goes straight into
     * YuanHeMainActivity with the flag set to true.
     */
    override fun roundStartSuccess(o: BaseModel<Void>) {
        roundBean?.let {
            if (!it.isGameStart) {
                it.setIs_user_join(true)
                //刷新按钮
                adapter.notifyItemChanged(adapter.getItemPosition(it))
                ToastUtils2.show("报名成功")
            } else {
                EventBus.getDefault().post(ApplySuccessEvent())
                YuanHeMainActivity.startActivity(pathId ?: "", it.id ?: "", address, true, mContext)
            }
        }
    }

    /**
     * Does nothing when data or user is null. The flag passed to YuanHeMainActivity is true only
     * when the user has no setting or empty roles and the round is not over; otherwise it is
     * false.
     */
    override fun getRoundDetailSuccess(o: BaseModel<RoundDetailBean>) {
        o.data?.let {
            it.user?.let { user ->
                if ((user.setting == null || StringUtils.isEmpty(user.setting?.roles)) && !it.isGameOver) {
                    YuanHeMainActivity.startActivity(pathId ?: "", roundBean?.id ?: "", address, true, mContext)
                } else {
                    YuanHeMainActivity.startActivity(pathId ?: "", roundBean?.id ?: "", address, false, mContext)
                }
            }
        }
    }

    /**
     * newInstance stores pathId and address with putSerializable, and they are read back here with
     * getString because both are Strings.
     */
    override fun onFirstLoad() {
        arguments?.let {
            roundListBean = it.getSerializable(ARG_PARAM1) as RoundListBean?
            pathId = it.getString(ARG_PARAM2) as String
            address = it.getString(ARG_PARAM3)!!
        }
        // The adapter is built after the arguments are read, because its constructor needs
        // address.
        adapter = RoundListAdapter(address)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
        adapter.setNewInstance(roundListBean?.list)
        //添加点击事件
        adapter.addChildClickViewIds(R.id.tv_btn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            roundBean = adapter.getItem(position) as RoundListBean.RoundBean
            when (view.id) {
                R.id.tv_btn -> {
                    roundBean?.let { roundBean ->
                        //检查登陆
                        if (!UserSessionUtils.isLoggedIn()) {
                            UserSessionUtils.openLogin(mContext)
                            return@setOnItemChildClickListener
                        }
                        //场次已满
                        if (roundBean.user_limit != 0 && roundBean.user_join_cnt >= roundBean.user_limit && !roundBean.isIs_user_join) {
                            ToastUtils2.show("该场次已满，请选择其他场次报名")
                            return@setOnItemChildClickListener
                        }


                        // A round that is over and that the user has not joined gets no response:
                        // it matches neither this branch nor the joined branch below.
                        if (!roundBean.isGameOver && !roundBean.isIs_user_join) {
                            //按isGameOver30显示不同的报名提示
                            val info = if (roundBean.isGameOver30)
                                "该场次已开始超过30分钟是否确认报名？"
                            else
                                "是否确认报名该场次？"
                            // The value the dialog returns is passed to roundStart as its third
                            // argument; the result arrives in roundStartSuccess.
                            DialogLauncher.showYuanHeJoinDialog(mContext, info, roundBean.timeStrDate(), roundBean.isIs_offline) {
                                setDontShow()
                                mPresenter.roundStart(pathId ?: "", this@YuanHeRoundListFragment.roundBean!!.id, it, this@YuanHeRoundListFragment.roundBean!!.isIs_offline)
                            }
                        } else {
                            //已经报名
                            if (roundBean.isIs_user_join) {
                                // If the round is over, the user enters directly with the flag
                                // false. If it has started, the detail request decides the flag in
                                // getRoundDetailSuccess.
                                if (roundBean.isGameOver || roundBean.isGameStart) {
                                    if (roundBean.isGameOver) {
                                        YuanHeMainActivity.startActivity(pathId ?: "", roundBean.id ?: "", address, false, mContext)
                                    } else {
                                        setDontShow()
                                        mPresenter.getRoundDetail(mContext, pathId ?: "", roundBean.id ?: "")
                                    }
                                } else {
                                    ToastUtils2.show("该场次还未开始，请在比赛规定时间进入")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val ARG_PARAM1 = "roundListBean"
        const val ARG_PARAM2 = "pathId"
        const val ARG_PARAM3 = "address"

        @JvmStatic
        fun newInstance(roundListBean: RoundListBean, pathId: String, address: String): YuanHeRoundListFragment {
            return YuanHeRoundListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, roundListBean)
                    putSerializable(ARG_PARAM2, pathId)
                    putSerializable(ARG_PARAM3, address)
                }
            }
        }
    }
}
