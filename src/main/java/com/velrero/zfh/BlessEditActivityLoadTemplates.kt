package com.velrero.zfh

import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun BlessEditActivity.loadTemplateData(scope: CoroutineScope, page: Int) {
    val paramsMap = HashMap<String, String>()
    paramsMap["page"] = page.toString()
    paramsMap["page_size"] = 30.toString()
    val requestBody = RequestBodyFactory.create(ApiInterface.templateList, paramsMap)
    // Runs on the IO dispatcher and suspends here until the list arrives.
    val result = scope.async(Dispatchers.IO) {
        ApiManager.api.templateList(requestBody)
    }.await()

    if (result.isSuccess) {
        val data = result.data
        // Replaced by each page's items, so earlier pages are not kept here.
        templeteList = data?.items
        val dialog = templateDialog!!
        if (dialog.isShowing) {
            // The first page replaces the shown items, later pages append to them.
            if (page == 1) {
                dialog.setItems(data?.items)
            } else {
                dialog.addItems(data?.items)
            }
        } else {
            // Opening the dialog resets it to these items even for page numbers above 1.
            dialog.show()
            dialog.setItems(data?.items)
        }
    } else {
        // A failed page ends the dialog's refresh or load-more; the next load-more asks for it again.
        templateDialog?.run { refreshLayout?.finishRefresh(); refreshLayout?.finishLoadMore(); if (page > 1) this.page-- }
    }
}
