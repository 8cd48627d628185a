/*
 * Shows a modal progress dialog with a looping frame animation and an optional message, and an
 * outside tap does not close it. The views are built and the animation started in the constructor,
 * so the dialog is ready to show as soon as it exists, and setMessage returns the dialog so calls
 * can be chained.
 */
package app.sticker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calretro.editor.R;

public class LoadingDialog extends Dialog {
    public TextView messageView;
    public ImageView loadingView;
    public AnimationDrawable animation;

    public LoadingDialog(Context context) {
        super(context);
        try{
            // Looks up the platform title divider by its resource name and makes it transparent if
            // it exists. Any error in the lookup is printed and ignored, so construction carries
            // on.
            int dividerId = getContext()
                    .getResources()
                    .getIdentifier("android:id/titleDivider", null, null);
            View divider = findViewById(dividerId);
            if(divider!=null){
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_loading);
        messageView = findViewById(R.id.tv_text);
        loadingView = findViewById(R.id.iv_loading);
        loadingView.setImageResource(R.drawable.anim_loading);
        animation = (AnimationDrawable) loadingView.getDrawable();
        animation.start();
        setCanceledOnTouchOutside(false);
    }

    public LoadingDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }
}
