// A small stand-in for dhaval2404's ColorPicker library, written for this project: a dialog with a
// grid of colour swatches; tapping a swatch selects it, OK reports the selected colour.
package com.github.dhaval2404.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import com.github.dhaval2404.colorpicker.listener.ColorListener;
import com.github.dhaval2404.colorpicker.model.ColorShape;

/**
 * The grid always shows this fixed palette and always starts with the first swatch selected,
 * whereas the library's builder can be given a default colour through setDefaultColor.
 */
public class ColorPickerDialog {
    private static final String[] PALETTE = {
            "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4",
            "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722",
            "#795548", "#9E9E9E", "#607D8B", "#000000", "#FFFFFF"};

    public static class Builder {
        private final Context context;
        private String title = "Pick a color";
        private ColorShape colorShape = ColorShape.CIRCLE;
        private ColorListener colorListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setColorShape(ColorShape colorShape) {
            this.colorShape = colorShape;
            return this;
        }

        public Builder setColorListener(ColorListener listener) {
            this.colorListener = listener;
            return this;
        }

        public void show() {
            float density = context.getResources().getDisplayMetrics().density;
            int size = (int) (40 * density);
            int margin = (int) (6 * density);
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(5);
            grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
            final int[] selected = {Color.parseColor(PALETTE[0])};
            final View[] swatches = new View[PALETTE.length];
            for (int i = 0; i < PALETTE.length; i++) {
                final int color = Color.parseColor(PALETTE[i]);
                View swatch = new View(context);
                swatch.setBackground(swatch(color, i == 0, density));
                swatch.setOnClickListener(v -> {
                    selected[0] = color;
                    for (int j = 0; j < swatches.length; j++) {
                        swatches[j].setBackground(swatch(Color.parseColor(PALETTE[j]), swatches[j] == v, density));
                    }
                });
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = size;
                params.height = size;
                params.setMargins(margin, margin, margin, margin);
                grid.addView(swatch, params);
                swatches[i] = swatch;
            }
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(grid)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        if (colorListener != null) {
                            colorListener.onColorSelected(selected[0], String.format("#%06X", 0xFFFFFF & selected[0]));
                        }
                    })
                    .show();
        }

        private GradientDrawable swatch(int color, boolean checked, float density) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(colorShape == ColorShape.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            drawable.setColor(color);
            drawable.setStroke((int) ((checked ? 3 : 1) * density), checked ? Color.DKGRAY : Color.LTGRAY);
            return drawable;
        }
    }
}
