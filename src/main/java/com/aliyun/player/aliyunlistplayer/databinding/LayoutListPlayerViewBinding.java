/*
 * Typed access to the list player view layout, a RelativeLayout holding ten children. The children
 * are a cover image, a play icon, a TextureView, a bottom LinearLayout, a SeekBar and five
 * TextViews. inflate builds the tree and hands it to bind, which finds each child by id and stores
 * it in a final field. Binding either returns a fully populated instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.aliyun.player.aliyunlistplayer.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.aliyunlistplayer.R;

public final class LayoutListPlayerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same RelativeLayout passed to bind, cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayIcon;

  /**
   * The only TextureView in the binding; found under list_player_textureview.
   */
  @NonNull
  public final TextureView listPlayerTextureview;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final TextView tvThumbsUp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private LayoutListPlayerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlayIcon, @NonNull TextureView listPlayerTextureview,
      @NonNull LinearLayout llBottom, @NonNull SeekBar seekBar, @NonNull TextView tvAlbumTitle,
      @NonNull TextView tvCollect, @NonNull TextView tvShared, @NonNull TextView tvThumbsUp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlayIcon = ivPlayIcon;
    this.listPlayerTextureview = listPlayerTextureview;
    this.llBottom = llBottom;
    this.seekBar = seekBar;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvCollect = tvCollect;
    this.tvShared = tvShared;
    this.tvThumbsUp = tvThumbsUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params.
    View root = inflater.inflate(R.layout.layout_list_player_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPlayerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in alphabetical id order and stop at the first failure, which decides the id in
    // the message: if seek_bar and tv_title are both missing, seek_bar is reported.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById returns a generic type, so a view of another class under
      // this id would fail with ClassCastException, not null.
      id = R.id.list_player_textureview;
      TextureView listPlayerTextureview = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerTextureview == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      TextView tvShared = ViewBindings.findChildViewById(rootView, id);
      if (tvShared == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_up;
      TextView tvThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; it runs only after all ten lookups succeed.
      return new LayoutListPlayerViewBinding((RelativeLayout) rootView, ivCover, ivPlayIcon,
          listPlayerTextureview, llBottom, seekBar, tvAlbumTitle, tvCollect, tvShared, tvThumbsUp,
          tvTitle);
    }
    // Reached only from a break, so id names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
