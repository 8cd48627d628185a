/*
 * Confirm/cancel tips popup used as a gate before runtime permissions are requested. The static
 * requestPermissions checks the given permissions with PermissionUtils. Only when they are not all
 * granted does it show this popup with the tips text; when they are granted it calls onComfirm at
 * once and shows no popup. Inside the popup, either button forwards to the matching callback
 * method and then dismisses.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aliyun.svideo.common.utils.PermissionUtils;
import com.jalbetro.anime.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.XPopup;

public class PermissionTipsDialog extends CenterPopupView {

    private String message;
    private ConfirmCallback callback;
    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;

    private Context hostContext;

    /**
     * Called from the confirm and cancel buttons; onComfirm is also called directly by
     * requestPermissions when no permission is missing.
     */
    public interface ConfirmCallback {
        void onComfirm();

        void onCancle();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_common_tips;
    }


    /**
     * Leaves message and callback null, so the content text stays empty and both buttons only
     * dismiss.
     */
    public PermissionTipsDialog(@NonNull Context context) {
        super(context);
    }

    public PermissionTipsDialog(@NonNull Context context, String message, ConfirmCallback callback) {
        super(context);

        this.message = message;
        this.callback = callback;
    }

    /**
     * 动态权限申请
     *
     * @param permissions 权限列表
     */
    public static void requestPermissions(Context context, String tips, ConfirmCallback callback, String... permissions) {
        if (!PermissionUtils.checkPermissionsGroup(context, permissions)) {
            // Touching outside is disabled, so a tap beside the popup cannot close it without
            // either callback running.
            new XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(new PermissionTipsDialog(context, tips, callback)).show();
        } else {
            callback.onComfirm();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_comfirm);

        contentView.setText(message);

        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onComfirm();
                }
                dismiss();
            }
        });
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancle();
                }
                dismiss();
            }
        });
    }


}
