// A small stand-in for the AndroidAutoSize library (me.jessyan.autosize), written for this project:
// implemented by a screen that gives its own design size for screen-size adaptation.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** True to scale by the screen's width, false by its height. */
    boolean isBaseOnWidth();

    /** The design width (or height) in dp. */
    float getSizeInDp();
}
