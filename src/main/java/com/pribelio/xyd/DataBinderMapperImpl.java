/*
 * Maps the app module's three layouts to their binding classes and lists the other modules'
 * mappers so the framework can search them too. A layout resource id is first turned into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag string is then checked
 * against the expected "layout/..._0" value before the matching Impl is built. getLayoutId goes
 * the other way, from tag string to resource id, through InnerLayoutIdLookup. A layout in neither
 * table yields null or 0.
 */
package com.pribelio.xyd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.xyd.databinding.ActivityMainBindingImpl;
import com.pribelio.xyd.databinding.ActivitySplashBindingImpl;
import com.pribelio.xyd.databinding.ActivityWeChatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYWECHAT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribelio.xyd.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribelio.xyd.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribelio.xyd.R.layout.activity_we_chat, LAYOUT_ACTIVITYWECHAT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, activity_splash's resource id gives 2, while a layout id from another module
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the constant, so a tag that is not a String fails the match. Only
          // variant _0 is listed for each layout, and any other tag throws the
          // IllegalArgumentException below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHAT: {
          if ("layout/activity_we_chat_0".equals(tag)) {
            return new ActivityWeChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_chat is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these three layouts is handled as a multi-root binding here, so every path ends in
    // null or the missing-tag exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This reverses the tag check above: "layout/activity_main_0" gives R.layout.activity_main,
    // while an unknown or null tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is known here, and any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added: the base adapters' mapper first, then one mapper
    // per module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribelio.account.DataBinderMapperImpl());
    result.add(new com.pribelio.astarpan.DataBinderMapperImpl());
    result.add(new com.pribelio.common.DataBinderMapperImpl());
    result.add(new com.pribelio.dialog.DataBinderMapperImpl());
    result.add(new com.pribelio.goods.DataBinderMapperImpl());
    result.add(new com.pribelio.net.DataBinderMapperImpl());
    result.add(new com.pribelio.order.DataBinderMapperImpl());
    result.add(new com.pribelio.shopcar.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // These keys must match the tag strings tested in getDataBinder, or lookup by tag and
      // binding by id would disagree.
      sKeys.put("layout/activity_main_0", com.pribelio.xyd.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.pribelio.xyd.R.layout.activity_splash);
      sKeys.put("layout/activity_we_chat_0", com.pribelio.xyd.R.layout.activity_we_chat);
    }
  }
}
