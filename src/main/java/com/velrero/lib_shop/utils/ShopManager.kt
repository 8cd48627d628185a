/*
 * Keeps one lazily created, lock-guarded shop listener holder and checks login by the stored
 * "token". Call setListener before reading listener, because the getter throws when none is set.
 */
package com.velrero.lib_shop.utils

import android.content.Context
import java.util.Objects
import app.util.SpUtils
class ShopManager private constructor() {
    private var shopListener: ShopListener? = null
    val listener: ShopListener?
        get() {
            // Objects.requireNonNull throws NullPointerException here when no listener is set, so
            // callers never get null back.
            return Objects.requireNonNull<ShopListener?>(
                shopListener,
                "IntegralListener is null"
            )
        }

    companion object {

        val instance: ShopManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ShopManager()
        }
    const val ORDERLIST = "orderList"
    const val ADDADDRESS = "addAddress"
    const val LOGIN = "login"
    const val ADDRESSLIST = "addressList"

    const val SHARED_TYPE_WX = 1
    const val SHARED_TYPE_CIRCLE = 2
    }


    fun isLogin(context: Context?, isToLogin: Boolean = true): Boolean {
        val token: String? = SpUtils.get("token")
        // A null or empty token means logged out. If isToLogin is true and context is non-null,
        // the listener opens the LOGIN page first.
        if (token.isNullOrEmpty()) {
            if (isToLogin && context != null) {
                instance.listener?.openPage(context,LOGIN)
            }
            return false
        } else {
            return true
        }
    }

    fun setListener(listener: ShopListener?) {
        // Only the first non-null listener is kept; later calls are ignored.
        if (shopListener == null) {
            shopListener = listener
        }
    }

}
