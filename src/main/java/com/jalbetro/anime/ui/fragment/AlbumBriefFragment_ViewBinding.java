/*
 * Binds the ProgressBar and the WebView that AlbumBriefFragment reads into its fields from the
 * root view given at construction, and clears both fields on unbind, which works once per binding.
 */
package com.jalbetro.anime.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;

/**
 * Finds the views of AlbumBriefFragment, stores them in its fields. unbind undoes it.
 */
public class AlbumBriefFragment_ViewBinding implements Unbinder {
  /**
   * Stays set only until unbind; null here marks the binding as spent.
   */
  private AlbumBriefFragment target;

  @UiThread
  public AlbumBriefFragment_ViewBinding(AlbumBriefFragment target, View source) {
    this.target = target;

    target.tb_web = Utils.findRequiredViewAsType(source, R.id.tb_web, "field 'tb_web'", ProgressBar.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumBriefFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_web = null;
    target.web = null;
  }
}
