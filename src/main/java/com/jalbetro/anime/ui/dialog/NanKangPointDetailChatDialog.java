/*
 * Shows a centered popup that plays a point's dialog lines as a chat, adding one line per second
 * and scrolling to the newest. When the detail holds any lines, onCreate sets up the list and
 * posts scrollRunnable. The runnable re-posts itself on the handler until dialogIndex reaches the
 * end of the list. The next-point button notifies the listener and closes the popup.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.adapter.PointDetailChatAdapter;
import com.jalbetro.anime.mvp.bean.NanKangPointDetailBean;
import com.lxj.xpopup.core.CenterPopupView;

import com.jalbetro.anime.dialog.DialogListener;

import app.util.SafeHandler;

/**
 * 南康集结点详情对话弹窗
 */
public class NanKangPointDetailChatDialog extends CenterPopupView {

    public Context context;
    public RecyclerView chatRecyclerView;
    public PointDetailChatAdapter chatAdapter;
    public NanKangPointDetailBean pointDetail;
    public ImageView nextPointView;
    public SafeHandler handler = new SafeHandler();
    /**
     * Index of the next dialog line to append, which also equals the number of lines already
     * shown.
     */
    public int dialogIndex = 0;
    public DialogListener listener;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_nankang_point_detail;
    }

    public NanKangPointDetailChatDialog(@NonNull Context context, NanKangPointDetailBean pointDetail, DialogListener listener) {
        super(context);
        this.context = context;
        this.pointDetail = pointDetail;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        chatRecyclerView = findViewById(R.id.recyclerView);
        nextPointView = findViewById(R.id.iv_next_point);

        nextPointView.setOnClickListener(
                v -> {
                    if (listener != null) {
                        listener.onNextTips();
                    }
                    dismiss();
                }
        );


        // 对话
        chatAdapter = new PointDetailChatAdapter();
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        chatRecyclerView.setAdapter(chatAdapter);
        // 插入消息

        if (pointDetail != null && !ObjectUtils.isEmpty(pointDetail.getDialog())) {
            handler.post(scrollRunnable);
        }
    }


    /**
     * With three lines, they appear at about 0, 1 and 2 seconds. The fourth run, at about 3
     * seconds, finds the index equal to the size and ends the chain by removing pending posts and
     * clearing this field.
     */
    public Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (dialogIndex >= pointDetail.getDialog().size()) {

                handler.removeCallbacks(scrollRunnable);
                scrollRunnable = null;
            } else {

                chatAdapter.addData(pointDetail.getDialog().get(dialogIndex));
                // Scrolls to the last position, which is the line just added.
                chatRecyclerView.smoothScrollToPosition(chatAdapter.getData().size() - 1);
                dialogIndex++;
                handler.postDelayed(scrollRunnable, 1000);
            }
        }
    };


}
