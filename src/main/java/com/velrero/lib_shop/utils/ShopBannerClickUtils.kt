/*
 * Routes a tapped shop banner by relation_type: 101 passes jump_url and relation_val to the shop
 * listener's openUrl, 401 opens goods detail for relation_val.
 */
package com.velrero.lib_shop.utils

import android.content.Context
import com.velrero.lib_shop.ui.goods_detail.GoodsDetailActivity
import com.velrero.net.bean.ShopBannerBean

object ShopBannerClickUtils {


    fun onBannerClick(mContext: Context, bean: ShopBannerBean) {

        // Any other relation_type is ignored, so the tap does nothing.
        when (bean.relation_type) {
            101 -> {
                ShopManager.instance.listener?.openUrl(mContext,bean.jump_url,"",bean.relation_val)
            }
            401 -> {
                GoodsDetailActivity.launch(mContext, bean.relation_val)
            }
        }


    }





}
