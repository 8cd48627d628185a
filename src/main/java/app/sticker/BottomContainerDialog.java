/*
 * Hosts a caller-supplied view in a full-width, bottom-anchored sheet that closes on an outside
 * tap. The view given to the constructor is kept until onCreate, which adds it to the layout's
 * root container at a fixed height of 900 px.
 */
package app.sticker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.calretro.editor.R;

public class BottomContainerDialog extends Dialog {
    public View content;

    /**
     * The view is attached only when onCreate runs, so it must not already have a parent by then,
     * or addView throws.
     */
    public BottomContainerDialog(@NonNull Context context, View content) {
        this(context);
        this.content = content;
    }

    public BottomContainerDialog(@NonNull Context context) {
        this(context, R.style.BottomDialog);
    }

    public BottomContainerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_layout);
        Window window = getWindow();
        // The content is attached only when a window exists, so without one the sheet shows just
        // the bare layout.
        if (window != null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    900
            );
            LinearLayout parent = findViewById(R.id.root_view);
            parent.addView(content, layoutParams);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
    }
}
