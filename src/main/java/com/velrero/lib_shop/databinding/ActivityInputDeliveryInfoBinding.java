/*
 * Keeps references to the delivery info form's views: three EditText inputs, a RecyclerView and
 * three TextViews under a ConstraintLayout root. inflate builds
 * R.layout.activity_input_delivery_info and passes the root to bind. bind finds each view by id in
 * a fixed order and throws a NullPointerException naming the first id it cannot find, so it
 * creates no binding with a missing view.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

/**
 * Binding for activity_input_delivery_info: the return delivery form: courier, tracking number,
 * remark, photos and submit.
 */
public final class ActivityInputDeliveryInfoBinding implements ViewBinding {
  /**
   * The layout root itself; bind casts its argument to ConstraintLayout, so changing the XML's top
   * element makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etExpressName;

  @NonNull
  public final EditText etExpressRemark;

  @NonNull
  public final EditText etInvoiceNo;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvDeliveryCompany;

  @NonNull
  public final TextView tvDeliveryNum;

  @NonNull
  public final TextView tvSubmit;

  public ActivityInputDeliveryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etExpressName, @NonNull EditText etExpressRemark,
      @NonNull EditText etInvoiceNo, @NonNull RecyclerView rvAlbum,
      @NonNull TextView tvDeliveryCompany, @NonNull TextView tvDeliveryNum,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etExpressName = etExpressName;
    this.etExpressRemark = etExpressRemark;
    this.etInvoiceNo = etInvoiceNo;
    this.rvAlbum = rvAlbum;
    this.tvDeliveryCompany = tvDeliveryCompany;
    this.tvDeliveryNum = tvDeliveryNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not parent; addView attaches
    // it only when asked, and asking with a null parent throws at that addView.
    View root = inflater.inflate(R.layout.activity_input_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputDeliveryInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor; id then still holds that
    // lookup's resource id for the message below.
    missingId: {
      id = R.id.et_express_name;
      // The local type sets the cast applied to findChildViewById's result, so an XML widget of
      // another type fails here with a ClassCastException.
      EditText etExpressName = ViewBindings.findChildViewById(rootView, id);
      if (etExpressName == null) {
        break missingId;
      }

      id = R.id.et_express_remark;
      EditText etExpressRemark = ViewBindings.findChildViewById(rootView, id);
      if (etExpressRemark == null) {
        break missingId;
      }

      id = R.id.et_invoice_no;
      EditText etInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceNo == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_delivery_company;
      TextView tvDeliveryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCompany == null) {
        break missingId;
      }

      id = R.id.tv_delivery_num;
      TextView tvDeliveryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityInputDeliveryInfoBinding((ConstraintLayout) rootView, etExpressName,
          etExpressRemark, etInvoiceNo, rvAlbum, tvDeliveryCompany, tvDeliveryNum, tvSubmit);
    }
    // getResourceName gives the package:type/entry name, such as com.velrero.lib_shop:id/tv_submit
    // when only tv_submit is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
