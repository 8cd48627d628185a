/*
 * Contract for the app's network and image backend: SDK setup, showing an image in an ImageView,
 * GET and POST calls that report through ApiCallback or ApiUploadCallback, and file upload under a
 * given part name. IntegralManager keeps one implementation and hands it to callers.
 */
package app.imagekit;

import android.content.Context;
import android.widget.ImageView;

import app.api.ApiCallback;
import app.api.ApiUploadCallback;

import java.io.File;
import java.util.HashMap;

public interface ImageLoader {

    void initSdk(Context mContext,String app_id,String app_key,String channel_name);

    void displayImage(Object url, ImageView target);

    void requestGet(HashMap<String, String> fromHashMap, ApiCallback apiCallback);

    void requestPost(HashMap<String, String> fromHashMap, ApiCallback apiCallback);

    void requestGetWithCallback(HashMap<String, String> fromHashMap, ApiUploadCallback apiCallback);

    void requestPostWithCallback(HashMap<String, String> fromHashMap, ApiCallback apiCallback);

    /**
     * @param fromHashMap 参数
     * @param filePartName 文件Key
     * @param file  上传文件
     * @param apiUploadCallback 回调
     */
    void uploadFile(HashMap<String,String> fromHashMap,String filePartName, File file, ApiUploadCallback apiUploadCallback);
}
