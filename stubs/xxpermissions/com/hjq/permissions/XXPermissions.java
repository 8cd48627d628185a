// Stand-in for XXPermissions (com.hjq.permissions), written from the app's callers: a request chain
// (with/permission/interceptor/request), isGranted and startPermissionActivity, all answered from the
// Android permission state (checkSelfPermission, the system request dialog, the app's settings page).
package com.hjq.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * This stub never checks that the requested permissions are declared in the manifest, unlike
     * XXPermissions, which does so in debug mode and throws when one is missing.
     */
    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor hooks = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        hooks.launchPermissionRequest(findActivity(context), new ArrayList<>(permissions), callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (usesAllFilesAccess(context)) {
                return Environment.isExternalStorageManager();
            }
            return isGranted(context, Permission.Group.STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** MANAGE_EXTERNAL_STORAGE is a settings-page grant only on Android 11+ for apps targeting 11+. */
    static boolean usesAllFilesAccess(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R;
    }

    /** The runtime permissions that stand behind the requested names. */
    static List<String> runtimePermissions(Context context, List<String> permissions) {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            // On Android 11+ with a target of 11+, this name is dropped and nothing stands in for
            // it, so request never opens the all-files-access page; XXPermissions itself sends the
            // user to that settings page when MANAGE_EXTERNAL_STORAGE is requested.
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                if (!usesAllFilesAccess(context)) {
                    for (String storage : Permission.Group.STORAGE) {
                        if (!result.contains(storage)) result.add(storage);
                    }
                }
            } else if (!result.contains(permission)) {
                result.add(permission);
            }
        }
        return result;
    }

    /** Opens the system page where the given permissions can be granted by hand. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent;
        if (permissions != null && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE) && usesAllFilesAccess(context)) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        }
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("XXPermissions needs an Activity context");
    }
}
