/*
 * Fills the refresh layout, EmptyLayout and RecyclerView fields of AlbumListFragment from the root
 * view handed to the constructor, and sets them back to null when unbind is called, which may
 * happen only once.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Finds the views of AlbumListFragment, stores them in its fields. unbind undoes it.
 */
public class AlbumListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a second call throws instead of nulling the fields again.
   */
  private AlbumListFragment target;

  @UiThread
  public AlbumListFragment_ViewBinding(AlbumListFragment target, View source) {
    this.target = target;

    // Each lookup fails at once, naming its field, if the layout lacks the id or the view there
    // has a different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.el_error = Utils.findRequiredViewAsType(source, R.id.el_error, "field 'el_error'", EmptyLayout.class);
    target.ry_video = Utils.findRequiredViewAsType(source, R.id.ry_video, "field 'ry_video'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.el_error = null;
    target.ry_video = null;
  }
}
