package com.jalbetro.anime.widget.numkeyboard;

/**
 * Told after every key of NumberKeyboardView: the digits typed so far and whether all are typed.
 */
public interface InputValueListener {
    void onInputValue(String value, boolean isComplete);
}
