/*
 * Shows the user's medal center. The user's cached name and avatar fill the header, and the title
 * bar fades between a transparent and a white look as the page scrolls. On every resume, a network
 * request rebuilds the medal tabs and shows the currently worn medal with a light animation. A
 * UseMedalEvent from EventBus sends a second request that wears the chosen medal and refreshes
 * that display. The fragments and tabList lists back the pager adapter, while curWearMadelId and
 * mAnimPull hold the worn medal id and the last started animation.
 */
package com.jalbetro.anime.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseViewBindingActivity
import com.jalbetro.anime.databinding.ActivityXunZhangMainBinding
import com.jalbetro.anime.dialog.XunZhangeRulerDialog
import com.jalbetro.anime.mvp.bean.UseMedalEvent
import com.jalbetro.anime.mvp.new_bean.UserInfo
import com.jalbetro.anime.net.ApiInterface
import com.jalbetro.anime.ui.fragment.XunZhangListFragment
import com.jalbetro.anime.utils.GlideUtil
import com.jaeger.library.StatusBarUtil
import com.velrero.net.bean.MadelInfoBean
import com.velrero.net.bean.MadelTabListBean
import com.almevio.framework.ext.invisible
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible
import com.almevio.network.manager.ApiManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import app.interceptor.RequestBodyFactory

import app.util.DensityUtil2
import app.util.NumberUtils
import app.util.SafeHandler
import app.util.SpUtils
class XunZhangMainActivity : BaseViewBindingActivity<ActivityXunZhangMainBinding>() {
    companion object {
        /**
         * Opens this screen with a plain explicit intent, passing no extras.
         */
        fun startActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, XunZhangMainActivity::class.java))
        }
    }

    /**
     * Parallel to tabList: index i is both page i's fragment and its title, so the two must always
     * be filled together and stay the same length.
     */
    private val fragments = mutableListOf<Fragment>()
    private val tabList = mutableListOf<String>()

    override fun initData() {
        mBinding.ivBack.onClick {
            finish()
        }
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setDarkMode(this)
        mBinding.fakeStatusBar.run {
            statusBarClor(this, R.color.transparent)
        }
        mBinding.fakeStatusBarTwo.run {
            statusBarClor(this, R.color.white)
        }
        // The profile comes from local storage, not the network, so the name and avatar shown are
        // whatever was last saved under "userInfo".
        val userInfo: UserInfo = SpUtils.get("userInfo")
        mBinding.tvUserName.run {
            text = userInfo.showName
        }
        // A null or empty avatar path falls back to the bundled default head image.
        if (userInfo.avatar.path.isNullOrEmpty()) {
            GlideUtil.loadImage(
                mContext, R.mipmap.ic_default_head, mBinding.ivHead
            )
        } else {
            GlideUtil.loadImage(mContext, userInfo.avatar.path, mBinding.ivHead)
        }

        // In the listener below, ratio = (150dp - scrollY) / 150dp; at density 3 (450px), scrollY
        // 0 gives 1, scrollY 225 gives 0.5, and scrolling past 450 makes it negative.
        val baseActivity = this
        // Fade the title bar between its transparent and white variants while scrolling
        mBinding.scrollView.setOnVerticalScrollChangeListener { v, scrollY, oldScrollY, scrollState ->
            val ratio = NumberUtils.divide(
                "${DensityUtil2.dp2px(mContext, 150f) - scrollY}",
                "${DensityUtil2.dp2px(mContext, 150f)}"
            ).toFloat()

            val isTitleStuck = mBinding.scrollView.theChildIsStick(
                mBinding.rlTitle
            )
            // Once the title bar is stuck, the ratio is ignored and the bar is forced fully white
            // with light status bar mode.
            if (isTitleStuck) {
                StatusBarUtil.setLightMode(baseActivity)
                mBinding.titleTransparent.alpha = 0f
                mBinding.titleWhite.alpha = 1f
                mBinding.rlTitle.setBackgroundResource(R.drawable.rect_white)
            } else {
                StatusBarUtil.setDarkMode(baseActivity)
                mBinding.rlTitle.setBackgroundResource(R.drawable.bg_shelf_item_top)
                // The two title layers get complementary alphas that always sum to 1, so at
                // scrollY 0 only the transparent one shows.
                mBinding.titleTransparent.alpha = ratio
                mBinding.titleWhite.alpha = 1 - ratio
            }
        }
        initListener()

    }

    override fun onResume() {
        super.onResume()
        // The medal data is reloaded on every resume, so returning to the screen reflects any
        // changes made elsewhere.
        getMadelCenterInfo()

    }

    private fun initListener() {
        mBinding.tvTotalGet.onClick {
            XunZhangeRulerDialog.show(mContext)
        }
    }


    /**
     * Clears and rebuilds both lists, then installs a fresh adapter; a null list gives zero pages,
     * and each title reads like "name(3)" using the per-category count.
     */
    private fun initTabLayout(list: MutableList<MadelTabListBean>?) {
        fragments.clear()
        tabList.clear()
        list?.forEach {
            fragments.add(XunZhangListFragment.newInstance(it.madel_list))
            tabList.add(it.title + "(" + it.user_get_cnt + ")")
        }
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.viewPager.adapter =
            object : FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return tabList[position]
                }

            }
        // Keeps up to two pages on each side of the current one alive.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
            }
        })
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Forces a new layout pass whenever a different page becomes selected.
                mBinding.viewPager.requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


    }

    /**
     * Set from the server's current medal and again after a successful useMadel.
     */
    var curWearMadelId: String? = null

    /**
     * Runs on the main dispatcher and only the request itself runs on IO; runCatching turns a
     * thrown error into null, which takes the same branch as an unsuccessful response.
     */
    fun getMadelCenterInfo() {
        showLoadingDialog()
        async(Dispatchers.Main) {
            val map = hashMapOf<String, String>()
            val enParams = RequestBodyFactory.create(ApiInterface.medalCenterUrl, map)
            val request =
                async(Dispatchers.IO) { runCatching { ApiManager.api.madelCenter(enParams) }.getOrNull() }.await()
            if (request != null && request.isSuccess) {
                initTabLayout(request.data?.madel_category)
                // The header shows the total number of medals the user has obtained.
                mBinding.tvTotalGet.text = "获得勋章" + request.data?.user_get_cnt + "枚"
                request.data?.current_madel?.run {
                    curWearMadelId = id
                    // After 500ms, shows the worn medal's image, name and optional background, and
                    // plays the light animation; 1400ms later the light is swapped for a static
                    // image.
                    handler.postDelayed({
                        GlideUtil.loadImage(mContext, unlock_image.path, mBinding.ivUseXunZhang)
                        mBinding.ivUseXunZhang.visible()
                        mBinding.tvMedalName.text = title
                        mBinding.tvMedalName.visible()
                        mBinding.ivLight.setImageResource(R.drawable.anim_xun_zhang_light)
                        // The color is parsed only when the string is non-empty.
                        if (!background_color.isNullOrEmpty()) {
                            mBinding.medalBg.setBackgroundColor(
                                Color.parseColor(
                                    background_color
                                )
                            )
                        }
                        // The cast depends on anim_xun_zhang_light being an animation-list
                        // drawable.
                        mAnimPull = mBinding.ivLight.drawable as AnimationDrawable
                        mAnimPull?.start()
                        handler.postDelayed({
                            mBinding.ivLight.setImageResource(R.drawable.bg_xun_zhang_49)
                        }, 1400)

                    }, 500)

                } ?: run {
                    // With no worn medal, the image and name views are still revealed and the
                    // light animation still plays, but no medal data is loaded into them.
                    handler.postDelayed({
                        mBinding.ivUseXunZhang.visible()
                        mBinding.tvMedalName.visible()
                        mBinding.ivLight.setImageResource(R.drawable.anim_xun_zhang_light)
                        mAnimPull = mBinding.ivLight.drawable as AnimationDrawable
                        mAnimPull?.start()
                        handler.postDelayed({
                            mBinding.ivLight.setImageResource(R.drawable.bg_xun_zhang_49)
                        }, 1400)
                    }, 500)

                }

            } else {
                // A failed or missing response plays the same reveal as the no-medal case.
                handler.postDelayed({
                    mBinding.ivUseXunZhang.visible()
                    mBinding.tvMedalName.visible()
                    mBinding.ivLight.setImageResource(R.drawable.anim_xun_zhang_light)
                    mAnimPull = mBinding.ivLight.drawable as AnimationDrawable
                    mAnimPull?.start()
                    handler.postDelayed({
                        mBinding.ivLight.setImageResource(R.drawable.bg_xun_zhang_49)
                    }, 1400)
                }, 500)

            }

            // The loading dialog closes right after the delayed reveals are scheduled, before they
            // run.
            dissMissDialog()
        }
    }

    /**
     * Holds the most recently started light animation; each new start overwrites it.
     */
    var mAnimPull: AnimationDrawable? = null

    /**
     * Tells the base class that this screen uses EventBus; useMedalEvent below is its subscriber.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Sends the chosen medal id and, on success, records it as worn and resets the page to its
     * top, unstuck state.
     */
    fun useMadel(madelInfoBean: MadelInfoBean) {
        async(Dispatchers.Main) {
            val map = hashMapOf<String, String>()
            map["madel_id"] = madelInfoBean.id
            val enParams = RequestBodyFactory.create(ApiInterface.useMadelUrl, map)
            val request =
                async(Dispatchers.IO) { ApiManager.api.useMadel(enParams) }.await()
            if (request.isSuccess) {
                curWearMadelId = madelInfoBean.id
                ToastUtils.showShort("已成功佩戴勋章")
                // Scrolling to 0 together with alphas 1 and 0 matches what the scroll listener
                // gives at scrollY 0, where ratio is 1.
                mBinding.scrollView.scrollY = 0
                mBinding.rlTitle.setBackgroundResource(R.drawable.bg_shelf_item_top)
                mBinding.titleTransparent.alpha = 1f
                mBinding.titleWhite.alpha = 0f
                // The light is hidden now and shown again inside the 300ms callback, so the
                // animation replays from its first frame together with the new medal image and
                // title.
                mBinding.ivLight.invisible()
                SafeHandler().postDelayed({
                    mBinding.ivLight.visible()
                    mBinding.ivLight.setImageResource(R.drawable.anim_xun_zhang_light)
                    mAnimPull = mBinding.ivLight.drawable as AnimationDrawable
                    mAnimPull?.start()
                    GlideUtil.loadImage(
                        mContext, madelInfoBean.unlock_image.path, mBinding.ivUseXunZhang
                    )
                    mBinding.tvMedalName.text = madelInfoBean.title
                }, 300)
                // The background color is applied at once, without waiting for the 300ms delay.
                if (!madelInfoBean.background_color.isNullOrEmpty()) {
                    mBinding.medalBg.setBackgroundColor(
                        Color.parseColor(
                            madelInfoBean.background_color
                        )
                    )
                }

            }


        }

    }

    /**
     * Delivered on the main thread, so useMadel starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun useMedalEvent(event: UseMedalEvent?) {
        // A null event is ignored; otherwise its medal is passed on to useMadel.
        event?.let {
            useMadel(it.medalInfoBean)
        }
    }
}
