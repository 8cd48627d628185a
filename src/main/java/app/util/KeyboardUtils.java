/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager, using a view's or the
 * focused view's window token to target the right window. Some methods check isActive first and
 * others call the manager directly; setKeyboardVisible is the only one that returns the manager's
 * result.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软件盘操作类
 */

public class KeyboardUtils {
    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // 判断输入法是否处于激活状态
        if (imm.isActive()) {
            // Uses the application window token rather than the view's own window token.
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }


    //隐藏键盘
    public static void hideKeyboardForActivity(Activity activity) {
        // With no focused view there is no window token to hide from, so the call returns without
        // doing anything.
        if (activity == null || activity.getCurrentFocus() == null)
            return;

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 切换键盘显示与否状态
     */
    public static void toggleKeyboard(View vIn) {
        InputMethodManager imm = (InputMethodManager) vIn.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // 判断输入法是否处于激活状态
        if (!imm.isActive()) {
            // When nothing is active, a forced show is requested for this view; otherwise
            // toggleSoftInput flips the current state, hiding a shown keyboard or showing a hidden
            // one.
            imm.showSoftInput(vIn, InputMethodManager.SHOW_FORCED);
        } else {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 显示 / 隐藏 键盘
     *
     * @param context     上下文
     * @param inputEdiext 输入框
     * @param show        是否显示键盘
     * @return 执行结果 , true or false
     */
    public static boolean setKeyboardVisible(Context context, View inputEdiext, boolean show) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            // Returns whatever the manager reports for the request; false means the request was
            // not carried out.
            return imm.showSoftInput(inputEdiext, InputMethodManager.SHOW_FORCED);
        } else {
            return imm.hideSoftInputFromWindow(inputEdiext.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(EditText editText, Context context) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A direct show request is followed by a toggle carrying SHOW_FORCED, so the two calls
        // together decide the final state.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
