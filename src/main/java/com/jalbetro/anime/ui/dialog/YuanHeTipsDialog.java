/*
 * Shows a centred XPopup tip dialog whose layout is picked from the game address and whose text
 * comes from the constructor. The showButtons flag chooses between a cancel/confirm pair and a
 * single confirm button. The close icon, the single confirm button and cancel only dismiss, while
 * the pair's confirm button first calls the optional ConfirmListener and then dismisses.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.GameAddressEnum;
import com.jalbetro.anime.utils.ButtonClickAnmiUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class YuanHeTipsDialog extends CenterPopupView {


    public Context context;
    public String content;
    public boolean showButtons;
    public String gameAddress;
    public ConfirmListener confirmListener;

    public YuanHeTipsDialog(@NonNull Context context, String content, boolean showButtons, String gameAddress, ConfirmListener confirmListener) {
        super(context);
        this.context = context;
        this.content = content;
        this.showButtons = showButtons;
        this.gameAddress = gameAddress;
        this.confirmListener = confirmListener;
    }

    /**
     * Compares the stored address against each enum description; an address matching neither, null
     * included, falls back to the yuanhe layout, so both layouts need every view id looked up in
     * onCreate.
     */
    @Override
    public int getImplLayoutId() {
        if (GameAddressEnum.YUANHE.getDesc().equals(gameAddress)) {
            return R.layout.dialog_yuanhe_tips;
        } else if (GameAddressEnum.NANKANG.getDesc().equals(gameAddress)) {
            return R.layout.dialog_nankang_tips;
        }
        return R.layout.dialog_yuanhe_tips;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.tv_cancel));
        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.tv_comfirm));

        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(content);
        // Exactly one button area is visible: with showButtons true the row is shown and the
        // single confirm hidden, and the reverse when false.
        findViewById(R.id.ll_btn).setVisibility(showButtons ? VISIBLE : GONE);
        findViewById(R.id.tv_single_comfirm).setVisibility(showButtons ? GONE : VISIBLE);

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.tv_single_comfirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.tv_comfirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be null, in which case this button just closes the dialog like
                // the others.
                if (confirmListener != null) {
                    confirmListener.onComfirm();
                }
                dismiss();
            }
        });
    }

    /**
     * Callback fired only by the pair's confirm button, before the dialog is dismissed.
     */
    public interface ConfirmListener {
        void onComfirm();
    }
}
