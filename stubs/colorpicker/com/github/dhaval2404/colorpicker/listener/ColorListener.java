// A small stand-in for dhaval2404's ColorPicker library, written for this project: receives the
// colour chosen in the colour picker, as an int and as "#RRGGBB".
package com.github.dhaval2404.colorpicker.listener;

public interface ColorListener {
    void onColorSelected(int color, String colorHex);
}
