package com.jalbetro.anime.widget;

/**
 * Scroll events of MyScrollView: direction changes, the header translucency (0 to 1) and reaching
 * either end.
 */
public interface ScrollEventListener {
    void scrollUp();

    void scrollDown();

    void onTranslucent(float translucent);

    void onScrollToStart();

    void onScrollToEnd();
}
