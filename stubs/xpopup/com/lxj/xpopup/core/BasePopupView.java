// A small stand-in for the XPopup library (com.lxj.xpopup), written for this project: the base of
// every popup. show() adds the popup over the activity's window (a shadow that fills the window
// and, on it, the layout of getImplLayoutId() placed by the subclass); dismiss() takes it away.
// Outside taps and the back key dismiss it unless the builder turned that off. The popup is a
// LifecycleOwner: created on first show, started while shown, destroyed by destroy() (or on
// dismiss when isDestroyOnDismiss is set, or when its activity is destroyed).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    /** For the popups' delayed work on the main thread. */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /** Holds the inflated implementation layout and applies the builder's size limits. */
    protected final FrameLayout popupContentView;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;
    private boolean destroyed;
    private Activity host;
    private int oldSystemUiVisibility;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        popupContentView = new SizeBox(context);
        // Taps on the popup itself must not reach the shadow behind it.
        popupContentView.setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    /** Returns true when the popup handled the back key itself. */
    protected boolean onBackPressed() {
        return false;
    }

    /** Where the content sits in the popup; the subclasses place it. */
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Where the popup (with its shadow) sits in the window: the whole window unless overridden. */
    protected LayoutParams getWindowLayoutParams(ViewGroup decor) {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public BasePopupView show() {
        // As the library does, the popup is attached on the main thread, whichever thread shows it
        // (a web page's bridge calls in on its own thread).
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::show);
            return this;
        }
        Activity activity = findActivity(getContext());
        if (showing || destroyed || activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        host = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        decor.addView(this, getWindowLayoutParams(decor));
        showing = true;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, true);
            }
            addView(popupContentView, getContentLayoutParams());
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
            }
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (popupInfo.isLightStatusBar) {
            oldSystemUiVisibility = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(oldSystemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        EditText editText = popupInfo.autoFocusEditText ? findEditText(popupContentView) : null;
        if (editText != null) {
            editText.requestFocus();
            inputMethodManager().showSoftInput(editText, 0);
        } else {
            requestFocus();
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
        ViewGroup parent = (ViewGroup) getParent();
        if (popupInfo.isLightStatusBar && parent != null) {
            parent.setSystemUiVisibility(oldSystemUiVisibility);
        }
        if (parent != null) {
            parent.removeView(this);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Hides the soft keyboard when it is up, otherwise dismisses the popup. */
    public void dismissOrHideSoftInput() {
        if (!inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0)) {
            dismiss();
        }
    }

    public void destroy() {
        if (destroyed) {
            return;
        }
        if (showing) {
            dismiss();
            if (destroyed) {
                return;
            }
        }
        destroyed = true;
        if (host instanceof LifecycleOwner) {
            ((LifecycleOwner) host).getLifecycle().removeObserver(hostObserver);
        }
        if (created) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroy();
        }
        removeAllViews();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !onBackPressed() && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Measures the content within popupWidth/popupHeight and maxWidth/maxHeight. */
    private class SizeBox extends FrameLayout {
        SizeBox(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, popupInfo.popupWidth, popupInfo.maxWidth),
                    limit(heightMeasureSpec, popupInfo.popupHeight, popupInfo.maxHeight));
        }

        private int limit(int spec, int exact, int max) {
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            if (max > 0) {
                size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(size, max);
                if (mode == MeasureSpec.UNSPECIFIED) {
                    mode = MeasureSpec.AT_MOST;
                }
            }
            if (exact > 0) {
                return MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? exact : Math.min(exact, size), MeasureSpec.EXACTLY);
            }
            return MeasureSpec.makeMeasureSpec(size, mode);
        }
    }
}
