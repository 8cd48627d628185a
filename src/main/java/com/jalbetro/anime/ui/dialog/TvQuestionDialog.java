/*
 * Bottom popup that shows the tv question layout; its only behaviour is to dismiss itself when the
 * back image is tapped.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.lxj.xpopup.core.BottomPopupView;

public class TvQuestionDialog extends BottomPopupView {
    public Context context;

    public TvQuestionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.activity_tv_question;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // iv_back must exist in activity_tv_question, or this call throws a NullPointerException.
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        dismiss();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
