/*
 * Center popup that collects a game code from the user and hands it to a JoinCallback. onCreate
 * wires the close icon to dismiss and keeps the confirm view's enabled state tied to whether the
 * input is empty. On confirm it dismisses the popup and then passes the typed text to the
 * callback.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;

public class MeiShanJoinGameCodeDialog extends BaseCenterPopupView {


    private Context hostContext;

    /**
     * Receives the entered code untrimmed, exactly as the EditText holds it.
     */
    public interface JoinCallback {

        void onJoin(String code);
    }

    private JoinCallback callback;
    private EditText codeEditText;
    private TextView confirmView;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_meishan_join_game_code;
    }

    /**
     * The callback may be null, in which case confirming only closes the popup.
     */
    public MeiShanJoinGameCodeDialog(@NonNull Context context, JoinCallback callback) {
        super(context);
        this.hostContext = context;
        this.callback = callback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        codeEditText = findViewById(R.id.et_code);
        confirmView = findViewById(R.id.tv_comfirm);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The confirm button is only usable once a code has been entered
                confirmView.setEnabled(editable.length() != 0);
            }
        });
        findViewById(R.id.tv_comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss is requested before the callback runs, and the code is still read from
                // codeEditText after that request.
                dismiss();
                if (callback != null) {
                    callback.onJoin(codeEditText.getText().toString());
                }
            }
        });
    }
}
