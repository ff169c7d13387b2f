/*
 * Maps this module's four layouts to their binding classes for the data-binding runtime. A
 * resource layout id is first turned into a private constant through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag must then match the expected layout tag before the matching BindingImpl is
 * built. getLayoutId runs the reverse path, from tag to resource id. Ids this module does not know
 * give null or 0, and collectDependencies lists the mappers of other packages that may handle
 * them.
 */
package com.pribelio.shopcar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.shopcar.databinding.ActivityShopCarTestBindingImpl;
import com.pribelio.shopcar.databinding.FragmentShopCarBindingImpl;
import com.pribelio.shopcar.databinding.ItemMuiltShopCarGoodsBindingImpl;
import com.pribelio.shopcar.databinding.ItemShopCarGoodsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The private constants start at 1 because SparseIntArray.get returns 0 for a missing key, so
     * 0 can only mean the layout is not one of these four.
     */
    private static final int LAYOUT_ACTIVITYSHOPCARTEST = 1;
    private static final int LAYOUT_FRAGMENTSHOPCAR = 2;
    private static final int LAYOUT_ITEMMUILTSHOPCARGOODS = 3;
    private static final int LAYOUT_ITEMSHOPCARGOODS = 4;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_car_test, LAYOUT_ACTIVITYSHOPCARTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_car, LAYOUT_FRAGMENTSHOPCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_muilt_shop_car_goods, LAYOUT_ITEMMUILTSHOPCARGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_car_goods, LAYOUT_ITEMSHOPCARGOODS);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_shop_car (0x7f0b004a) gives 2; any other layout id gives 0,
        // and the method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The null check gives a tagless view its own RuntimeException; without it, equals
            // would just be false and the error would wrongly report an invalid tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSHOPCARTEST: {
                    // Only the _0 tag of each layout is accepted, so any other tag value is
                    // rejected with an IllegalArgumentException that names the tag received.
                    if ("layout/activity_shop_car_test_0".equals(tag)) {
                        return new ActivityShopCarTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shop_car_test is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOPCAR: {
                    if ("layout/fragment_shop_car_0".equals(tag)) {
                        return new FragmentShopCarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop_car is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMUILTSHOPCARGOODS: {
                    if ("layout/item_muilt_shop_car_goods_0".equals(tag)) {
                        return new ItemMuiltShopCarGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_muilt_shop_car_goods is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSHOPCARGOODS: {
                    if ("layout/item_shop_car_goods_0".equals(tag)) {
                        return new ItemShopCarGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shop_car_goods is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root form only checks that the first view carries a tag; none of the four
        // layouts is mapped here, so even a known layout ends at null.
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
        // The nested holder class is initialised on first use, so the string map is built only
        // when a tag lookup happens; null and unknown tags both give 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, which gives "_all"; SparseArray.get returns null for every
        // other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call: first the androidx base adapters mapper, then the
        // mappers of the common, dialog and net packages.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.pribelio.common.DataBinderMapperImpl());
        result.add(new com.pribelio.dialog.DataBinderMapperImpl());
        result.add(new com.pribelio.net.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);
        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * The keys are the same tag strings that getDataBinder checks, so adding a layout means
         * updating this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);
        static {
            sKeys.put("layout/activity_shop_car_test_0", com.pribelio.shopcar.R.layout.activity_shop_car_test);
            sKeys.put("layout/fragment_shop_car_0", com.pribelio.shopcar.R.layout.fragment_shop_car);
            sKeys.put("layout/item_muilt_shop_car_goods_0", com.pribelio.shopcar.R.layout.item_muilt_shop_car_goods);
            sKeys.put("layout/item_shop_car_goods_0", com.pribelio.shopcar.R.layout.item_shop_car_goods);
        }
    }
}
