/*
 * Gives typed access to the views of the goods detail screen, all resolved from one inflated view
 * tree. The inflate methods turn the layout resource into views and pass the root to bind. bind
 * looks up each child view by id in a fixed order and builds the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find. The fields are final and
 * set only by the constructor, so a binding is a fixed set of views, and callers reach the top of
 * the tree through getRoot.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;
import com.youth.banner.Banner;

/**
 * Every field is non-null when the instance comes from bind, because bind returns only after all
 * of its lookups have found a view; code that builds one through the constructor must keep that
 * rule itself.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to RelativeLayout; getRoot returns this reference.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout paramLayout;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView closeTwoImage;

  @NonNull
  public final ImageView scrollTopImage;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Found by the id ll_delivery_info inside the root's subtree, like every field except
   * rootLayout, which is the root itself.
   */
  @NonNull
  public final LinearLayout deliveryInfoLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final RecyclerView shopParamRecycler;

  @NonNull
  public final TextView addShoppingCartText;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentMoreText;

  @NonNull
  public final TextView commentTitleText;

  @NonNull
  public final TextView commodityText;

  @NonNull
  public final TextView customerText;

  @NonNull
  public final TextView deliveryPriceText;

  @NonNull
  public final TextView deliveryTitleText;

  @NonNull
  public final TextView detailTitleText;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView goodsTitleText;

  @NonNull
  public final TextView offShelfText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView salesCountText;

  @NonNull
  public final TextView selectDescText;

  @NonNull
  public final TextView selectParamText;

  @NonNull
  public final TextView serviceDescText;

  @NonNull
  public final TextView sharedText;

  @NonNull
  public final TextView shoppingCartText;

  @NonNull
  public final TextView stockText;

  /**
   * Typed as plain View because bind does not cast this lookup, so any widget type with this id
   * satisfies it; the same holds for the other View fields down to rightView.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final View commentView;

  @NonNull
  public final View detailView;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  /**
   * Looked up last in bind, so its id appears in the failure message only when every earlier
   * lookup succeeded.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters come in the same order as the fields. The constructor does no checks of its own and
   * stores exactly what it is given.
   */
  public ActivityGoodsDetailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Banner banner, @NonNull ConstraintLayout detailLayout,
      @NonNull ConstraintLayout paramLayout, @NonNull FrameLayout commentLayout,
      @NonNull ImageView closeImage, @NonNull ImageView closeTwoImage,
      @NonNull ImageView scrollTopImage, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout deliveryInfoLayout, @NonNull LinearLayout tabLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout bannerLayout,
      @NonNull RecyclerView commentRecycler, @NonNull RecyclerView shopParamRecycler,
      @NonNull TextView addShoppingCartText, @NonNull TextView buyText,
      @NonNull TextView collectText, @NonNull TextView commentText,
      @NonNull TextView commentMoreText, @NonNull TextView commentTitleText,
      @NonNull TextView commodityText, @NonNull TextView customerText,
      @NonNull TextView deliveryPriceText, @NonNull TextView deliveryTitleText,
      @NonNull TextView detailTitleText, @NonNull TextView detailsText,
      @NonNull TextView goodsTitleText, @NonNull TextView offShelfText,
      @NonNull TextView priceText, @NonNull TextView salesCountText,
      @NonNull TextView selectDescText, @NonNull TextView selectParamText,
      @NonNull TextView serviceDescText, @NonNull TextView sharedText,
      @NonNull TextView shoppingCartText, @NonNull TextView stockText, @NonNull View barView,
      @NonNull View commentView, @NonNull View detailView, @NonNull View leftView,
      @NonNull View rightView, @NonNull WebView webView) {
    // Plain field stores; their order has no effect because nothing reads the fields until
    // construction ends.
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.detailLayout = detailLayout;
    this.paramLayout = paramLayout;
    this.commentLayout = commentLayout;
    this.closeImage = closeImage;
    this.closeTwoImage = closeTwoImage;
    this.scrollTopImage = scrollTopImage;
    this.bottomLayout = bottomLayout;
    this.deliveryInfoLayout = deliveryInfoLayout;
    this.tabLayout = tabLayout;
    this.nestedScrollView = nestedScrollView;
    this.bannerLayout = bannerLayout;
    this.commentRecycler = commentRecycler;
    this.shopParamRecycler = shopParamRecycler;
    this.addShoppingCartText = addShoppingCartText;
    this.buyText = buyText;
    this.collectText = collectText;
    this.commentText = commentText;
    this.commentMoreText = commentMoreText;
    this.commentTitleText = commentTitleText;
    this.commodityText = commodityText;
    this.customerText = customerText;
    this.deliveryPriceText = deliveryPriceText;
    this.deliveryTitleText = deliveryTitleText;
    this.detailTitleText = detailTitleText;
    this.detailsText = detailsText;
    this.goodsTitleText = goodsTitleText;
    this.offShelfText = offShelfText;
    this.priceText = priceText;
    this.salesCountText = salesCountText;
    this.selectDescText = selectDescText;
    this.selectParamText = selectParamText;
    this.serviceDescText = serviceDescText;
    this.sharedText = sharedText;
    this.shoppingCartText = shoppingCartText;
    this.stockText = stockText;
    this.barView = barView;
    this.commentView = commentView;
    this.detailView = detailView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.webView = webView;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers can use the root's
   * concrete type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call, the one bind received, whether or not it was
    // attached to a parent.
    return rootLayout;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root view is created detached. With no parent the
    // inflater has no layout params to build from the root's layout attributes, so the caller must
    // supply them when it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here even when attachToParent is true. The inflater then returns the
    // layout root itself rather than the parent, and that root is what bind needs. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the next line throws
    // NullPointerException.
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children.
      parent.addView(root);
    }
    // Attaching happens before binding. If bind throws because a view is missing, the root stays
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the first missing view.
    int id;
    // Labelled block: every break jumps past the return below to the throw, and a normal exit
    // never reaches the end of the block because the return is the block's last statement.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id that
      // failed. If several views are missing, only the first in this order is reported: with both
      // tv_buy and tv_stock absent, the message names tv_buy.
      id = R.id.cd_banner;
      // findChildViewById searches the views under rootView, not rootView itself. The cast throws
      // ClassCastException if the view found under this id has a different type, and that ends
      // bind without the missing-view message.
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout detailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.cl_param;
      ConstraintLayout paramLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (paramLayout == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout commentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_close_two;
      ImageView closeTwoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeTwoImage == null) {
        break missingId;
      }

      id = R.id.iv_scroll_top;
      ImageView scrollTopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scrollTopImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_delivery_info;
      LinearLayout deliveryInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Same lookup-and-break step as the others. Only the resource name differs in style, so the
      // id constant must match the layout exactly as written here.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout bannerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView commentRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.rv_shop_param;
      RecyclerView shopParamRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shopParamRecycler == null) {
        break missingId;
      }

      // The TextView lookups from here to tv_stock all follow the same pattern; adding a field
      // means adding one step here, a constructor parameter, and an argument in the same position
      // in the return below.
      id = R.id.tv_add_shopping_cart;
      TextView addShoppingCartText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addShoppingCartText == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collectText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_comment_more;
      TextView commentMoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentMoreText == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView commentTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTitleText == null) {
        break missingId;
      }

      id = R.id.tv_commodity;
      TextView commodityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commodityText == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView customerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerText == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      TextView deliveryPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceText == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      TextView deliveryTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleText == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView detailTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTitleText == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView detailsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView goodsTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTitleText == null) {
        break missingId;
      }

      id = R.id.tv_off_shelf;
      TextView offShelfText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offShelfText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_sales_count;
      TextView salesCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (salesCountText == null) {
        break missingId;
      }

      id = R.id.tv_select_desc;
      TextView selectDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectDescText == null) {
        break missingId;
      }

      id = R.id.tv_select_param;
      TextView selectParamText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectParamText == null) {
        break missingId;
      }

      id = R.id.tv_service_desc;
      TextView serviceDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceDescText == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      TextView sharedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sharedText == null) {
        break missingId;
      }

      id = R.id.tv_shopping_cart;
      TextView shoppingCartText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartText == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView stockText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // No cast is needed because the field type is View, so this step can only fail on a missing
      // id, never on a type mismatch.
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.view_comment;
      View commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.view_detail;
      View detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.view_left;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.view_right;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // Last required lookup; passing it means every view the constructor needs has been found.
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all lookups succeed. A layout whose root is
      // some other type therefore fails here with ClassCastException, not with the missing-view
      // message. The arguments must stay in the constructor's parameter order, because several
      // share a type (many TextView and View) and a swap would still compile.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, banner, detailLayout,
          paramLayout, commentLayout, closeImage, closeTwoImage, scrollTopImage, bottomLayout,
          deliveryInfoLayout, tabLayout, nestedScrollView, bannerLayout, commentRecycler,
          shopParamRecycler, addShoppingCartText, buyText, collectText, commentText, commentMoreText,
          commentTitleText, commodityText, customerText, deliveryPriceText, deliveryTitleText,
          detailTitleText, detailsText, goodsTitleText, offShelfText, priceText, salesCountText,
          selectDescText, selectParamText, serviceDescText, sharedText, shoppingCartText, stockText,
          barView, commentView, detailView, leftView, rightView, webView);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName gives the full
    // package:type/entry form, so a missing tv_price reads as com.velrero.lib_shop:id/tv_price. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means a caller never receives a partly filled binding; either
    // every field is set or no instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
