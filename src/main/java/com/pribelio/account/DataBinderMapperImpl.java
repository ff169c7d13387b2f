/*
 * Maps the resource ids of this package's fifteen data-bound layouts to their binding classes, and
 * maps tag strings back to those ids. getDataBinder first turns a layout resource id into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string, and only after that builds the matching binding. getLayoutId
 * runs the other way, from such a tag string to the resource id, using InnerLayoutIdLookup.
 * convertBrIdToString resolves binding ids through InnerBrLookup, and collectDependencies returns
 * one new mapper from each of four other packages.
 */
package com.pribelio.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.account.databinding.ActivityAccountSettingsBindingImpl;
import com.pribelio.account.databinding.ActivityCancelAccountBindingImpl;
import com.pribelio.account.databinding.ActivityLoginBindingImpl;
import com.pribelio.account.databinding.ActivityModifyAvatarBindingImpl;
import com.pribelio.account.databinding.ActivityPersonCenterTestBindingImpl;
import com.pribelio.account.databinding.ActivityPersonH5BindingImpl;
import com.pribelio.account.databinding.ActivityRegisterBindingImpl;
import com.pribelio.account.databinding.ActivityRegisterProtocolBindingImpl;
import com.pribelio.account.databinding.ActivityResetPasswordBindingImpl;
import com.pribelio.account.databinding.ActivityShopBasicBindingImpl;
import com.pribelio.account.databinding.ActivityShopEnterpriseBindingImpl;
import com.pribelio.account.databinding.FragmentPersonCenterBindingImpl;
import com.pribelio.account.databinding.ItemGroupBindingImpl;
import com.pribelio.account.databinding.ItemOrderStateBindingImpl;
import com.pribelio.account.databinding.ShopSettledCommonTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's mapper. All lookup tables are static and filled once when the
 * class loads, so every instance shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not this package's layout". Each value must be unique and needs its
   * own case in the single-view switch.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMODIFYAVATAR = 4;

  private static final int LAYOUT_ACTIVITYPERSONCENTERTEST = 5;

  private static final int LAYOUT_ACTIVITYPERSONH5 = 6;

  private static final int LAYOUT_ACTIVITYREGISTER = 7;

  private static final int LAYOUT_ACTIVITYREGISTERPROTOCOL = 8;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYSHOPBASIC = 10;

  private static final int LAYOUT_ACTIVITYSHOPENTERPRISE = 11;

  private static final int LAYOUT_FRAGMENTPERSONCENTER = 12;

  private static final int LAYOUT_ITEMGROUP = 13;

  private static final int LAYOUT_ITEMORDERSTATE = 14;

  private static final int LAYOUT_SHOPSETTLEDCOMMONTOP = 15;

  /**
   * Maps each resource id to its local number. It is sized for the fifteen entries put in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout takes three entries that must agree: a put here, a case in getDataBinder,
    // and an entry in InnerLayoutIdLookup with the same tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_avatar, LAYOUT_ACTIVITYMODIFYAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_center_test, LAYOUT_ACTIVITYPERSONCENTERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_h5, LAYOUT_ACTIVITYPERSONH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_protocol, LAYOUT_ACTIVITYREGISTERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_basic, LAYOUT_ACTIVITYSHOPBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_enterprise, LAYOUT_ACTIVITYSHOPENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_center, LAYOUT_FRAGMENTPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_state, LAYOUT_ITEMORDERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_settled_common_top, LAYOUT_SHOPSETTLEDCOMMONTOP);
  }

  /**
   * Builds the binding for one root view. For example, layoutId R.layout.activity_login gives
   * local number 3, the tag must then equal "layout/activity_login_0", and an
   * ActivityLoginBindingImpl is returned. An id that is not in the table gives 0, and the method
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other packages'
      // layouts never raise the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the _0 variant. Any other tag, even one naming a
      // different layout of this package, throws IllegalArgumentException instead of falling
      // through.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
          // equals is called on the literal, so a tag that is not a String just fails the
          // comparison rather than throwing a ClassCastException.
          if("layout/activity_account_settings_0".equals(tag)) {
            return new ActivityAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNT: {
          if("layout/activity_cancel_account_0".equals(tag)) {
            return new ActivityCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYAVATAR: {
          if("layout/activity_modify_avatar_0".equals(tag)) {
            return new ActivityModifyAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONCENTERTEST: {
          if("layout/activity_person_center_test_0".equals(tag)) {
            return new ActivityPersonCenterTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_center_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONH5: {
          if("layout/activity_person_h5_0".equals(tag)) {
            return new ActivityPersonH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERPROTOCOL: {
          if("layout/activity_register_protocol_0".equals(tag)) {
            return new ActivityRegisterProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPBASIC: {
          if("layout/activity_shop_basic_0".equals(tag)) {
            return new ActivityShopBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPENTERPRISE: {
          if("layout/activity_shop_enterprise_0".equals(tag)) {
            return new ActivityShopEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONCENTER: {
          if("layout/fragment_person_center_0".equals(tag)) {
            return new FragmentPersonCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUP: {
          if("layout/item_group_0".equals(tag)) {
            return new ItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSTATE: {
          if("layout/item_order_state_0".equals(tag)) {
            return new ItemOrderStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_state is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPSETTLEDCOMMONTOP: {
          if("layout/shop_settled_common_top_0".equals(tag)) {
            return new ShopSettledCommonTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_settled_common_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table, because every local number from 1 to 15 has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Multi-view variant: returns null for a null or empty array, and otherwise inspects only the
   * tag of views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule that 0 means an unknown id as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here. For a layout of this package whose first view has a tag, the
      // method still returns null; only a null tag on views[0] throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/item_group_0" to R.layout.item_group. A null
   * or unrecognised tag gives 0 rather than null, so callers must treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested holder class is initialised on its first use here, so the fifteen-entry map is
    // built only once a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for every id except 0, which maps to "_all" and so matches
    // BR._all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding new mapper instances on each call. Its capacity of 4 matches the
   * four mappers added: the base adapters library and the com.pribelio common, dialog and net
   * packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribelio.common.DataBinderMapperImpl());
    result.add(new com.pribelio.dialog.DataBinderMapperImpl());
    result.add(new com.pribelio.net.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding id names; its single entry keeps id 0 in step with the constant in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys must match the strings compared in getDataBinder character for character. If they
   * differ, getLayoutId and getDataBinder disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_account_settings_0", com.pribelio.account.R.layout.activity_account_settings);
      sKeys.put("layout/activity_cancel_account_0", com.pribelio.account.R.layout.activity_cancel_account);
      sKeys.put("layout/activity_login_0", com.pribelio.account.R.layout.activity_login);
      sKeys.put("layout/activity_modify_avatar_0", com.pribelio.account.R.layout.activity_modify_avatar);
      sKeys.put("layout/activity_person_center_test_0", com.pribelio.account.R.layout.activity_person_center_test);
      sKeys.put("layout/activity_person_h5_0", com.pribelio.account.R.layout.activity_person_h5);
      sKeys.put("layout/activity_register_0", com.pribelio.account.R.layout.activity_register);
      sKeys.put("layout/activity_register_protocol_0", com.pribelio.account.R.layout.activity_register_protocol);
      sKeys.put("layout/activity_reset_password_0", com.pribelio.account.R.layout.activity_reset_password);
      sKeys.put("layout/activity_shop_basic_0", com.pribelio.account.R.layout.activity_shop_basic);
      sKeys.put("layout/activity_shop_enterprise_0", com.pribelio.account.R.layout.activity_shop_enterprise);
      sKeys.put("layout/fragment_person_center_0", com.pribelio.account.R.layout.fragment_person_center);
      sKeys.put("layout/item_group_0", com.pribelio.account.R.layout.item_group);
      sKeys.put("layout/item_order_state_0", com.pribelio.account.R.layout.item_order_state);
      sKeys.put("layout/shop_settled_common_top_0", com.pribelio.account.R.layout.shop_settled_common_top);
    }
  }
}
