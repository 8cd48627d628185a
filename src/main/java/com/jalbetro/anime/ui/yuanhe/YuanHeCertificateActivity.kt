/*
 * Displays a certificate card and shares it as an image to WeChat. initData fills the title bar
 * and the card text. The share button captures the card view as a bitmap and sends it through
 * ShareUtils, using the app icon image as the second argument. The presenter reply and onClick
 * leave the screen unchanged.
 */
package com.jalbetro.anime.ui.yuanhe

import android.view.View
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseViewBindingPActivity
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.databinding.ActivityYuanheCertificateBinding
import com.jalbetro.anime.mvp.new_bean.CategoriesListBean
import com.jalbetro.anime.mvp.presenter.YuanHeCertificatePresenter
import com.jalbetro.anime.mvp.view.YuanHeCertificateView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import app.util.BitmapUtils
import app.util.ShareUtils

class YuanHeCertificateActivity : BaseViewBindingPActivity<ActivityYuanheCertificateBinding, YuanHeCertificatePresenter>(), YuanHeCertificateView, View.OnClickListener {
    override fun initData() {
        mBinding.appBarBinding.ivBack.visibility = View.VISIBLE
        mBinding.appBarBinding.tvTitle.text = "参赛证书"
        mBinding.appBarBinding.ivBack.setOnClickListener { finish() }
        mBinding.nameText.text = "笨笨"
        mBinding.dateText.text = "2023.06.06"
        mBinding.appNameText.text = "示例工作室"
        mBinding.shareButton.setOnClickListener {
            // The capture happens at click time, so the bitmap shows the card as it is laid out at
            // that moment.
            val bitmap = BitmapUtils.captureView(mBinding.clCertificate)
            ShareUtils.shareImage(mContext, UMImage(mContext,R.mipmap.ic_shared_icon),
                UMImage(mContext,bitmap),SHARE_MEDIA.WEIXIN,true,null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The white status bar style is reapplied on every resume, not only at creation.
        setStatusBarWhite()
    }

    override fun createPresenter(): YuanHeCertificatePresenter = YuanHeCertificatePresenter(this)

    override fun onClick(v: View?) {
        when (v?.id) {

        }

    }

    override fun getDataSuccess(o: BaseModel<CategoriesListBean>) {

    }

    companion object
}
