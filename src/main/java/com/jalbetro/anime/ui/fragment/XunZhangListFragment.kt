/*
 * Shows medal groups as titled three-column grids and opens a detail dialog when a medal is
 * tapped. The group list travels in the arguments as a Serializable under "madelListBean".
 * onFirstLoad reads it back, inflates one section per group and appends the sections to
 * contentLayout. A tap calls getMadelList, which fetches that medal's group info and marks the
 * entry the host activity reports as worn. The host must be XunZhangMainActivity.
 */
package com.jalbetro.anime.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.XunZhangListAdapter
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentXunZhangListBinding
import com.jalbetro.anime.dialog.XunZhangDetailDialog
import com.jalbetro.anime.mvp.new_bean.ScoreListBean
import com.jalbetro.anime.mvp.presenter.ScoreListPresenter
import com.jalbetro.anime.mvp.view.ScoreListView
import com.jalbetro.anime.net.ApiInterface
import com.jalbetro.anime.ui.activity.XunZhangMainActivity
import com.jalbetro.anime.ui.activity.mine.UserInfoActivity
import com.jalbetro.anime.widget.GridSpaceItemDecoration
import com.velrero.net.bean.MadelBean
import com.velrero.net.bean.MadelListBean
import com.almevio.network.manager.ApiManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import app.util.DensityUtil2
import app.interceptor.RequestBodyFactory

import app.util.UserSessionUtils
import java.io.Serializable

class XunZhangListFragment :
    BaseKotlinFragment<FragmentXunZhangListBinding, ScoreListPresenter>(),
    ScoreListView, View.OnClickListener {
    /**
     * Restored from arguments in onFirstLoad; stays null when no list was passed, and then no
     * sections are built.
     */
    private var madeList: MutableList<MadelListBean>? = null
    /**
     * Reassigned for every group in the loop, so afterwards it holds only the last group's
     * adapter; each click listener uses its own lambda parameter instead.
     */
    private lateinit var adapter: XunZhangListAdapter
    /**
     * Set by a cast in onFirstLoad; getMadelList reads curWearMadelId from it.
     */
    internal var xunZhangMainActivity: XunZhangMainActivity? = null
    companion object {
        @JvmStatic
        fun newInstance(madeListBean: MutableList<MadelListBean>?) =
            XunZhangListFragment().apply {
                arguments = Bundle().apply {
                    // A null list stores no key, so onFirstLoad finds nothing to restore.
                    if (madeListBean != null) {
                        putSerializable("madelListBean",madeListBean as Serializable)
                    }
                }
            }
    }
    // 获取勋章
    fun getMadelList(mMadelId: String) {
        showLoading()
        // The outer block runs on Main so the loading and dialog calls touch the UI there, while
        // the request itself runs on IO and is awaited.
        async(Dispatchers.Main) {
            var params = HashMap<String, String>()
            params["madel_id"] = mMadelId
            var json = RequestBodyFactory.create(ApiInterface.medalGetGroupInfoByMadelUrl, params)
            var deferred = async(Dispatchers.IO) {
                // runCatching turns any thrown error into null, so a failed request skips the
                // dialog instead of crashing.
                runCatching { ApiManager.api.getGroupInfoByMadel(json) }.getOrNull()
            }
            var data = deferred.await()
            run {
                // Only a successful response opens the dialog; otherwise nothing is shown.
                if (data != null && data.isSuccess()) {
                    data.data?.list?.forEach {
                        // Flags the entry whose id equals the activity's worn medal id before the
                        // list reaches the dialog.
                        if(it.id == xunZhangMainActivity?.curWearMadelId){
                            it.is_wear = true
                        }
                    }
                    XunZhangDetailDialog.showXunZhangDetailDialog(mContext, mMadelId,data.data?.list,null)

                }
            }
            // Reached on success and failure alike, so the loading shown at the start is always
            // dismissed.
            dissMissDialog()
        }
    }

    override fun getDataSuccess(o: BaseModel<ScoreListBean>) {

    }

    override fun getLayoutId(): Int = R.layout.fragment_xun_zhang_list

    override fun initView() {

    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ll_head_two -> {
                // Logged-in users open their profile; everyone else is sent to login.
                if (UserSessionUtils.isLoggedIn()) startActivity(Intent(mContext, UserInfoActivity::class.java))
                else UserSessionUtils.openLogin(mContext)
            }
        }
    }

    override fun createPresenter(): ScoreListPresenter = ScoreListPresenter(this)

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    @SuppressLint("MissingInflatedId")
    override fun onFirstLoad() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        xunZhangMainActivity = activity as XunZhangMainActivity
        arguments?.let {
            val madelListArg = it.getSerializable("madelListBean")
            if (madelListArg != null) {
                this.madeList = madelListArg as MutableList<MadelListBean>
            }
        }
        // For example, two groups give two sections, each with its own adapter and grid, added in
        // list order.
        madeList?.forEach { listBean ->
            var mLayoutInflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With a null root, the section gets its layout params from contentLayout.addView
            // rather than from a parent.
            var view = mLayoutInflater.inflate(R.layout.view_medal_list, null, false)
            var recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            view.findViewById<TextView>(R.id.tv_tab_title).setText(listBean.title)
            adapter = XunZhangListAdapter()
            var gridManager = GridLayoutManager(mContext, 3)
            // The 3 matches the grid's span count; the spacings are given in dp and converted to
            // px.
            recyclerView.addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    DensityUtil2.dp2px(18f),
                    DensityUtil2.dp2px(20f)
                )
            )
            recyclerView.layoutManager = gridManager
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                var data = adapter.getItem(position) as MadelBean
                getMadelList(data.info.id)
            }
            adapter.setNewInstance(listBean.list)
            mBinding.contentLayout.addView(view)
        }

    }



}
