package com.jalbetro.anime.ui.fragment;

/**
 * Implemented by the host of PreviewItemFragment: a tap on the picture closes the preview.
 */
public interface OnBackClickListener {
    void onClick();
}
