/*
 * Bottom popup that explains delivery options. The constructor stores the fee and two flags,
 * onCreate fills the fee text and hides the express or self-pickup sections that are switched off,
 * and show() builds and opens it in one call.
 */
package com.velrero.lib_shop.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.velrero.lib_shop.R
import com.lxj.xpopup.core.BottomPopupView
import com.almevio.framework.ext.gone
import com.lxj.xpopup.XPopup

class DeliveryInfoDialog(
    context: Context,
    deliveryFee: String,
    isExpress: Boolean,
    isSelfFetch: Boolean
) : BottomPopupView(context) {

    private var mDeliveryFee: String? = null
    private var mIsExpress = true
    private var mIsSelfFetch = false

    init {
        mDeliveryFee = deliveryFee
        mIsExpress = isExpress
        mIsSelfFetch = isSelfFetch
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delivery_info
    }

    override fun onCreate() {
        super.onCreate()
        // The fee is inserted verbatim after the yuan sign, so the caller formats it; "8.5" shows
        // as ¥8.5.
        findViewById<TextView>(R.id.tv_delivery_fee).text = "可选择快递发货配送上门，本商品运费：¥$mDeliveryFee"
        findViewById<TextView>(R.id.tv_know).setOnClickListener { dismiss() }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        // Each flag hides its own title and text pair on its own, so with both false both sections
        // are hidden.
        if (!mIsExpress) {
            findViewById<TextView>(R.id.tv_delivery_title).gone()
            findViewById<TextView>(R.id.tv_delivery_fee).gone()
        }
        if (!mIsSelfFetch) {
            findViewById<TextView>(R.id.tv_selffetch_title).gone()
            findViewById<TextView>(R.id.tv_selffetch).gone()
        }
    }

    companion object {
        fun show(
            context: Context,
            deliveryFee: String,
            isExpress: Boolean,
            isSelfFetch: Boolean
        ) {
            // The popup is destroyed when dismissed, and each call builds a new instance with the
            // given values.
            XPopup.Builder(context).isDestroyOnDismiss(true)
                .asCustom(DeliveryInfoDialog(context, deliveryFee, isExpress, isSelfFetch)).show()
        }
    }


}
