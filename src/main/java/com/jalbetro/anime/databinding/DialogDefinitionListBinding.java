/*
 * Binds the dialog_definition_list layout, a RecyclerView below a LinearLayout root. inflate
 * builds the tree and passes it to bind, which looks up the single required child and throws if it
 * is absent.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

public final class DialogDefinitionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with ID recyclerView. The field name differs from that ID.
   */
  @NonNull
  public final RecyclerView list;

  public DialogDefinitionListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefinitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefinitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is done below. A true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_definition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefinitionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, id can only hold R.id.recyclerView when the break happens, so the
      // exception always names that ID.
      id = R.id.recyclerView;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogDefinitionListBinding((LinearLayout) rootView, list);
    }
    // A name reads like "com.jalbetro.anime:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
