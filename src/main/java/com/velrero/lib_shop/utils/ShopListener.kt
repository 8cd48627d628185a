package com.velrero.lib_shop.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.velrero.net.bean.PayInfosBean

/**
 * What the shop module asks of the host app (set once through ShopManager.setListener): open an
 * app page (ShopManager.LOGIN, ORDERLIST, ADDADDRESS, ADDRESSLIST) or a web page, pay an order
 * (type 1 WeChat, 2 Alipay), save a picture, share a goods page (type SHARED_TYPE_WX or
 * SHARED_TYPE_CIRCLE).
 */
interface ShopListener {
    fun openPage(context: Context, page: String)

    fun openUrl(context: Context, url: String?, title: String?, relationVal: String?)

    fun pay(activity: Activity, payInfo: PayInfosBean, type: Int)

    fun saveImage(context: Context, bitmap: Bitmap?)

    fun shareGoods(context: Context, type: Int, image: String?, title: String?, description: String?, path: String)
}
