/*
 * Lets the user choose between refund only and return with refund for one goods item. initView
 * copies the goods, order and after-sale ids and the resubmit flag from the intent. initData then
 * requests the goods info through AfterSaleModel and binds it to viewGoods, and either option
 * forwards that info with the ids to InputRefundInfoActivity.
 */
package com.velrero.lib_shop.ui.refund

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.jaeger.library.StatusBarUtil
import com.velrero.lib_shop.R
import com.velrero.lib_shop.databinding.ActivityApplyRefundBinding
import com.almevio.framework.base.BaseMvvmActivity
import com.almevio.framework.ext.onClick
import com.almevio.framework.ext.visible

class ApplyAfterSaleActivity : BaseMvvmActivity<ActivityApplyRefundBinding, AfterSaleModel>() {
    companion object {
        const val POST_AGAIN="postAgain"
        val GOODS_ID="goodsId"
        val ORDER_ID="orderId"
        val AFTERSALE_ID="afterSaleId"
        /**
         * postAgain defaults to false and is passed on unchanged to the refund form.
         */
        fun launch(mContext: Context, goodsId: String, orderId: String, afterSaleId: String,postAgain: Boolean = false) {
            mContext.startActivity(Intent(mContext, ApplyAfterSaleActivity::class.java).apply {
                putExtra(GOODS_ID, goodsId)
                putExtra(ORDER_ID, orderId)
                putExtra(POST_AGAIN,postAgain)
                putExtra(AFTERSALE_ID,afterSaleId)
            })
        }
    }

    private var mGoodsId: String? = null
    private var mPostAgain:Boolean=false

    /**
     * Needs initView to have run first, since the request is only made when mGoodsId and morderId
     * are already filled.
     */
    override fun initData() {
        super.initData()
        mGoodsId?.run {
            morderId?.run {
                // mGoodsId is a var, so it is read again with !!, after the outer run has already
                // checked it for null.
                mViewModel.getAfterSaleGoodsInfo(morderId, mGoodsId!!)
            }
        }
        mViewModel.goodsInfoBeanLiveData.observe(this) {
            it?.run {
                mBinding.viewGoods.setData(it.goods)
            }
        }
    }
    private var morderId:String=""
    private var afterSaleId:String=""
    override fun initView(savedInstanceState: Bundle?) {
        intent?.apply {
            mGoodsId = getStringExtra(GOODS_ID)
            // A missing extra becomes the text "null" through toString, so these two fields are
            // never null and the morderId check in initData always passes.
            afterSaleId=getStringExtra(AFTERSALE_ID).toString()
            morderId=getStringExtra(ORDER_ID).toString()
            mPostAgain=getBooleanExtra(POST_AGAIN,false)
        }
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
        findViewById<ImageView>(R.id.iv_back).apply {
            visible()
            setOnClickListener {
                finish()
            }
        }
        findViewById<TextView>(R.id.tv_title).setText("申请售后")

        mBinding.clOnlyRefund.onClick {
            // Taps do nothing until the goods info has loaded.
            mViewModel.goodsInfoBeanLiveData.value?.run {
                InputRefundInfoActivity.launch(mContext, "仅退款", this, morderId,afterSaleId,mPostAgain)
            }
        }

        mBinding.clRefundGoods.onClick {
            mViewModel.goodsInfoBeanLiveData.value?.run {
                InputRefundInfoActivity.launch(mContext, "退货退款", this, morderId,afterSaleId,mPostAgain)
            }
        }
    }

}
