/*
 * Shows a centered task-tips popup whose text comes from a PointTipsBean. showButtons picks the
 * layout: when true a cancel/confirm row is shown, and when false a single confirm button is shown
 * instead. Only the row's confirm button calls the listener, and every button, close included,
 * dismisses the popup.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.PointTipsBean;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 任务提示弹窗
 */
public class NanKangTaskTipsDialog extends CenterPopupView {

    public String primaryText;
    public String secondaryText;
    public boolean showButtons;
    public ConfirmListener listener;
    public PointTipsBean tipsBean;
    public Context context;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_nankang_task_tips;
    }

    public NanKangTaskTipsDialog(@NonNull Context context, PointTipsBean tipsBean,
                                 ConfirmListener listener) {
        super(context);
        this.context = context;
        this.tipsBean = tipsBean;
        this.showButtons = showButtons;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without a tips bean, the tips text view keeps its layout text.
        if (tipsBean != null) {
            ((TextView) findViewById(R.id.tv_tips_dot)).setText(tipsBean.getDescription());
        }

        // These two settings are opposite, so exactly one of the button row and the single confirm
        // button is visible.
        findViewById(R.id.ll_btn).setVisibility(showButtons ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_single_comfirm).setVisibility(showButtons ? View.GONE : View.VISIBLE);


        // 关闭按钮
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        // 单个确定.（无跳转）
        findViewById(R.id.tv_single_comfirm).setOnClickListener(view -> dismiss());
        // 取消
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        // 确定
        findViewById(R.id.tv_comfirm).setOnClickListener(view -> {

            if (listener != null) {
                // The listener runs before dismiss and may be null, in which case confirm only
                // closes the popup.
                listener.onComfirm();
            }
            dismiss();
        });


    }

    public interface ConfirmListener {
        void onComfirm();
    }

}
