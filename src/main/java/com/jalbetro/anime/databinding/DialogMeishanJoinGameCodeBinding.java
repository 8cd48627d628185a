/*
 * Binds the dialog_meishan_join_game_code layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds the tree and passes its root to bind. bind finds et_code, iv_close, rl_content
 * and tv_comfirm by id and throws on the first one missing. The binding holds the root twice, as
 * rootView and rootLayout, and both refer to the same object.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

public final class DialogMeishanJoinGameCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvComfirm;

  public DialogMeishanJoinGameCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCode, @NonNull ImageView ivClose, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvComfirm) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.rlContent = rlContent;
    this.tvComfirm = tvComfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeishanJoinGameCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeishanJoinGameCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards gives one path for both attach
    // cases, while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_meishan_join_game_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeishanJoinGameCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root layout is bound both as the root and as its own field
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      // The cast above runs before this lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view error below.
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      TextView tvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirm == null) {
        break missingId;
      }

      return new DialogMeishanJoinGameCodeBinding(rootLayout, etCode, ivClose, rootLayout,
          rlContent, tvComfirm);
    }
    // This line is reached only through a break. getResourceName turns the numeric id left in id
    // into its resource name for the message; for example, a layout lacking tv_comfirm reports
    // that name after the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
