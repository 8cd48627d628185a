/*
 * Shows one points-shop item passed in through the intent. initData reads the serialized
 * ShopInterationBean, fills in the score, title and cover, and opens a confirmation dialog with
 * that bean when the exchange button is tapped. The screen uses AudioPresenter as its presenter.
 */
package com.jalbetro.anime.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import app.util.DialogLauncher
import com.jalbetro.anime.base.BaseViewBindingPActivity
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.ActivityScoreShopDetailBinding
import com.jalbetro.anime.mvp.bean.ShopInterationBean
import com.jalbetro.anime.mvp.new_bean.CategoriesListBean
import com.jalbetro.anime.mvp.presenter.AudioPresenter
import com.jalbetro.anime.mvp.view.AudioView
import com.jalbetro.anime.utils.GlideUtil

/**
 * 积分商城
 */
class ScoreShopDetailActivity :
    BaseViewBindingPActivity<ActivityScoreShopDetailBinding, AudioPresenter>(), AudioView {
    /**
     * initData reads this right after the null check, so the activity expects the extra to be
     * present, and startActivity below always supplies it.
     */
    private lateinit var shopInterationBean: ShopInterationBean

    override fun initData() {
        setStatusBarWhite()
        if (intent.getSerializableExtra("shopInterationBean") != null) {
            shopInterationBean = intent.getSerializableExtra("shopInterationBean") as ShopInterationBean
        }

        mBinding.titleBar.ivBack.visibility = View.VISIBLE
        mBinding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.titleBar.tvTitle.text = "积分兑换"
        mBinding.tvScore.text = shopInterationBean.score.toString()
        mBinding.tvGoodsTitle.text = shopInterationBean.title
        GlideUtil.loadImage(mContext, shopInterationBean.cover.path, mBinding.ivCover)
        mBinding.tvExchange.setOnClickListener {
            // Passes the whole bean to the confirmation dialog rather than single fields.
            DialogLauncher.showScoreChangeConfirmDialog(mContext, shopInterationBean)
        }
    }

    override fun createPresenter(): AudioPresenter {
        return AudioPresenter(this)
    }

    override fun getDataSuccess(o: BaseModel<CategoriesListBean>) {
    }

    companion object {
        fun startActivity(shopInterationBean: ShopInterationBean, mContext: Context) {
            val intent = Intent(mContext, ScoreShopDetailActivity::class.java)
            // Stored under the same key that initData reads, and read back with
            // getSerializableExtra.
            intent.putExtra("shopInterationBean", shopInterationBean)
            mContext.startActivity(intent)
        }
    }
}
