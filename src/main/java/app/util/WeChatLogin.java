/*
 * Asks the Umeng share SDK for the user's WeChat profile. On success it stores the name, openid,
 * unionid and icon URL in blankj SPUtils and hands the same values, with the type code "1", to the
 * caller's listener. Errors are ignored, and cancelling only shows a toast.
 */
package app.util;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.jalbetro.anime.mvp.bean.OnOtherBindListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;


public class WeChatLogin {
    public static void bindWeChat(Activity activity,OnOtherBindListener listener){
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // Runs as the request starts, passing the platform so the helper can check whether
                // the app is installed.
                ShareUtils.promptIfNotInstalled(activity,share_media);
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Values are stored as the map returns them, so any missing entry is saved as
                // null; the name goes under the "nickName" key.
                SPUtils.getInstance().put("nickName", map.get("name"));
                SPUtils.getInstance().put("openid", map.get("openid"));
                SPUtils.getInstance().put("unionid", map.get("unionid"));
                SPUtils.getInstance().put("iconurl", map.get("iconurl"));
                // A null listener is allowed, and the profile is still saved.
                if (listener != null)
                    listener.OnBindListener("1", map.get("openid"),
                            map.get("unionid"), map.get("name"), map.get("iconurl"));
            }
            // Errors are dropped, so the caller's listener hears nothing on failure.
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtils2.show("取消");
            }
        });
    }
}
