/*
 * Lazily builds one shared ApiInterface via ApiClient.forBase on first use.
 */
package com.velrero.net.net

/**
 * Api 管理器，获取ApiInterface
 *
 */
object ApiManager {

    val api: ApiInterface by lazy {
        ApiClient.forBase().createService(ApiInterface::class.java)
    }


}
