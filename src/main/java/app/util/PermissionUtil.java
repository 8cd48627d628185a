/*
 * Requests Android runtime permissions through XXPermissions and reports success to a
 * PermissionCallback. If every permission is already granted the callback fires at once with all
 * set to true; otherwise the request goes out with a PermissionInterceptor attached. The callback
 * is reached only when all requested permissions end up granted, and denials are only logged.
 */
package app.util;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import app.interceptor.PermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

public class PermissionUtil {

    // 定义一个回调接口
    public interface PermissionCallback {
        void onGranted(List<String> permissions, boolean all);
    }

    /**
     * callback may be null. A partial grant (all false) or a denial never reaches the callback, so
     * callers get no signal in those cases.
     */
    public static void requestPermissions(
            Activity activity, PermissionCallback callback, String... permissions) {
        if (XXPermissions.isGranted(activity, permissions)) {
            if (callback != null) {
                // 已经有权限了，直接调用回调
                callback.onGranted(Arrays.asList(permissions), true);
            }
            return;
        }
        XXPermissions.with(activity)
                .permission(permissions)
                .interceptor(new PermissionInterceptor())
                .request(
                        new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    DebugLog.logError(null, "被永久拒绝授权，请手动授予读取权限");
                                } else {
                                    DebugLog.logError(null, "获取读取权限失败");
                                }
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    if (callback != null) {
                                        // 全部授权后通知回调
                                        callback.onGranted(permissions, all);
                                    }
                                }
                            }
                        });
    }
}
