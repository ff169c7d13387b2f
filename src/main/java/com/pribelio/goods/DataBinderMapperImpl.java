/*
 * Maps this module's layouts to their binding classes for the data binding library. A layout
 * resource id is first turned into a small code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag is then checked against the expected tag string before the matching binding class is built.
 * getLayoutId goes the other way, from tag string to layout id, through a map built on first use.
 * convertBrIdToString maps variable ids to names, and collectDependencies lists the mappers of the
 * other modules this one depends on.
 */
package com.pribelio.goods;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.goods.databinding.ActivityCategoryBindingImpl;
import com.pribelio.goods.databinding.ActivityGoodsDetailBindingImpl;
import com.pribelio.goods.databinding.ActivityGoodsListBindingImpl;
import com.pribelio.goods.databinding.ActivitySearchBindingImpl;
import com.pribelio.goods.databinding.ActivityXingYuanDanTestBindingImpl;
import com.pribelio.goods.databinding.FragmentGoodsBindingImpl;
import com.pribelio.goods.databinding.FragmentXingYuanDanBindingImpl;
import com.pribelio.goods.databinding.ItemCommonGoodsBindingImpl;
import com.pribelio.goods.databinding.ItemFirstCategoryBindingImpl;
import com.pribelio.goods.databinding.ItemHomeCategoryTabBindingImpl;
import com.pribelio.goods.databinding.ItemSearchFooterBindingImpl;
import com.pribelio.goods.databinding.ItemSearchRecordsBindingImpl;
import com.pribelio.goods.databinding.ItemSecondCategoryBindingImpl;
import com.pribelio.goods.databinding.ItemSecondMuiltCategoryBindingImpl;
import com.pribelio.goods.databinding.ItemThirdCategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance answers only for the fifteen layouts registered below; getDataBinder returns null
 * and getLayoutId returns 0 for anything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays free to
   * mean "not one of this module's layouts"; each code must be unique and have a matching switch
   * case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCATEGORY = 1;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 2;

  private static final int LAYOUT_ACTIVITYGOODSLIST = 3;

  private static final int LAYOUT_ACTIVITYSEARCH = 4;

  private static final int LAYOUT_ACTIVITYXINGYUANDANTEST = 5;

  private static final int LAYOUT_FRAGMENTGOODS = 6;

  private static final int LAYOUT_FRAGMENTXINGYUANDAN = 7;

  private static final int LAYOUT_ITEMCOMMONGOODS = 8;

  private static final int LAYOUT_ITEMFIRSTCATEGORY = 9;

  private static final int LAYOUT_ITEMHOMECATEGORYTAB = 10;

  private static final int LAYOUT_ITEMSEARCHFOOTER = 11;

  private static final int LAYOUT_ITEMSEARCHRECORDS = 12;

  private static final int LAYOUT_ITEMSECONDCATEGORY = 13;

  private static final int LAYOUT_ITEMSECONDMUILTCATEGORY = 14;

  private static final int LAYOUT_ITEMTHIRDCATEGORY = 15;

  /**
   * Initial capacity 15 matches the number of puts in the static block below; a new layout needs a
   * constant, a put here, a switch case and an entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // The R.layout fields are plain static ints, not final, so they cannot be switch labels; this
    // table maps each one to a constant code above, which can.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_list, LAYOUT_ACTIVITYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xing_yuan_dan_test, LAYOUT_ACTIVITYXINGYUANDANTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods, LAYOUT_FRAGMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xing_yuan_dan, LAYOUT_FRAGMENTXINGYUANDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_goods, LAYOUT_ITEMCOMMONGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_category, LAYOUT_ITEMFIRSTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category_tab, LAYOUT_ITEMHOMECATEGORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_footer, LAYOUT_ITEMSEARCHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_records, LAYOUT_ITEMSEARCHRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_category, LAYOUT_ITEMSECONDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_muilt_category, LAYOUT_ITEMSECONDMUILTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_category, LAYOUT_ITEMTHIRDCATEGORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_search (2131427372) yields 4, while an id registered by
    // another module yields 0 and falls through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; a null tag throws here, before any case is
      // tried, even though the layout id itself was recognised.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code stored in the lookup has a case below, so a known layout either returns a new
      // binding or throws; none reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORY: {
          // The tag must equal this exact string, including the _0 suffix; calling equals on the
          // literal means a tag that is not a String simply fails the test and reaches the
          // IllegalArgumentException instead of causing a cast error.
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          // The message carries the received tag, so a view inflated from a different layout
          // variant can be spotted in the stack trace.
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSLIST: {
          if ("layout/activity_goods_list_0".equals(tag)) {
            return new ActivityGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXINGYUANDANTEST: {
          if ("layout/activity_xing_yuan_dan_test_0".equals(tag)) {
            return new ActivityXingYuanDanTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xing_yuan_dan_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODS: {
          if ("layout/fragment_goods_0".equals(tag)) {
            return new FragmentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXINGYUANDAN: {
          if ("layout/fragment_xing_yuan_dan_0".equals(tag)) {
            return new FragmentXingYuanDanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xing_yuan_dan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONGOODS: {
          if ("layout/item_common_goods_0".equals(tag)) {
            return new ItemCommonGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRSTCATEGORY: {
          if ("layout/item_first_category_0".equals(tag)) {
            return new ItemFirstCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECATEGORYTAB: {
          if ("layout/item_home_category_tab_0".equals(tag)) {
            return new ItemHomeCategoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_category_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFOOTER: {
          if ("layout/item_search_footer_0".equals(tag)) {
            return new ItemSearchFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRECORDS: {
          if ("layout/item_search_records_0".equals(tag)) {
            return new ItemSearchRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDCATEGORY: {
          if ("layout/item_second_category_0".equals(tag)) {
            return new ItemSecondCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDMUILTCATEGORY: {
          if ("layout/item_second_muilt_category_0".equals(tag)) {
            return new ItemSecondMuiltCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_muilt_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDCATEGORY: {
          if ("layout/item_third_category_0".equals(tag)) {
            return new ItemThirdCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_category is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, i.e. it belongs to
    // some other module's mapper.
    return null;
  }

  /**
   * Variant for layouts with several root views: it returns null for a null or empty array and for
   * unknown layouts, throws when the first view has no tag, and otherwise also returns null, as no
   * layout here is built from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness check must come first, since views[0] is read further down and would throw on
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown rule as the single-view overload.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/fragment_goods_0" gives
   * R.layout.fragment_goods (2131427400), while null or any unregistered tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, so the early return keeps null from being looked up and
    // makes its result explicitly 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup is what runs its static block, so the map is built
    // only once a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, giving "_all" to match BR._all; SparseArray.get returns null for
    // any other id, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below; each call builds fresh mapper instances
    // rather than reusing shared ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The library's own base-adapters mapper comes first, followed by the common, dialog and net
    // modules' mappers in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribelio.common.DataBinderMapperImpl());
    result.add(new com.pribelio.dialog.DataBinderMapperImpl());
    result.add(new com.pribelio.net.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class; the language initialises it on first use, so its table is not built when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table; its keys are the same tag strings tested in getDataBinder,
   * mapped back to R.layout ids, so both tables must list the same fifteen layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 15 matches the fifteen entries put in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key is the layout's resource name prefixed by "layout/" and suffixed by "_0", the
      // exact form getDataBinder expects on the root view.
      sKeys.put("layout/activity_category_0", com.pribelio.goods.R.layout.activity_category);
      sKeys.put("layout/activity_goods_detail_0", com.pribelio.goods.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_goods_list_0", com.pribelio.goods.R.layout.activity_goods_list);
      sKeys.put("layout/activity_search_0", com.pribelio.goods.R.layout.activity_search);
      sKeys.put("layout/activity_xing_yuan_dan_test_0", com.pribelio.goods.R.layout.activity_xing_yuan_dan_test);
      sKeys.put("layout/fragment_goods_0", com.pribelio.goods.R.layout.fragment_goods);
      sKeys.put("layout/fragment_xing_yuan_dan_0", com.pribelio.goods.R.layout.fragment_xing_yuan_dan);
      sKeys.put("layout/item_common_goods_0", com.pribelio.goods.R.layout.item_common_goods);
      sKeys.put("layout/item_first_category_0", com.pribelio.goods.R.layout.item_first_category);
      sKeys.put("layout/item_home_category_tab_0", com.pribelio.goods.R.layout.item_home_category_tab);
      sKeys.put("layout/item_search_footer_0", com.pribelio.goods.R.layout.item_search_footer);
      sKeys.put("layout/item_search_records_0", com.pribelio.goods.R.layout.item_search_records);
      sKeys.put("layout/item_second_category_0", com.pribelio.goods.R.layout.item_second_category);
      sKeys.put("layout/item_second_muilt_category_0", com.pribelio.goods.R.layout.item_second_muilt_category);
      sKeys.put("layout/item_third_category_0", com.pribelio.goods.R.layout.item_third_category);
    }
  }
}
