/*
 * Receives the keyboard height in pixels, 0 when hidden, with the Configuration orientation.
 */
package app.imagekit;

public interface KeyboardHeightListener {
    void onKeyboardHeightChanged(int currentHeight,int orientation);
}
