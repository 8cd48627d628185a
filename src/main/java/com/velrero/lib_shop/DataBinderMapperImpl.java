/*
 * Maps this module's data-binding layouts to their binding classes. A static SparseIntArray turns
 * layout resource ids into the local constants 1 to 4. getDataBinder switches on those constants
 * and checks the root view's tag string before building a binding. getLayoutId does the reverse,
 * looking up a resource id from a tag through InnerLayoutIdLookup, and convertBrIdToString names
 * BR ids through InnerBrLookup. collectDependencies returns the mappers of the base adapters
 * library and of one other module.
 */
package com.velrero.lib_shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrero.lib_shop.databinding.FragmentCommentTabBindingImpl;
import com.velrero.lib_shop.databinding.FragmentNoCommentBindingImpl;
import com.velrero.lib_shop.databinding.FragmentShopCategorySecondBindingImpl;
import com.velrero.lib_shop.databinding.FragmentShopOrderTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not this module's layout".
   */
  public static final int LAYOUT_COMMENT_TAB = 1;

  public static final int LAYOUT_NO_COMMENT = 2;

  public static final int LAYOUT_SHOPCATEGORYSECOND = 3;

  public static final int LAYOUT_SHOPORDERTAB = 4;

  /**
   * Sized for the four entries added in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrero.lib_shop.R.layout.fragment_comment_tab, LAYOUT_COMMENT_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrero.lib_shop.R.layout.fragment_no_comment, LAYOUT_NO_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrero.lib_shop.R.layout.fragment_shop_category_second, LAYOUT_SHOPCATEGORYSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrero.lib_shop.R.layout.fragment_shop_order_tab, LAYOUT_SHOPORDERTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id from another module looks up 0, skips the switch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without a binding tag is an error here, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMENT_TAB: {
          // The tag must equal this exact string; any other tag throws IllegalArgumentException
          // instead of falling through.
          if("layout/fragment_comment_tab_0".equals(tag)) {
            return new FragmentCommentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_NO_COMMENT: {
          if("layout/fragment_no_comment_0".equals(tag)) {
            return new FragmentNoCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCATEGORYSECOND: {
          if("layout/fragment_shop_category_second_0".equals(tag)) {
            return new FragmentShopCategorySecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_category_second is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPORDERTAB: {
          if("layout/fragment_shop_order_tab_0".equals(tag)) {
            return new FragmentShopOrderTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_order_tab is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry; unknown tags return 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After the check passes, this method returns null for
      // every layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.almevio.framework.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR id 0 is named "_all".
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys must match the tag strings tested in getDataBinder; each maps back to the same
     * layout resource registered in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_comment_tab_0", com.velrero.lib_shop.R.layout.fragment_comment_tab);
      sKeys.put("layout/fragment_no_comment_0", com.velrero.lib_shop.R.layout.fragment_no_comment);
      sKeys.put("layout/fragment_shop_category_second_0", com.velrero.lib_shop.R.layout.fragment_shop_category_second);
      sKeys.put("layout/fragment_shop_order_tab_0", com.velrero.lib_shop.R.layout.fragment_shop_order_tab);
    }
  }
}
