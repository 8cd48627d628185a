package com.jalbetro.anime.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.almevio.framework.utils.PayListenerUtils;
import com.jalbetro.anime.mvp.bean.WXPaySuccessEvent;
import com.jalbetro.anime.wx.WXAPI;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import app.util.ToastUtils2;

/**
 * WeChat Pay's result. Only a response that WeChat reports as paid (ERR_OK) counts as paid: it is
 * posted as WXPaySuccessEvent and reported to the shop's PayListenerUtils; a cancel or an error is
 * reported as such. The screen shows nothing and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPI.getWxApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!WXAPI.getWxApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayListenerUtils payListeners = PayListenerUtils.getInstance(this);
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils2.show("支付成功");
                EventBus.getDefault().post(new WXPaySuccessEvent());
                payListeners.notifySuccess();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils2.show("支付已取消");
                payListeners.notifyCancel();
            } else {
                ToastUtils2.show("支付失败");
                payListeners.notifyError();
            }
        }
        finish();
    }
}
