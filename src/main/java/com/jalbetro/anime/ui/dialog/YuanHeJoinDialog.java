/*
 * Asks the user to join, showing a title, a time text and, unless hidden, a code input. Confirm
 * hands the entered code to InputCallback, or an empty string when the input is hidden. Cancel
 * only dismisses.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.R;

import app.util.ToastUtils2;

public class YuanHeJoinDialog extends BaseCenterPopupView {

    public Context context;

    public String title;
    public String timeText;
    public InputCallback inputCallback;
    public boolean hideCodeInput;
    public boolean pendingFlag;
    public EditText codeInput;

    /**
     * When hideCodeInput is true, confirm never needs a code and always succeeds.
     */
    public YuanHeJoinDialog(@NonNull Context context, String title, String timeText, boolean hideCodeInput, InputCallback inputCallback) {
        super(context);
        this.context = context;
        this.title = title;
        this.timeText = timeText;
        this.hideCodeInput = hideCodeInput;
        this.inputCallback = inputCallback;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_time)).setText(timeText);

        codeInput = findViewById(R.id.et_code);
        // GONE removes the field from the layout. Confirm then skips the empty-code check.
        if (hideCodeInput) {
            codeInput.setVisibility(View.GONE);
        }

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YuanHeJoinDialog.this.dismiss();
            }
        });


        findViewById(R.id.tv_comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only when the input is accepted, before the callback runs.
                if (hideCodeInput || !StringUtils.isEmpty(codeInput.getText().toString())) { YuanHeJoinDialog.this.dismiss(); }
                // With the field hidden, the callback gets "" and not the field's text.
                if (hideCodeInput) {
                    if (inputCallback != null) { inputCallback.onInput(""); }
                    return;
                }
                // StringUtils.isEmpty checks only for null or zero length. A blank field shows a
                // toast and returns while the dialog stays open and no callback runs. A code made
                // only of spaces counts as non-empty.
                if (StringUtils.isEmpty(codeInput.getText().toString())) {
                    ToastUtils2.show("请输入口令");
                    return;
                }
                // The code is passed exactly as typed, without trimming.
                if (inputCallback != null) { inputCallback.onInput(codeInput.getText().toString()); }
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_yuanhe_join;
    }

    public interface InputCallback { public void onInput(String input); }
}
