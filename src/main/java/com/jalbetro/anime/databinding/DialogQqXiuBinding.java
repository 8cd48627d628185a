/*
 * Holds direct references to the root and sixteen child views of the dialog_qq_xiu layout, so
 * callers can reach them without repeated lookups. Either inflate the layout through one of the
 * two inflate methods, which hand the new tree to bind, or call bind on a tree inflated elsewhere.
 * bind looks up each child id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. Otherwise it passes the views and the ConstraintLayout root to the
 * constructor. All fields are final and set once, so a binding keeps the views found at bind time.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogQqXiuBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns this same object, and bind supplies it by casting the view
   * it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivEmptyHead;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNecklace;

  @NonNull
  public final ImageView ivShoes;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHunsha;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDesc;

  public DialogQqXiuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBody, @NonNull ImageView ivEmptyHead, @NonNull ImageView ivHand,
      @NonNull ImageView ivHead, @NonNull ImageView ivNecklace, @NonNull ImageView ivShoes,
      @NonNull LinearLayout llExtra, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlHunsha, @NonNull RelativeLayout rlTitle,
      @NonNull TabLayout tlTabs, @NonNull TextView tvCommit, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBody = ivBody;
    this.ivEmptyHead = ivEmptyHead;
    this.ivHand = ivHand;
    this.ivHead = ivHead;
    this.ivNecklace = ivNecklace;
    this.ivShoes = ivShoes;
    this.llExtra = llExtra;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlHead = rlHead;
    this.rlHunsha = rlHunsha;
    this.rlTitle = rlTitle;
    this.tlTabs = tlTabs;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent, the root gets layout parameters
   * only when the caller later adds it to a container.
   */
  @NonNull
  public static DialogQqXiuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogQqXiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so this returns the layout's own root; passing parent still
    // lets the inflater build layout parameters that fit that parent.
    View root = inflater.inflate(R.layout.dialog_qq_xiu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing, the exception comes after the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogQqXiuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block at once, with id still set to that lookup's id. For
    // example, if iv_hand is missing, iv_back, iv_body and iv_empty_head are found first, id stays
    // R.id.iv_hand, and later ids are never checked, so only the first missing one is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_body;
      ImageView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.iv_empty_head;
      ImageView ivEmptyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyHead == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_necklace;
      ImageView ivNecklace = ViewBindings.findChildViewById(rootView, id);
      if (ivNecklace == null) {
        break missingId;
      }

      id = R.id.iv_shoes;
      ImageView ivShoes = ViewBindings.findChildViewById(rootView, id);
      if (ivShoes == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      LinearLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_hunsha;
      RelativeLayout rlHunsha = ViewBindings.findChildViewById(rootView, id);
      if (rlHunsha == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast still throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogQqXiuBinding((ConstraintLayout) rootView, ivBack, ivBody, ivEmptyHead,
          ivHand, ivHead, ivNecklace, ivShoes, llExtra, recyclerView, rlContent, rlHead, rlHunsha,
          rlTitle, tlTabs, tvCommit, tvDesc);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
