/*
 * Measures the soft keyboard by showing a zero-width, full-height popup that resizes with the
 * keyboard. Every global layout of the popup compares the screen height with the bottom of its
 * visible frame and passes the gap to the listener. The last non-zero value is remembered per
 * orientation. show must be called once the activity's content view is attached, and release stops
 * delivery and dismisses the popup.
 */
package app.imagekit;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.calretro.editor.R;

/**
 * 用于测量软键盘高度的PopupWindow
 */
public class KeyboardHeightProvider extends PopupWindow {

    public static final String TAG = "sample_KeyboardHeightProvider";
    //键盘高度
    public int portraitKeyboardHeight = 0;
    public int landscapeKeyboardHeight = 0;
    //弹窗内容布局
    public View popupView;
    //上下文
    public Activity activity;
    //父布局，需要设置 PopupWindow的基础布局,它必须已经被渲染
    public View anchorView;
    public KeyboardHeightListener listener;
    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.popupView = inflator.inflate(R.layout.keyboard_popup_window, null, false);
        setContentView(popupView);
        // Adjust-resize makes the popup's window shrink when the keyboard opens, which is what the
        // visible-frame measurement relies on.
        setSoftInputMode(
                //只要键盘 被弹出，就需要调整 布局顺序
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        );
        setInputMethodMode(INPUT_METHOD_NEEDED);
        anchorView = activity.findViewById(android.R.id.content);
        // Zero width keeps the popup out of sight, while full height lets its visible frame reach
        // the keyboard's top edge.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Fires on each layout pass of the popup, so the listener can receive the same height
        // several times in a row.
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (popupView != null) {
                    measureKeyboardHeight();
                }
            }
        });
    }

    public void release() {
        this.listener = null;
        dismiss();
    }

    //测量键盘高度
    public final void measureKeyboardHeight() {
        //获取屏幕可以显示的高度
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        //获取界面可以显示的高度 ，注意这里之所以下面的高度应该使用 popupWindow的布局高度，而不是使用 anchorView的布局高度
        //是因为 anchorView的高度，有可能是因为键盘的出现正在进行高度的收缩，这就会造成一系列的误差
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        //屏幕方向
        int orientation = getOrientation();
        //键盘高度(屏幕高度-可见区域底部)
        int keyboardHeight = screenSize.y - rect.bottom;
        // A zero height is dispatched without touching the stored values, so
        // portraitKeyboardHeight and landscapeKeyboardHeight keep the last open height.
        if (keyboardHeight == 0) {
            dispatchKeyboardHeight(0,orientation);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitKeyboardHeight = keyboardHeight;
            dispatchKeyboardHeight(keyboardHeight,orientation);
        } else {
            landscapeKeyboardHeight = keyboardHeight;
            dispatchKeyboardHeight(keyboardHeight,orientation);
        }
    }

    public void setKeyboardHeightListener(KeyboardHeightListener listener) {
        this.listener = listener;
    }

    public final void dispatchKeyboardHeight(int keyboardHeight,int orientation) {
        if (this.listener != null) {
            this.listener.onKeyboardHeightChanged(keyboardHeight,orientation);
        }
    }

    public void show() {
        // Before the anchor is attached its window token is null and the call does nothing, so
        // show must be repeated later. A popup that is already showing is not shown again.
        if (!isShowing() && anchorView.getWindowToken() != null) {
            // The background is set just before each show, fully transparent.
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    //获取当前系统的配置状态
    public final int getOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }
}
