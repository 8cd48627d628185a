/*
 * Shows a modal loading spinner with an optional message, and the user cannot dismiss it: cancel,
 * outside touches and all keys are blocked. Once bound to a lifecycle owner, the dialog observes
 * that owner, dismisses itself on ON_DESTROY and unregisters when it is dismissed.
 */
package com.calretro.editor.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.calretro.editor.R;

import app.imagekit.ImageFileUtils;

public class ProgressDialog extends Dialog implements LifecycleObserver {

    public ProgressDialog(@NonNull Context context) {
        super(context, R.style.ProgressDialog);
        init(context, "");
    }

    public ProgressDialog(@NonNull Context context, String str) {
        super(context, R.style.ProgressDialog);
        init(context, str);
    }

    /**
     * Replaces any dismiss listener set earlier, and returns this for chaining.
     */
    public ProgressDialog bindLifecycle(@NonNull LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
        setOnDismissListener(dialogInterface -> onDismissed(lifecycleOwner, dialogInterface));
        return this;
    }

    /**
     * str must be non-null. An empty string drops the background and shrinks the spinner to 32 dp
     * square. Any other text gets an 8 dp left padding and a white rectangle background.
     */
    public void init(Context context, String str) {
        DialogInterface.OnKeyListener keyListener = ProgressDialog::consumeKey;
        View contentView = LayoutInflater.from(context).
                inflate(R.layout.progress_dialog_view, null);
        ProgressBar progressBar = contentView.findViewById(R.id.refreshing);
        TextView txt = contentView.findViewById(R.id.text);
        if (!str.equals("")) {
            txt.setPadding(ImageFileUtils.dpToPx(context, 8.0F), 0, 0, 0);
            contentView.setBackgroundResource(R.drawable.white_rectangle);
        } else {
            contentView.setBackground(null);

            ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
            layoutParams.height = ImageFileUtils.dpToPx(context, 32.0F);
            layoutParams.width = ImageFileUtils.dpToPx(context, 32.0F);
            progressBar.setLayoutParams(layoutParams);
        }
        txt.setText(str);
        setContentView(contentView);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(keyListener);
        // Builds the dialog now, so its content and settings are in place before the first show.
        create();
    }

    private void onDismissed(LifecycleOwner lifecycleOwner, DialogInterface dialogInterface) {
        // Unregisters the observer so the owner no longer holds this dialog after it closes.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    // swallows every key so the dialog cannot be closed by the user
    public static boolean consumeKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return true;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onStop() {
        this.dismiss();
    }
}
