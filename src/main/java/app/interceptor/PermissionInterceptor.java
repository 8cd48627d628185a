package app.interceptor;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 权限请求拦截器：被拒绝时先提示用户，再把结果交给调用方的回调。
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                        List<String> deniedPermissions, boolean never,
                                        OnPermissionCallback callback) {
        // A permanent denial can only be undone in the system settings, so the hint says so.
        ToastUtils.showShort(never ? "权限被永久拒绝，请在系统设置中手动授予" : "授权失败，请正确授予权限");
        IPermissionInterceptor.super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, never, callback);
    }
}
