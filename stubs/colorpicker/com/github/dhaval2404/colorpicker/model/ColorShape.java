// A small stand-in for dhaval2404's ColorPicker library, written for this project: the shape of the
// colour swatches.
package com.github.dhaval2404.colorpicker.model;

public enum ColorShape {
    CIRCLE, SQAURE
}
