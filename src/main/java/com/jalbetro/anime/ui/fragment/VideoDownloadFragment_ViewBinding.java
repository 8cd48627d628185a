/*
 * Sets VideoDownloadFragment's list and empty-view fields from the root view passed in, and resets
 * both to null on unbind, which can be done once.
 */
package com.jalbetro.anime.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.EmptyLayout;

/**
 * Finds the views of VideoDownloadFragment and stores them in its fields. unbind undoes it.
 */
public class VideoDownloadFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private VideoDownloadFragment target;

  @UiThread
  public VideoDownloadFragment_ViewBinding(VideoDownloadFragment target, View source) {
    this.target = target;

    // Throws and names 'ry_list' if the layout has no RecyclerView with that id.
    target.ry_list = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ry_list'", RecyclerView.class);
    target.el_error = Utils.findRequiredViewAsType(source, R.id.el_error, "field 'el_error'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadFragment target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_list = null;
    target.el_error = null;
  }
}
