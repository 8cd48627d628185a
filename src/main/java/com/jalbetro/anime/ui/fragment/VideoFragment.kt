/*
 * Builds the video tab: a transparent title bar that shows the login state, and a tab strip with
 * one child fragment per category. initView sizes the fake status bar, wires the title-bar click
 * targets and fills the header from the session. onFirstLoad asks the presenter for categories,
 * and getDataSuccess turns the reply into pager pages and tab labels. Clicks on the header,
 * messages and history open their screens only when a session exists; otherwise they open login,
 * while search is always open. setMessageNum shows or hides the unread dot.
 */
package com.jalbetro.anime.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalbetro.anime.mvp.new_bean.UserInfo
import com.bumptech.glide.Glide
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseFragment
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentVideoBinding
import com.jalbetro.anime.enums.RelationTypeEnum
import com.jalbetro.anime.mvp.new_bean.CategoriesListBean
import com.jalbetro.anime.mvp.presenter.VideoPresenter
import com.jalbetro.anime.mvp.view.VideoView
import com.jalbetro.anime.ui.activity.HisPlayActivity
import com.jalbetro.anime.ui.activity.MessageActivity
import com.jalbetro.anime.ui.activity.SearchActiviy
import com.jalbetro.anime.ui.activity.mine.UserInfoActivity
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.util.SpUtils
import com.almevio.framework.ext.getColorCompat
import app.util.AgeCalculator
import app.util.UserSessionUtils

class VideoFragment : BaseKotlinFragment<FragmentVideoBinding, VideoPresenter>(), VideoView, View.OnClickListener {
    /**
     * Assigned only in getDataSuccess, so reading it before the first successful category load
     * throws an uninitialized-property error.
     */
    private lateinit var fragments : MutableList<Fragment>
    /**
     * Profile read from the stored "userInfo" entry; it is refreshed on each setUerInfo call while
     * logged in.
     */
    private var userInfo : UserInfo? = null
    override fun createPresenter(): VideoPresenter = VideoPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_video
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    /**
     * When logged out, shows the default avatar and the login prompt and hides the name, age and
     * message dot. When logged in but no profile is stored, it returns and leaves the views
     * unchanged.
     */
    private fun setUerInfo() {
        // 检查用户是否登录
        if (!UserSessionUtils.isLoggedIn()) {
            // 恢复未登录状态
            Glide.with(mContext).load(R.mipmap.ic_default_head).into(mBinding.titleBar.ivHead)
            mBinding.titleBar.tvName.visibility = View.GONE
            mBinding.titleBar.tvAge.visibility = View.GONE
            mBinding.titleBar.tvLogin.visibility = View.VISIBLE
            mBinding.titleBar.viewMessageDot.visibility = View.GONE
            return
        }

        userInfo = SpUtils.get("userInfo") as UserInfo?
        // 恢复登录状态
        if(userInfo == null){
            return
        }
        // The avatar is replaced only when a non-empty path exists; otherwise ivHead keeps its
        // current image.
        if(userInfo!!.avatar != null && !TextUtils.isEmpty(userInfo!!.avatar.path)){
            Glide.with(mContext).load(userInfo!!.avatar.path).into(mBinding.titleBar.ivHead)
        }
        mBinding.titleBar.tvName.visibility = View.VISIBLE
        mBinding.titleBar.tvAge.visibility = View.VISIBLE
        mBinding.titleBar.tvLogin.visibility = View.GONE
        // The suffix applies only in the fallback branch. With a null nickname and username
        // "lily", the name reads "lily的宝宝"; a set nickname is shown unchanged.
        mBinding.titleBar.tvName.text = if (userInfo!!.nickname != null) userInfo!!.nickname else userInfo!!.username + "的宝宝"
        // An empty or null birthday shows a prompt to complete the profile instead of a computed
        // age.
        mBinding.titleBar.tvAge.text = if (!TextUtils.isEmpty(userInfo!!.birthday)) AgeCalculator.calculateAge(userInfo!!.birthday) else "待完善资料"
    }


    override fun initView() {
        // Full width, with height equal to the system status bar, so the title bar starts below
        // it.
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            BaseFragment.getStatusBarHeight(activity))
        mBinding.fakeStatusBar.layoutParams = layoutParams
        mBinding.fakeStatusBar.setBackgroundColor(resources.getColor(R.color.transparent))

        mBinding.titleBar.llTitle.setBackgroundColor(getColorCompat(mContext,R.color.transparent))
        mBinding.titleBar.llHeadTwo.setOnClickListener(this)
        mBinding.titleBar.llSearchSecond.setOnClickListener(this)
        mBinding.titleBar.rlMessageTwo.setOnClickListener(this)
        mBinding.titleBar.rlHisTwo.setOnClickListener(this)
        // Runs once per view creation, so the header shows the login state at that moment.
        setUerInfo()
    }
    /**
     * Each category becomes a JingangSecondFragment built from its title, its id and the video
     * relation type code. Tab i is labelled with list[i].title.
     */
    override fun getDataSuccess(o: BaseModel<CategoriesListBean>) {
        val data = o.data!!
        val list = data.list
        fragments = ArrayList()
        var tabTitle:Array<String>? = null
        // For a null or empty list, tabTitle stays null and no fragments are added.
        if (list != null && !list.isEmpty()) {
            tabTitle =  Array(list.size) { list[it].title }
            for (i in list.indices) {
                fragments.add(JingangSecondFragment(tabTitle!![i],list[i].id,RelationTypeEnum.TYPE_VIDEO.code))
            }
        }
        // The tab strip is hidden for zero or one category; with 3 categories it is visible.
        mBinding.tabLayout.visibility = if (fragments.size<=1) View.GONE else View.VISIBLE
        // Keeps up to 3 pages on each side of the current page alive instead of recreating them.
        mBinding.viewPager.offscreenPageLimit = 3
        val adapter = CouponViewPagerAdapter(mContext as FragmentActivity, tabTitle,fragments)
        mBinding.viewPager.adapter = adapter
        // Must run after the adapter is set, because the mediator builds its tabs from the pager
        // adapter. Each tab's label is looked up in tabTitle by position.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = tabTitle!![position]
        }.attach()
    }

    /**
     * The first visible load starts the category request, and its result arrives in
     * getDataSuccess.
     */
    override fun onFirstLoad() {
        setDontShow()
        mPresenter.getData()
    }

    override fun onClick(v: View?) {
        // A null view matches none of the branches, so nothing happens.
        if (v?.id == R.id.ll_head_two){ // 登录或查看个人信息
            if (UserSessionUtils.isLoggedIn()) {
                startActivity(Intent(mContext, UserInfoActivity::class.java))
            } else {
                UserSessionUtils.openLogin(mContext)
            }
        } else if (v?.id == R.id.ll_search_second){ // 搜索
            startActivity(Intent(mContext, SearchActiviy::class.java))
        } else if (v?.id == R.id.rl_message_two){ // 消息通知
            if (UserSessionUtils.isLoggedIn()) {
                startActivity(Intent(mContext, MessageActivity::class.java))
            } else {
                UserSessionUtils.openLogin(mContext)
            }
        }else if (v?.id == R.id.rl_his_two){ // 历史
            if (UserSessionUtils.isLoggedIn()) {
                startActivity(Intent(mContext, HisPlayActivity::class.java))
            } else {
                UserSessionUtils.openLogin(mContext)
            }
        }
    }


    /**
     * 设置通知数量是否显示
     */
    fun setMessageNum(num: Int) {
        // A count of 0 hides the dot; any other value, negative included, shows it.
        if (mBinding.titleBar.viewMessageDot != null) {
            mBinding.titleBar.viewMessageDot.visibility = if (num == 0) View.GONE else View.VISIBLE
        }
    }

}
