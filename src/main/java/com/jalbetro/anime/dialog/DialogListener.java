package com.jalbetro.anime.dialog;

/**
 * Actions of the point and pass dialogs: go on to the next point's tips, or open the detail
 * (certificate). A listener that only opens details need not handle onNextTips.
 */
public interface DialogListener {
    default void onNextTips() {
    }

    void onDetail();
}
