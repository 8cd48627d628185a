/*
 * Redeems an exchange code that is either typed in or read by scanning a QR code with the camera.
 * Scanning first asks for camera permission, then launches the capture screen through an
 * activity-result launcher, which writes the scanned text into the input field. Submitting sends
 * the code to the presenter. On a successful reply it posts OpenVipSuccessEvent so other screens
 * can refresh, and shows a toast. The top-right text opens the exchange history.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.OpenVipSuccessEvent;
import com.jalbetro.anime.mvp.new_bean.ExchangeCodeBean;
import com.jalbetro.anime.mvp.presenter.ChangeCodePresenter;
import com.jalbetro.anime.mvp.view.ChangeCodeView;
import com.jalbetro.anime.utils.MyActivityResultContracts;
import com.google.zxing.activity.CaptureActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.util.DebugLog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.interceptor.PermissionInterceptor;

public class ChangeCodeActivity extends BaseWhiteActivity<ChangeCodePresenter> implements ChangeCodeView {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.tv_change)
    public TextView tvChange;
    /**
     * Contract used to launch the capture screen and turn its result into the scanned text.
     */
    public MyActivityResultContracts myActivityResultContracts = new MyActivityResultContracts();
    public ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    public void changeSuccess(BaseModel<ExchangeCodeBean> data) {
        if (data.getData() != null){
            String code = data.getData().code;
            // Broadcasts the VIP change so subscribers elsewhere can reload membership state.
            EventBus.getDefault().post(new OpenVipSuccessEvent());
            ToastUtils.show(mContext,"兑换成功！请到会员中心查看");
        }
    }

    @Override
    public void initData() {
        // AndroidX requires result launchers to be registered before the activity is started, so
        // this happens during setup and not in the scan click. A null result means no text came
        // back, and the field keeps its current contents.
        activityResultLauncher = registerForActivityResult(myActivityResultContracts, o -> {
            if (o != null) {
                etCode.setText((String) o);
            }
        });
        tvTitle.setText("兑换码兑换");
        tvRight.setTextColor(getResources().getColor(R.color.text_submain));
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ChangeHistoryActivity.class));
            }
        });
    }

    @Override
    public ChangeCodePresenter createPresenter() {
        return new ChangeCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_code;
    }

    @OnClick({R.id.iv_scan, R.id.tv_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // The camera permission goes through PermissionInterceptor before the request is
                // made. The capture screen is launched only from onGranted.
                XXPermissions.with(mContext).permission("android.permission.CAMERA").interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> deniedPermissions, boolean hasPermanentDenied) {
                        // After a permanent denial the system will not ask again, so the user is
                        // sent to the app's permission settings instead.
                        if (hasPermanentDenied) {
                            DebugLog.logError(null, "被永久拒绝授权，请手动授予相机权限");
                            XXPermissions.startPermissionActivity(mContext, deniedPermissions);
                        } else {
                            DebugLog.logError(null, "获取读取相机失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean isAllGranted) {
                        Intent intent=new Intent(mContext, CaptureActivity.class);
                        activityResultLauncher.launch(intent);
                    }
                });
                break;
            case R.id.tv_change:
                // Only empty input is rejected. Whitespace counts as characters and is sent to the
                // presenter as typed.
                if (etCode.getText().toString().length() == 0) {
                    ToastUtils.show(mContext, "请输入兑换码");
                    return;
                } else {
                    mPresenter.changeCode(etCode.getText().toString());
                }
                break;
        }
    }
}
