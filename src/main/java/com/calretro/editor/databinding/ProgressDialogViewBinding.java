/*
 * Binds the progress dialog layout from R.layout.progress_dialog_view. Bind finds the ProgressBar
 * with ID refreshing and the TextView with ID text under the RelativeLayout root. It keeps them in
 * final fields so the caller can show progress and a message.
 */
package com.calretro.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretro.editor.R;

public final class ProgressDialogViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar refreshingBar;

  @NonNull
  public final TextView messageText;

  public ProgressDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar refreshingBar, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.refreshingBar = refreshingBar;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent's params apply. addView attaches it only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // refreshing is checked before text, and whichever lookup fails first leaves its ID in id for
    // the exception below.
    missingId: {
      id = R.id.refreshing;
      ProgressBar refreshingBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshingBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ProgressDialogViewBinding((RelativeLayout) rootView, refreshingBar, messageText);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
