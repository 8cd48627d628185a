/*
 * Centered popup that offers an app update. It shows the content message, hides cancel when the
 * update is forced, and starts confirm in install mode if a non-empty destPath preference is
 * stored. Confirm either calls onInstall, or checks the network, calls onDownload with the
 * progress view and swaps the button row for the progress row. Cancel calls onCancle and
 * dismisses, and every dismissal posts an UpdateDialogDismissEvent on the default EventBus.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aliyun.svideo.common.utils.NetUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.UpdateDialogDismissEvent;
import com.jalbetro.anime.widget.HorizontalProgressView;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

import app.util.SpUtils;

import app.util.ToastUtils2;

public class UpdateDialog extends CenterPopupView {
    public Context context;
    public UpdateDialogListener listener;
    public String version;
    public String contentMessage;
    public boolean forceUpdate;

    public HorizontalProgressView progressView;
    public TextView titleText;
    public TextView confirmText;
    public TextView cancelText;
    public TextView contentText;
    public LinearLayout downloadLayout;
    public LinearLayout confirmLayout;

    public UpdateDialog(@NonNull Context context, String version, String contentMessage, boolean forceUpdate, UpdateDialogListener listener) {
        super(context);
        this.version = version;
        this.context = context;
        this.contentMessage = contentMessage;
        this.forceUpdate = forceUpdate;
        this.listener = listener;
    }

    public UpdateDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_update;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        titleText = findViewById(R.id.tv_title);
        downloadLayout = findViewById(R.id.ll_download);
        confirmLayout = findViewById(R.id.ll_update);
        contentText = findViewById(R.id.tv_content);
        cancelText = findViewById(R.id.tv_cancel);
        confirmText = findViewById(R.id.tv_comfirm);
        progressView = findViewById(R.id.horizontal_progress);

        // A forced update leaves no cancel path in the popup.
        if (forceUpdate) {
            cancelText.setVisibility(View.GONE);
        }

        downloadLayout.setVisibility(View.VISIBLE);
        confirmLayout.setVisibility(View.GONE);

        if (ObjectUtils.isNotEmpty(contentMessage)) {
            contentText.setText(contentMessage);
        }
        // SpUtils.get returns an Object; the cast throws if a non-String value is stored under
        // destPath.
        if (ObjectUtils.isNotEmpty((String)SpUtils.get("destPath"))){
            setShowInstall();
        }

        confirmText.setOnClickListener(v -> {
            if (null != listener) {
                // Install mode is detected by comparing the button's current text with the label
                // setShowInstall writes, so changing only one of the two strings breaks this
                // branch.
                if (confirmText.getText().equals("安装")) {
                    listener.onInstall();
                    return;
                } else {
                    // With no connection a toast is shown and the handler returns before
                    // onDownload, so the rows are not swapped; when connected, a toast names Wi-Fi
                    // or mobile data and the download proceeds.
                    if (NetUtils.isNetworkConnected(context)) {
                        if (NetUtils.isWifiConnected(context)) {
                            ToastUtils2.show("当前是Wi-Fi环境");
                        } else {
                            ToastUtils2.show("当前是数据流量环境");
                        }
                    } else {
                        ToastUtils2.show("请检查网络链接");
                        return;
                    }
                    listener.onDownload(progressView);
                }
            }
            // Reached after onDownload, or directly when listener is null; either way the progress
            // row replaces the button row.
            downloadLayout.setVisibility(View.GONE);
            confirmLayout.setVisibility(View.VISIBLE);

        });

        cancelText.setOnClickListener(v -> {
            if (null != listener) {
                listener.onCancle();
            }
            dismiss();

        });
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        EventBus.getDefault().post(new UpdateDialogDismissEvent());
    }

    public void setProgress() {
        // Start and end are both set to 60 before the animation is triggered.
        progressView.setEndProgress(60);
        progressView.setStartProgress(60);
        progressView.startProgressAnimation();
    }

    /**
     * Also resets the rows, so the relabelled button is visible even if the progress row had been
     * shown.
     */
    public void setShowInstall(){
        downloadLayout.setVisibility(View.VISIBLE);
        confirmLayout.setVisibility(View.GONE);
        confirmText.setText("安装");
    }

    public interface UpdateDialogListener {
        void onInstall();

        void onDownload(HorizontalProgressView progressBar);

        void onCancle();

    }
}
