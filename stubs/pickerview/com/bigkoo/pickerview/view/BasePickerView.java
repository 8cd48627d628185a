// A small stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this
// project: the picker dialog shared by the option and time pickers. It shows, at the bottom of the
// screen, a bar (cancel, title, submit) over a row of wheels (NumberPickers); submit reports the
// choice and closes it, cancel closes it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    /** The options the builders collect. */
    public static class Options {
        public String titleText = "";
        public String submitText = "确定";
        public String cancelText = "取消";
        public int titleColor = Color.BLACK;
        public int submitColor = 0xFF057DFF;
        public int cancelColor = 0xFF057DFF;
        public int titleSize = 18;
        public int subCalSize = 17;
        public int contentTextSize = 18;
        public int itemVisibleCount = 9;
        public float lineSpacingMultiplier = 1.6f;
        public boolean alphaGradient;
        public boolean outSideCancelable = true;
    }

    protected final Context context;
    protected final Options options;
    protected final LinearLayout wheels;
    protected final TextView submitView;
    private final Dialog dialog;

    protected BasePickerView(Context context, Options options) {
        this.context = context;
        this.options = options;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancelView = barText(options.cancelText, options.cancelColor, options.subCalSize);
        TextView titleView = barText(options.titleText, options.titleColor, options.titleSize);
        titleView.setGravity(Gravity.CENTER);
        submitView = barText(options.submitText, options.submitColor, options.subCalSize);
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submitView);
        root.addView(bar);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wheelHeight()));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancelView.setOnClickListener(v -> dismiss());
        submitView.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
    }

    /** Reports the current choice to the builder's listener. */
    protected abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setVerticalFadingEdgeEnabled(options.alphaGradient);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(sp(options.contentTextSize));
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return wheel;
    }

    private int wheelHeight() {
        return (int) (sp(options.contentTextSize) * options.lineSpacingMultiplier * Math.max(3, options.itemVisibleCount));
    }

    private TextView barText(String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int pad = (int) sp(12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }
}
