/*
 * Wraps the item_fill_answer layout, a LinearLayout root holding one EditText with id et_answer.
 * inflate builds the tree and bind fetches that field, throwing with its resource name when it is
 * missing.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

public final class ItemFillAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The EditText the user types into; the binding keeps only the reference and holds no text of
   * its own.
   */
  @NonNull
  public final EditText etAnswer;

  public ItemFillAnswerBinding(@NonNull LinearLayout rootView, @NonNull EditText etAnswer) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFillAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFillAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params here; addView attaches the root and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fill_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFillAnswerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only id that can ever be reported is et_answer.
    missingId: {
      id = R.id.et_answer;
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ItemFillAnswerBinding((LinearLayout) rootView, etAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
