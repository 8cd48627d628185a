// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.view.softinput),
// written for this project: the bottom input for writing a danmaku and sending it.
package com.aliyun.player.alivcplayerexpand.view.softinput;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class SoftInputDialogFragment extends DialogFragment {

    public interface OnBarrageSendClickListener {
        void onBarrageSendClick(String danmu);
    }

    private OnBarrageSendClickListener mListener;

    public static SoftInputDialogFragment newInstance() {
        return new SoftInputDialogFragment();
    }

    public void setOnBarrageSendClickListener(OnBarrageSendClickListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(inflater.getContext());
        row.setBackgroundColor(Color.WHITE);
        row.setPadding(24, 16, 24, 16);
        final EditText input = new EditText(inflater.getContext());
        input.setHint("发个友善的弹幕见证当下");
        row.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView send = new TextView(inflater.getContext());
        send.setText("发送");
        send.setPadding(24, 16, 24, 16);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (!text.isEmpty() && mListener != null) {
                    input.setText("");
                    mListener.onBarrageSendClick(text);
                }
            }
        });
        row.addView(send);
        return row;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }
}
