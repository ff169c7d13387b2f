/*
 * Maps layout resource ids and root-view tags to the binding classes of six layouts in this
 * module. A static table turns each layout resource id into a local index from 1 to 6.
 * getDataBinder switches on that index, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and builds the matching BindingImpl. getLayoutId goes the other way,
 * from a tag string back to a layout id, and convertBrIdToString maps variable ids to names.
 * collectDependencies returns one further mapper from the base adapters library.
 */
package com.pribelio.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.common.databinding.LayoutCommonEmptyBindingImpl;
import com.pribelio.common.databinding.LayoutCommonSearchBindingImpl;
import com.pribelio.common.databinding.LayoutCommonTitleBindingImpl;
import com.pribelio.common.databinding.PickerviewCustomOptionsViewBindingImpl;
import com.pribelio.common.databinding.SuperViewTypeMultipleBindingImpl;
import com.pribelio.common.databinding.SuperViewTypeSingleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTCOMMONEMPTY = 1;

  private static final int LAYOUT_LAYOUTCOMMONSEARCH = 2;

  private static final int LAYOUT_LAYOUTCOMMONTITLE = 3;

  private static final int LAYOUT_PICKERVIEWCUSTOMOPTIONSVIEW = 4;

  private static final int LAYOUT_SUPERVIEWTYPEMULTIPLE = 5;

  private static final int LAYOUT_SUPERVIEWTYPESINGLE = 6;

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 stands
   * for "layout not handled here"; the six entries must stay in step with the switch below and
   * with InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_empty, LAYOUT_LAYOUTCOMMONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_search, LAYOUT_LAYOUTCOMMONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title, LAYOUT_LAYOUTCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickerview_custom_options_view, LAYOUT_PICKERVIEWCUSTOMOPTIONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_view_type_multiple, LAYOUT_SUPERVIEWTYPEMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_view_type_single, LAYOUT_SUPERVIEWTYPESINGLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_common_title gives 3 and selects the title case, while a layout
    // id missing from the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a handled layout whose root has no tag throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCOMMONEMPTY: {
          // The match is exact, including the _0 suffix, and any other tag throws
          // IllegalArgumentException naming the layout and the tag that was received.
          if ("layout/layout_common_empty_0".equals(tag)) {
            return new LayoutCommonEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONSEARCH: {
          if ("layout/layout_common_search_0".equals(tag)) {
            return new LayoutCommonSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTITLE: {
          if ("layout/layout_common_title_0".equals(tag)) {
            return new LayoutCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERVIEWCUSTOMOPTIONSVIEW: {
          if ("layout/pickerview_custom_options_view_0".equals(tag)) {
            return new PickerviewCustomOptionsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickerview_custom_options_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERVIEWTYPEMULTIPLE: {
          if ("layout/super_view_type_multiple_0".equals(tag)) {
            return new SuperViewTypeMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_view_type_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERVIEWTYPESINGLE: {
          if ("layout/super_view_type_single_0".equals(tag)) {
            return new SuperViewTypeSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_view_type_single is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] is read only when it exists.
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
    // A null tag gives 0, the same result as a tag that is not known.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/layout_common_search_0" gives R.layout.layout_common_search, while a
    // tag without the _0 suffix is not found and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holders are initialized only on their first use, so these tables are built when a
   * lookup first needs them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that
   * getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/layout_common_empty_0", com.pribelio.common.R.layout.layout_common_empty);
      sKeys.put("layout/layout_common_search_0", com.pribelio.common.R.layout.layout_common_search);
      sKeys.put("layout/layout_common_title_0", com.pribelio.common.R.layout.layout_common_title);
      sKeys.put("layout/pickerview_custom_options_view_0", com.pribelio.common.R.layout.pickerview_custom_options_view);
      sKeys.put("layout/super_view_type_multiple_0", com.pribelio.common.R.layout.super_view_type_multiple);
      sKeys.put("layout/super_view_type_single_0", com.pribelio.common.R.layout.super_view_type_single);
    }
  }
}
