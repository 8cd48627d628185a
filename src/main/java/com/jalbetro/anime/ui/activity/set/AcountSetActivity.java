/*
 * Runs the account settings page: it shows the stored user's phone number masked and whether a
 * WeChat account is bound, lets the user bind or unbind WeChat, open phone binding, and start
 * account deletion. userInfo is reloaded from SpUtils in every onResume and, after each successful
 * bind or unbind reported through OtherBindPresenter, is updated and written back under the same
 * key. Binding runs in steps: a tap calls WXAPI.authWx, the resulting WXAuthSuccessEvent is
 * delivered on the main thread, its code goes to mPresenter.otherBind, and otherBindSuccess
 * updates the row. Account deletion either confirms and calls the presenter directly or hands off
 * to ChangeMobileActivity.
 */
package com.jalbetro.anime.ui.activity.set;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.WXAuthSuccessEvent;
import com.jalbetro.anime.mvp.new_bean.AuthBindBean;
import com.jalbetro.anime.mvp.presenter.OtherBindPresenter;
import com.jalbetro.anime.mvp.view.OtherBindView;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.login.BindNewMobilActivity;
import com.jalbetro.anime.ui.activity.login.ChangeMobileActivity;
import com.jalbetro.anime.ui.dialog.CommonTipsDialog;
import com.jalbetro.anime.wx.WXAPI;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import app.util.SpUtils;

import app.util.ToastUtils2;

import app.util.ClickUtils;
import app.util.DebugLog;
import app.util.DialogLauncher;
import app.util.ShareUtils;
import app.util.UserSessionUtils;

public class AcountSetActivity extends BaseWhiteSetActivity<OtherBindPresenter> implements OtherBindView {
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_mobile_bind)
    public TextView tv_mobile_bind;
    @BindView(R.id.tv_weixin_bind)
    public TextView tv_weixin_bind;
    @BindView(R.id.tv_qq_bind)
    public TextView tv_qq_bind;
    @BindView(R.id.tv_weibo_bind)
    public TextView tv_weibo_bind;

    @BindView(R.id.tv_mobile_bind_value)
    public TextView tv_mobile_bind_value;
    @BindView(R.id.tv_weixin_bind_value)
    public TextView tv_weixin_bind_value;
    @BindView(R.id.tv_qq_bind_value)
    public TextView tv_qq_bind_value;
    @BindView(R.id.tv_weibo_bind_value)
    public TextView tv_weibo_bind_value;

    /**
     * Loaded in onResume, which runs before any click reaches this page; the bind callbacks modify
     * it and save it back with SpUtils.
     */
    private UserInfo userInfo;
    /**
     * Platform name of the last bind action, set to "wechat" by the WeChat row; authListener
     * compares against it.
     */
    private String type;

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.acount_set));
        // The share configuration is set so that getPlatformInfo performs authorization each time
        // it is called rather than reusing an earlier one.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(AcountSetActivity.this).setShareConfig(config);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives platform results through this forwarding; without it the auth
        // listeners would not be called back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the flag here lets one WeChat authorization be accepted per visit to the page.
        isAuthLogin = false;
        userInfo = (UserInfo) SpUtils.get("userInfo");
        String mobile = userInfo.getMobile();
        if (mobile != null && mobile.length() == 11) {
            // Eleven-digit numbers keep the first three and last four digits, e.g. "12345678901"
            // becomes "123****8901"; any other length, or no number, relabels the action as bind
            // instead.
            mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
            tv_mobile_bind_value.setText(mobile);
        } else {
            tv_mobile_bind.setText("绑定");
        }
        // A missing bind info object is treated the same as an unbound WeChat account.
        if (userInfo.getBindInfo() != null) {
            if (userInfo.getBindInfo().isWechat_bind()) {
                tv_weixin_bind_value.setVisibility(View.VISIBLE);
                tv_weixin_bind_value.setText(TextUtils.isEmpty(userInfo.getBindInfo().getWechat_name()) ? "" : userInfo.getBindInfo().getWechat_name());
                tv_weixin_bind.setText("解绑");
            } else {
                tv_weixin_bind_value.setVisibility(View.GONE);
                tv_weixin_bind.setText("绑定");
            }
        } else {
            tv_weixin_bind_value.setVisibility(View.GONE);
            tv_weixin_bind.setText("绑定");
        }
    }

    @Override
    public OtherBindPresenter createPresenter() {
        return new OtherBindPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_acount_set;
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }

    private void otherLogin(String type) {
        // Maps "wechat", "weibo" and "qq" to their share platforms; any other value starts
        // nothing.
        if (type.equals("wechat")) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener2);
        } else if (type.equals("weibo")) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener2);
        } else if (type.equals("qq")) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener2);
        }
    }

    @OnClick({R.id.tv_mobile_bind, R.id.tv_weixin_bind, R.id.tv_weibo_bind, R.id.tv_qq_bind})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_mobile_bind:
                if (!ClickUtils.isFastClick(R.id.tv_mobile_bind)) {
                    startActivity(new Intent(AcountSetActivity.this, BindNewMobilActivity.class));
                }
                break;
            case R.id.tv_weixin_bind:
                if (!ClickUtils.isFastClick(R.id.tv_weixin_bind)) {
                    type = "wechat";
                    // A bound account is unbound on the server; otherwise, with or without bind
                    // info, WeChat authorization starts and its result arrives later as
                    // WXAuthSuccessEvent.
                    if (userInfo.getBindInfo() != null) {
                        if (userInfo.getBindInfo().isWechat_bind()) {
                            mPresenter.cancelBind(type);
                        } else {
                            WXAPI.authWx(mContext);
                        }
                    } else {
                        WXAPI.authWx(mContext);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WXAuthSuccessEvent(WXAuthSuccessEvent event) {
        // Only the first event after onResume is sent to the presenter, so a repeated event does
        // not bind twice with the same code.
        if (!isAuthLogin) {
            isAuthLogin = true;
            mPresenter.otherBind(event.code);
        }
    }

    public boolean isAuthLogin = false;
    /**
     * Reports an unbind through the share SDK: on completion it resets the WeChat row when type is
     * "wechat", saves userInfo and shows a success toast; errors and cancellation hide the loading
     * indicator started in onStart.
     */
    public UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            ShareUtils.promptIfNotInstalled(mContext, platform);
            showLoading();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            if (type.equals("wechat")) {
                tv_weixin_bind.setText("绑定");
                tv_weixin_bind_value.setText("");
            }
            SpUtils.put("userInfo", userInfo);
            ToastUtils2.show("成功解绑");
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            hideLoading();
            ToastUtils2.show("解绑失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideLoading();
            ToastUtils2.show("取消了：");
        }
    };
    /**
     * Listener used by otherLogin; it checks that the platform app is installed before
     * authorization and reports failure or cancellation with a toast.
     */
    public UMAuthListener authListener2 = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            ShareUtils.promptIfNotInstalled(mContext, platform);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils2.show("失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils2.show("取消");
        }
    };

    @Override
    public void otherBindSuccess(BaseModel<AuthBindBean> model) {
        DebugLog.logInfo("第三方绑定成功: " + String.valueOf(model.getData()));
        // The row switches to bound only when the response carries auth data; otherwise it is
        // shown as unbound.
        if (model.getData() != null && model.getData().getAuth_data() != null) {
            tv_weixin_bind_value.setVisibility(View.VISIBLE);
            tv_weixin_bind_value.setText(model.getData().getAuth_data().getName());
            tv_weixin_bind.setText("解绑");
            // Bind info is created when absent so the name and bound flag can be stored and saved.
            if (userInfo.getBindInfo() == null) {
                userInfo.setBindInfo(new UserInfo.BindInfoBean());
            }
            userInfo.getBindInfo().setWechat_name(model.getData().getAuth_data().getName());
            userInfo.getBindInfo().setWechat_bind(true);
            SpUtils.put("userInfo", userInfo);
            ToastUtils2.show("绑定成功");
        } else {
            tv_weixin_bind_value.setVisibility(View.GONE);
            tv_weixin_bind.setText("绑定");
        }
    }

    @Override
    public void cancelBindSuccess(BaseModel model) {
        DebugLog.logInfo("第三方解绑成功: " + model.getData());
        ToastUtils2.show("解绑成功");
        tv_weixin_bind_value.setVisibility(View.GONE);
        tv_weixin_bind.setText("绑定");
        // Both the flag and the name are cleared so the next onResume shows the row as unbound.
        userInfo.getBindInfo().setWechat_bind(false);
        userInfo.getBindInfo().setWechat_name("");
        SpUtils.put("userInfo", userInfo);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        ToastUtils2.show(message);
    }

    @OnClick(R.id.ll_acount_cancel)
    public void cancelAcount() {
        // Without a phone number on the account, deletion is confirmed in a dialog and sent
        // directly; with one, ChangeMobileActivity is opened with the number and the true flag
        // instead.
        if (userInfo != null && StringUtils.isEmpty(userInfo.getMobile())) {
            DialogLauncher.showCommonTipsDialog(mContext, "温馨提示", "注销后，账号将无法登录，账号内资产将无法找回", "确认注销", "取消", new CommonTipsDialog.ConfirmListener() {
                @Override
                public void onCancle() {

                }

                @Override
                public void onComfirm() {
                    mPresenter.cancelAcount();
                }
            });
            return;
        }
        ChangeMobileActivity.lauchActivity(mContext, true, userInfo.getMobile());
    }

    @Override
    public void cancelAcountSuccess(BaseModel baseModel) {
        // After the session is cleared, MainActivity is restarted in a new task that replaces
        // every existing activity.
        UserSessionUtils.logout(mContext, false);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

}
