// A small stand-in for the AndroidAutoSize library (me.jessyan.autosize), written for this project:
// the marker a screen implements to opt out of screen-size adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
