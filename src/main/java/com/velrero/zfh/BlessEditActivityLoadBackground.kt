package com.velrero.zfh

import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun BlessEditActivity.loadBackgroundData(scope: CoroutineScope, page: Int) {
    val paramsMap = HashMap<String, String>()
    paramsMap["page"] = page.toString()
    paramsMap["page_size"] = 30.toString()
    val requestBody = RequestBodyFactory.create(ApiInterface.blessBackgroundListUrl, paramsMap)
    // Awaited at once, so the dialog below is touched only after the response arrives.
    val result = scope.async(Dispatchers.IO) {
        ApiManager.api.blessBackgroundList(requestBody)
    }.await()

    if (result.isSuccess) {
        val data = result.data
        // Holds only the latest page, not the accumulated list; a failed result keeps it.
        backgroundList = data?.items
        val dialog = backgroundDialog!!
        if (dialog.isShowing) {
            // The first page replaces the shown items, later pages append to them.
            if (page == 1) {
                dialog.setItems(data?.items)
            } else {
                dialog.addItems(data?.items)
            }
        } else {
            // A hidden dialog always starts from this page's items, whatever page was asked for.
            dialog.show()
            dialog.setItems(data?.items)
        }
    } else {
        // A failed page ends the dialog's refresh or load-more; the next load-more asks for it again.
        backgroundDialog?.run { refreshLayout?.finishRefresh(); refreshLayout?.finishLoadMore(); if (page > 1) this.page-- }
    }
}
