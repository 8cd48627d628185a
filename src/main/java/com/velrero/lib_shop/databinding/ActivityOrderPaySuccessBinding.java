/*
 * Holds typed references to the views of the order payment success screen: a content container,
 * the included title bar and six text views. The inflate overloads load the layout and pass its
 * root to bind. bind looks up each required view in a fixed order and builds the instance only
 * after all are found. If any view is absent, bind throws an exception naming that view instead of
 * returning a partial binding.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

public final class ActivityOrderPaySuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppTitleWhiteBinding topBar;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayType;

  /**
   * Only assigns the references; callers using this constructor directly are responsible for
   * passing real views, since nothing here checks them.
   */
  public ActivityOrderPaySuccessBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clContent, @NonNull AppTitleWhiteBinding topBar,
      @NonNull TextView tvBackHome, @NonNull TextView tvCheckOrder, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayAmount, @NonNull TextView tvPayType) {
    this.rootLayout = rootLayout;
    this.clContent = clContent;
    this.topBar = topBar;
    this.tvBackHome = tvBackHome;
    this.tvCheckOrder = tvCheckOrder;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPayAmount = tvPayAmount;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is a separate addView so that bind always receives
    // the layout root itself, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The title bar's own binding is created before the lookups below, so a problem inside the
      // bar surfaces ahead of any missing text view.
      AppTitleWhiteBinding binding_topBar = AppTitleWhiteBinding.bind(topBar);

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      // The field tvCheckOrder is filled from the id tv_check_oder; renaming that id in the layout
      // would make this lookup fail.
      id = R.id.tv_check_oder;
      TextView tvCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast to ConstraintLayout,
      // so a different root type throws here.
      return new ActivityOrderPaySuccessBinding((ConstraintLayout) rootView, clContent,
          binding_topBar, tvBackHome, tvCheckOrder, tvOrderNum, tvOrderTime, tvPayAmount,
          tvPayType);
    }
    // The failed lookup's id is turned into its resource name so the message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
