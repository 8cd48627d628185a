/*
 * Builds the audio screen. A header shows the stored user's avatar, name and age, or a login
 * prompt when logged out. Below it sits a tabbed pager with one category page per entry.
 * onFirstLoad asks the presenter for categories, and getDataSuccess turns each one into a tab
 * title plus a JingangSecondFragment created with the audio relation code. A tab-selection
 * listener swaps a styled TextView into the selected tab and removes it on unselect. Message,
 * history and profile buttons open their screens only when logged in, while search is always open.
 * setMessageNum lets other code toggle the unread-message dot.
 */
package com.jalbetro.anime.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseFragment
import com.jalbetro.anime.base.BaseKotlinFragment
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.FragmentAudioBinding
import com.jalbetro.anime.enums.RelationTypeEnum
import com.jalbetro.anime.mvp.new_bean.CategoriesListBean
import com.jalbetro.anime.mvp.presenter.AudioPresenter
import com.jalbetro.anime.mvp.view.AudioView
import com.jalbetro.anime.ui.activity.HisPlayActivity
import com.jalbetro.anime.ui.activity.MessageActivity
import com.jalbetro.anime.ui.activity.SearchActiviy
import com.jalbetro.anime.ui.activity.mine.UserInfoActivity
import com.calretro.editor.ui.adapter.CouponViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.util.AgeCalculator
import app.util.UserSessionUtils
import app.util.SpUtils
import com.jalbetro.anime.mvp.new_bean.UserInfo
import com.almevio.framework.ext.getColorCompat
class AudioFragment : BaseKotlinFragment<FragmentAudioBinding, AudioPresenter>(), AudioView,
        View.OnClickListener {

    /**
     * Re-read from SpUtils on every logged-in call to setUerInfo.
     */
    private var userInfo: UserInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_audio
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    /**
     * When logged in but no UserInfo is stored, it returns early and leaves the header views as
     * they were. When logged out, it resets the avatar to the default image, shows only the login
     * text and hides the message dot.
     */
    private fun setUerInfo() {
        if (UserSessionUtils.isLoggedIn()) {
            userInfo = SpUtils.get<UserInfo>("userInfo")
            if (userInfo == null) return
            // The avatar loads only when a non-empty path exists. Otherwise the current image
            // stays.
            if (userInfo?.avatar != null && !TextUtils.isEmpty(userInfo?.avatar?.path)) {
                Glide.with(mContext).load(userInfo?.avatar?.path).into(mBinding.includeTitle.ivHead)
            }
            mBinding.includeTitle.tvName.visibility = View.VISIBLE
            mBinding.includeTitle.tvAge.visibility = View.VISIBLE
            mBinding.includeTitle.tvLogin.visibility = View.GONE
            // Uses the nickname when present. Otherwise it shows the name followed by a fixed
            // suffix.
            mBinding.includeTitle.tvName.text = if (userInfo != null && userInfo?.nickname != null) userInfo?.nickname
            else userInfo?.name + "的宝宝"
            // Age is computed by AgeCalculator only when a birthday string is present. Otherwise a
            // fixed placeholder text is shown.
            mBinding.includeTitle.tvAge.text = if (!TextUtils.isEmpty(userInfo?.birthday)) AgeCalculator.calculateAge(userInfo?.birthday) else "待完善资料"
        } else {
            Glide.with(mContext).load(R.mipmap.ic_default_head).into(mBinding.includeTitle.ivHead)
            mBinding.includeTitle.tvName.visibility = View.GONE
            mBinding.includeTitle.tvAge.visibility = View.GONE
            mBinding.includeTitle.tvLogin.visibility = View.VISIBLE
            mBinding.includeTitle.viewMessageDot.visibility = View.GONE

        }
    }

    /**
     * Replaced with a new list on every successful load, so repeated loads rebuild the pager from
     * scratch.
     */
    private lateinit var fragments: MutableList<Fragment>
    override fun getDataSuccess(o: BaseModel<CategoriesListBean>) {
        // A response with null data returns before any pager or tab setup.
        if (o.data == null) return
        val list = o.data!!.list
        fragments = mutableListOf<Fragment>()
        var strings: Array<String>? = null
        // An empty or missing list leaves strings null and fragments empty, and both go to the
        // pager adapter as they are.
        if (list == null || list.isEmpty()) {

        } else {
            // Titles and fragments share the index i, so three categories give tabs 0 to 2, each
            // matching its own fragment.
            strings = Array<String>(list.size) { "" }
            for (i in 0 until list.size) {
                strings[i] = list[i].title
                fragments.add(JingangSecondFragment(strings[i], list[i].id, RelationTypeEnum.TYPE_AUDIO.code))
            }
        }
        // ViewPager2 keeps up to three pages on each side of the current one alive.
        mBinding.viewPager.offscreenPageLimit = 3
        var pagerAdapter = CouponViewPagerAdapter(mContext as FragmentActivity, strings, fragments)
        mBinding.viewPager.adapter = pagerAdapter
        // attach() creates the tabs and titles each one from strings by position.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) {
            tab, position -> tab.text = strings!![position]
        }.attach()
        // The selected tab gets a fresh TextView each time. Unselecting sets customView to null,
        // so the tab returns to its default look.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                var tabOne: TextView? = TextView(activity)
                // applyDimension with COMPLEX_UNIT_PX returns 16f unchanged, so the text size is
                // 16sp on every screen density.
                tabOne?.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16f, resources.displayMetrics))
                tabOne?.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                tabOne?.text = tab!!.text
                tab!!.customView = tabOne
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null)
                    tab.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The listener is added after attach() has created and selected the tabs, so tab 0's
        // styled view is set here directly.
        var tabOne: TextView? = TextView(activity)
        tabOne?.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16f, resources.displayMetrics))
        tabOne?.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        tabOne?.text = if (mBinding.tabLayout.getTabAt(0) != null) mBinding.tabLayout.getTabAt(0)?.text else null
        mBinding.tabLayout.getTabAt(0)?.customView = tabOne
    }

    override fun initView() {
        // Sizes the spacer view to the status bar height, so the header sits below the status bar.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BaseFragment.getStatusBarHeight(activity))
        mBinding.viewStatusBar.layoutParams = params
        mBinding.viewStatusBar.setBackgroundColor(resources.getColor(R.color.transparent))
        mBinding.includeTitle.llTitle.setBackgroundColor(getColorCompat(mContext, R.color.transparent))
        mBinding.includeTitle.llHeadTwo.setOnClickListener(this)
        mBinding.includeTitle.llSearchSecond.setOnClickListener(this)
        mBinding.includeTitle.rlMessageTwo.setOnClickListener(this)
        mBinding.includeTitle.rlHisTwo.setOnClickListener(this)
        //头像
        setUerInfo()
    }


    /**
     * Search opens without a session. The message, history and profile buttons open login instead
     * when logged out.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_search_second -> startActivity(Intent(mContext, SearchActiviy::class.java))
            R.id.rl_message_two -> {
                if (UserSessionUtils.isLoggedIn()) {
                    startActivity(Intent(mContext, MessageActivity::class.java))
                } else {
                    UserSessionUtils.openLogin(mContext)
                }

            }
            R.id.rl_his_two -> {
                if (UserSessionUtils.isLoggedIn()) {
                    startActivity(Intent(mContext, HisPlayActivity::class.java))
                } else {
                    UserSessionUtils.openLogin(mContext)
                }
            }
            R.id.ll_head_two -> {
                if (UserSessionUtils.isLoggedIn()) {
                    startActivity(Intent(mContext, UserInfoActivity::class.java))
                } else {
                    UserSessionUtils.openLogin(mContext)
                }
            }
        }
    }

    /**
     * Requests the category list that getDataSuccess turns into tabs.
     */
    override fun onFirstLoad() {
        setDontShow();
        mPresenter.getData()
    }

    override fun createPresenter(): AudioPresenter {
        return AudioPresenter(this)
    }

    /**
     * A count of 0 hides the dot, and any other value, including a negative one, shows it.
     */
    fun setMessageNum(num: Int) {
        if (mBinding.includeTitle.viewMessageDot != null) {
            mBinding.includeTitle.viewMessageDot.visibility = if (num == 0) View.GONE else View.VISIBLE
        }
    }
}
