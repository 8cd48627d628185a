/*
 * Holds typed references to the views of the activity_edit_pick_goods_person_info layout: two
 * EditTexts, their labels, an info row, a set-default row with its marker view, delete and save
 * text views, and the shared top bar. inflate builds the view tree and hands the root to bind.
 * bind looks up the ten required children in a fixed order, wraps the top bar in its own binding
 * and passes everything to the constructor. The first missing child aborts with a
 * NullPointerException that names its id, so no partly filled binding is returned.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

public final class ActivityEditPickGoodsPersonInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSetDefault;

  @NonNull
  public final AppTitleWhiteBinding topBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final View viewDefault;

  /**
   * The parameters keep the id-derived names, while the fields nameEdit, phoneEdit and saveText
   * store the views found under et_name, et_phone and tv_save. The argument order in bind must
   * match this list exactly, because several neighbouring parameters share a type, and a swap
   * would still compile but bind the wrong view.
   */
  public ActivityEditPickGoodsPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llSetDefault, @NonNull AppTitleWhiteBinding topBar,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSave, @NonNull View viewDefault) {
    this.rootView = rootView;
    this.nameEdit = etName;
    this.phoneEdit = etPhone;
    this.llInfo = llInfo;
    this.llSetDefault = llSetDefault;
    this.topBar = topBar;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.saveText = tvSave;
    this.viewDefault = viewDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPickGoodsPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPickGoodsPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done manually rather than by the inflater, so root stays the layout's
    // own root for bind; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_pick_goods_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPickGoodsPersonInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failing one can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below, and the lookups after
    // it are skipped.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_set_default;
      LinearLayout llSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (llSetDefault == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // top_bar is an included layout, so it is found as a plain View and then handed to
      // AppTitleWhiteBinding, which binds its inner views; those lookups are not covered by the
      // missingId path here.
      AppTitleWhiteBinding binding_topBar = AppTitleWhiteBinding.bind(topBar);

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_default;
      // Because this is taken as a plain View, any widget type with this id satisfies the lookup.
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityEditPickGoodsPersonInfoBinding((ConstraintLayout) rootView, etName, etPhone,
          llInfo, llSetDefault, binding_topBar, tvDelete, tvName, tvPhone, tvSave, viewDefault);
    }
    // getResourceName turns the saved int id back into a package-qualified name ending in a form
    // like id/tv_save, which makes the failing view identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
