/*
 * Fills AlbumDownloadFragment's RecyclerView and EmptyLayout fields from views found under the
 * root view passed in, and sets both back to null on unbind, after which the fragment holds
 * neither view.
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
 * Finds the views of AlbumDownloadFragment, stores them in its fields. unbind undoes it.
 */
public class AlbumDownloadFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AlbumDownloadFragment target;

  @UiThread
  public AlbumDownloadFragment_ViewBinding(AlbumDownloadFragment target, View source) {
    this.target = target;

    // Fails with an error naming 'ry_invoice_record' if that id is absent from the source view or
    // belongs to another kind of view.
    target.ry_invoice_record = Utils.findRequiredViewAsType(source, R.id.ry_invoice_record, "field 'ry_invoice_record'", RecyclerView.class);
    target.el_error = Utils.findRequiredViewAsType(source, R.id.el_error, "field 'el_error'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumDownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_invoice_record = null;
    target.el_error = null;
  }
}
