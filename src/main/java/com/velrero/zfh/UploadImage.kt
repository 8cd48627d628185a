/*
 * Uploads an image file, then either passes the returned id and path to the activity or dismisses
 * its dialog.
 */
package com.velrero.zfh

import com.velrero.net.net.ApiInterface
import com.velrero.net.net.ApiManager
import app.interceptor.RequestBodyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

suspend fun CoroutineScope.uploadImage(file: File, activity: BlessEditActivity) {
    // No extra form fields are supplied with the file.
    val map = HashMap<String, String>()
    val partMap = RequestBodyFactory.buildWithFile(
        ApiInterface.uploadAttachment,
        map,
        file
    )
    val response = async(Dispatchers.IO) {
        // runCatching turns any upload exception into null, so a failed upload takes the dismiss
        // branch below.
        runCatching { ApiManager.api.uploadAttachment(partMap) }.getOrNull()
    }.await()
    if (response != null && response.isSuccess) {
        activity.createdBless(
            response.data?.id,
            response.data?.path
        )
    } else {
        activity.dissMissDialog()
    }
}
