package app.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts from anywhere: shown on the main thread with the application context, in the style
 * last set through setStyle (the system position when none is set). Empty texts show nothing.
 */
public class ToastUtils2 {

    /**
     * Where a toast appears.
     */
    public interface Style {
        int getGravity();

        int getYOffset();
    }

    /**
     * The end-of-playback toast: centred on the screen.
     */
    public static class PlayCompleteEvent implements Style {
        @Override
        public int getGravity() {
            return Gravity.CENTER;
        }

        @Override
        public int getYOffset() {
            return 0;
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Style style;

    public static void setStyle(Style newStyle) {
        style = newStyle;
    }

    public static void show(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
                if (style != null) {
                    toast.setGravity(style.getGravity(), 0, style.getYOffset());
                }
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void show(@StringRes int resId) {
        show(Utils.getApp().getString(resId));
    }
}
