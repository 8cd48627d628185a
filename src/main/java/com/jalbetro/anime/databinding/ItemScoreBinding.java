/*
 * Holds typed references to the item_score layout, whose root is a CardView, and to its three text
 * views. inflate creates the layout and hands it to bind, which finds each text view by id and
 * throws on the first one that is absent.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

public final class ItemScoreBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvState;

  public ItemScoreBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView tvPayTime, @NonNull TextView tvScore, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvPayTime = tvPayTime;
    this.tvScore = tvScore;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives layout params from parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // even when all text views exist.
    CardView cardView = (CardView) rootView;

    // Breaks out with id set to the first required child view that is missing.
    int id;
    // With only tv_score missing, tv_pay_time is found first and the block is left with id set to
    // tv_score.
    missingId: {
      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemScoreBinding((CardView) rootView, cardView, tvPayTime, tvScore, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
