/*
 * Runs the in-app update flow: it compares the cached server version with the installed version
 * code, shows the update dialog, downloads the package on a background thread and hands it to the
 * system installer. checkUpdate must run first, because it stores the Context and SafeHandler that
 * every later step uses to post work back to the handler's thread. Download progress and
 * completion are posted through that handler. The finished path is saved under the "destPath"
 * preference key so that a dialog shown before installation can still find the package. On Android
 * 8.0 and later, checkAndInstall asks for the install permission before openInstaller clears that
 * key and launches the installer.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.jalbetro.anime.base.interfaces.AppInterfaces;
import com.jalbetro.anime.mvp.bean.UserGlobal;
import com.jalbetro.anime.mvp.new_bean.VersionInfoBean;
import com.jalbetro.anime.ui.activity.AndroidOPermissionActivity;
import com.jalbetro.anime.ui.dialog.UpdateDialog;
import com.jalbetro.anime.widget.HorizontalProgressView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;


@SuppressLint("WorldReadableFiles")
public class AppUpdater {
    /**
     * Set whenever the dialog is shown; after a successful download it is dismissed for optional
     * updates or switched to its install state for forced ones.
     */
    public UpdateDialog updateDialog;
    public Context context;
    public HorizontalProgressView progressView;
    public TextView progressText;
    /**
     * Filled by startDownload; the dialog's install action prefers this field over the saved
     * preference value whenever it is non-null.
     */
    public String destPath; // 下载到的本地路径
    /**
     * Reset to 0 at the start of each download, then read by the progress runnables on the
     * handler's thread.
     */
    public long downloadedBytes = 0; // 已下载的字节数

    /**
     * Stored by checkUpdate; every post in the class goes through it, so it must be set before
     * showUpdateDialog or startDownload runs.
     */
    public SafeHandler callbackHandler;

    /**
     * 检查更新。
     */
    public void checkUpdate(Context context, SafeHandler handler, boolean isShowToast) {
        callbackHandler = handler;
        this.context = context;
        try {
            if (AppUpdater.hasNewVersion(context)) {
                // The dialog is posted rather than shown directly, and showUpdateDialog posts once
                // more, so the dialog appears after two handler turns.
                callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The bean is read again when the runnable runs, and no dialog is shown if
                        // it is null at that point.
                        if (UserGlobal.mVersionInfoBean != null)
                            showUpdateDialog();
                    }
                });

            } else {
                // With isShowToast false, an up-to-date result stays silent.
                if (isShowToast) {
                    ToastUtils2.show("当前已是最新版本");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否有新版本。
     *
     * @param context 上下文
     * @return true为有新版本
     */
    public static boolean hasNewVersion(Context context) {
        int currentVersionCode = DeviceUtils.getVersionCode(context);
        boolean isHaveNewVersion = true;
        VersionInfoBean versionInfo = UserGlobal.mVersionInfoBean;
        // Example: server version 12 against installed 11 gives true, and 11 against 11 gives
        // false; a null bean always counts as no update.
        if (versionInfo != null) {
            if (versionInfo.getVersion() > currentVersionCode) {//有新版本
                isHaveNewVersion = true;
            } else {
                isHaveNewVersion = false;
            }
        } else {
            isHaveNewVersion = false;
        }
        return isHaveNewVersion;
    }

    /**
     * 显示更新弹窗。
     */
    public void showUpdateDialog() {
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                // The path saved by an earlier download is captured when the dialog is built and
                // is used only when the destPath field is still null.
                String destPath = (String) SpUtils.get("destPath");
                updateDialog = DialogLauncher.showUpdateDialog(context, "", "", UserGlobal.mVersionInfoBean.isForceUpdate(),
                        new UpdateDialog.UpdateDialogListener() {
                            @Override
                            public void onInstall() {//安装
                                // Install runs only if one of the two paths is non-empty.
                                if (ObjectUtils.isNotEmpty(destPath) || ObjectUtils.isNotEmpty(AppUpdater.this.destPath)) {
                                    AppUpdater.checkAndInstall(context, callbackHandler, AppUpdater.this.destPath == null ? destPath : AppUpdater.this.destPath, "application/vnd.android.package-archive");
                                }
                            }

                            @Override
                            public void onDownload(HorizontalProgressView horizontalProgressView) {//下载
                                // The dialog's progress view is kept so that the progress
                                // runnables posted by downloadFile can update it.
                                progressView = horizontalProgressView;
                                startDownload(UserGlobal.mVersionInfoBean.getDownloadUrl());
                            }

                            @Override
                            public void onCancle() {

                            }
                        });
            }
        });
    }

    /**
     * 开始下载
     */
    public final void startDownload(final String url) {
        // The file name is fixed, so each download overwrites the previous package at
        // update/SampleApp.apk under the app's external Downloads directory.
        destPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "update/SampleApp.apk";

        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "update/");
        // The folder must exist before FileOutputStream can create the file; the result of mkdirs
        // is not checked.
        if (!file.exists()) {//父文件夹不存在，则创建
            file.mkdirs();
        }
        // Network I/O runs on a new thread, and all view and dialog work goes back through
        // callbackHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isOk = downloadFile(url, destPath);
                if (isOk) {
                    callbackHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The path is saved before installing, so a later dialog can find the
                            // package if installation does not start now, for example while
                            // permission is pending.
                            SpUtils.put("destPath", destPath);
                            if (updateDialog != null) {
                                // Optional updates close the dialog; forced updates keep it open
                                // in its install state so the user can retry installation.
                                if (!UserGlobal.mVersionInfoBean.isForceUpdate()) {
                                    updateDialog.dismiss();
                                } else {
                                    updateDialog.setShowInstall();
                                }

                            }
                            checkAndInstall(context, callbackHandler, destPath, "application/vnd.android.package-archive");

                        }
                    });
                } else {
                    ToastUtils2.show("升级失败,请稍后在试");
                }
            }
        }).start();
    }

    /**
     * 通过url链接下载File。
     *
     * @param spec     目标链接
     * @param filePath 目标本地文件路径
     * @return 如下载到本地则返回true，没有返回false
     */
    public final boolean downloadFile(String spec, String filePath) {
        boolean flag = false;
        BufferedInputStream bin = null;
        FileOutputStream fout = null;
        InputStream input = null;
        try {
            URL url = new URL(spec);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Asks for an unencoded body so that getContentLength matches the bytes actually read
            // and the percentage stays consistent.
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.setConnectTimeout(5000);
            // Read before the body is opened; HttpURLConnection reports -1 when the server sends
            // no length.
            final int contentLength = conn.getContentLength();
            input = conn.getInputStream();
            fout = new FileOutputStream(filePath);
            bin = new BufferedInputStream(input);
            byte[] buffer = new byte[1024];
            downloadedBytes = 0;
            int length = -1;
            while ((length = bin.read(buffer)) != -1) {
                fout.write(buffer, 0, length);
                // 更新已下载的字节数，并回调
                downloadedBytes += length;
                // One runnable is posted per chunk of up to 1024 bytes, and each reads
                // downloadedBytes when it runs, not when it was posted. Example: 512000 of 1024000
                // bytes gives 512000 * 100 / 1024000 = 50.
                callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        long progress = (downloadedBytes * 100 / contentLength);
                        if (progressView != null)
                            progressView.setProgress(Math.abs(progress));
                    }
                });
            }
            // Reached only when the read loop hits end of stream without an exception; any failure
            // leaves the flag false.
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed only if it was opened, so a failure at connect time skips the
            // ones that were never created.
            try {
                if (fout != null) {
                    fout.close();
                }
                if (bin != null) {
                    bin.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return flag;
    }


    /**
     * 检测是否有安装权限后，安装文件。
     *
     * @param context  上下文
     * @param handler  回调所用的 Handler
     * @param path     文件路径
     * @param fileType 文件类型
     */
    public static void checkAndInstall(Context context, SafeHandler handler, String path, String fileType) {
        //8.0 需要动态申请安装权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Since Android 8.0, installing packages needs the user's per-app "install unknown
            // apps" permission.
            boolean install = context.getPackageManager().canRequestPackageInstalls();
            if (!install) {//检测是否有安装权限
                // The callback is registered before the permission activity starts. A result of
                // "1" continues to the installer, "2" shows a failure toast, and null or any other
                // value is ignored.
                ActivityStarter.registerCallback(context, AndroidOPermissionActivity.class, new AppInterfaces.ActivityCallBackInterface() {
                    @Override
                    public void callback(Object obj) {
                        if (obj == null) return;
                        if ("1".equals(obj.toString())) {
                            openInstaller(context, path, fileType);
                        } else if ("2".equals(obj.toString())) {
                            //获取失败
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils2.show("授权失败，无法安装应用");
                                }
                            });

                        }
                    }
                }, true);
                // NEW_TASK lets a non-Activity context, such as the application context, start the
                // activity.
                Intent intent = new Intent(context, AndroidOPermissionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                openInstaller(context, path, fileType);
            }
        } else {
            // Below Android 8.0 there is no runtime install permission, so the installer opens
            // directly.
            openInstaller(context, path, fileType);
        }

    }


    /**
     * 安装文件。
     *
     * @param context  上下文
     * @param path     文件路径
     * @param fileType 文件类型
     * @see #checkAndInstall
     */
    public static void openInstaller(Context context, String path, String fileType) {
        // 清除已保存的安装包路径
        SpUtils.remove("destPath");
        // The saved key is removed before the install attempt, even if the launch below then
        // fails.
        File file = new File(path);

        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "com.jalbetro.anime.fileprovider", file);
                Log.d("mytest", "7.0" + uri.toString());
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, fileType);
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures, such as a path outside the provider's configured roots, are only printed
            // and do not reach the caller.
            e.printStackTrace();
        }
    }
}
