/*
 * Bottom sheet whose phone row opens the system dialer with a fixed number and then closes the
 * sheet.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ChatKefuDialog extends BottomPopupView {

    public Context context;
    public TextView phoneView;


    public ChatKefuDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        phoneView = findViewById(R.id.tv_phone);
        phoneView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only fills in the dialer and places no call itself.
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the stored context is
                // not an Activity.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "000-0000-0000"));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(dialIntent);
                dismiss();
            }
        });
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_chat_kefu;
    }


}
