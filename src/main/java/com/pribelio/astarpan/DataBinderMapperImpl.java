/*
 * Maps this module's four layout resources to their binding classes. getDataBinder turns a
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * view's tag names the expected layout variant and builds the matching binding; ids not in the
 * table give null. getLayoutId goes the other way, from a tag string to a resource id.
 * convertBrIdToString names variable ids. collectDependencies lists three further mappers, the
 * base adapters' and two other modules', to be used alongside this one.
 */
package com.pribelio.astarpan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.astarpan.databinding.ActivityAStarPlanBindingImpl;
import com.pribelio.astarpan.databinding.ActivityAStarSaidBindingImpl;
import com.pribelio.astarpan.databinding.FragmentAStarPlanBindingImpl;
import com.pribelio.astarpan.databinding.ItemCommonAstarSaidBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
     * "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYASTARPLAN = 1;
    private static final int LAYOUT_ACTIVITYASTARSAID = 2;
    private static final int LAYOUT_FRAGMENTASTARPLAN = 3;
    private static final int LAYOUT_ITEMCOMMONASTARSAID = 4;
    /**
     * Sized for the four entries added below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_a_star_plan, LAYOUT_ACTIVITYASTARPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_a_star_said, LAYOUT_ACTIVITYASTARSAID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_a_star_plan, LAYOUT_FRAGMENTASTARPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_astar_said, LAYOUT_ITEMCOMMONASTARSAID);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_a_star_plan gives 3, while an id from another module
        // gives 0 and the method falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is what picks and checks the variant, so an untagged view cannot be bound
            // and throws at once.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYASTARPLAN: {
                    // Only the "_0" variant tag is accepted; any other tag throws
                    // IllegalArgumentException and includes the tag it received.
                    if ("layout/activity_a_star_plan_0".equals(tag)) {
                        return new ActivityAStarPlanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_a_star_plan is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYASTARSAID: {
                    if ("layout/activity_a_star_said_0".equals(tag)) {
                        return new ActivityAStarSaidBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_a_star_said is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTASTARPLAN: {
                    if ("layout/fragment_a_star_plan_0".equals(tag)) {
                        return new FragmentAStarPlanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_a_star_plan is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMMONASTARSAID: {
                    if ("layout/item_common_astar_said_0".equals(tag)) {
                        return new ItemCommonAstarSaidBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_common_astar_said is invalid. Received: " + tag);
                }
            }
        }
        // Layout ids not in the table return null rather than throwing.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. After that check the method returns null for
            // every layout id.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value returned for an unknown tag.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/activity_a_star_said_0" yields that layout's resource id; any
        // string not in the map unboxes nothing and returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns "_all" for id 0 and null for any other id, because SparseArray.get gives null
        // for a missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.pribelio.common.DataBinderMapperImpl());
        result.add(new com.pribelio.net.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder classes: by Java's class initialization rules, each table is built the first
     * time it is used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);
        static {
            // The only entry: id 0 named "_all".
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);
        static {
            // Keys are the same tag strings getDataBinder checks, so a tag that getLayoutId
            // resolves is also accepted there.
            sKeys.put("layout/activity_a_star_plan_0", com.pribelio.astarpan.R.layout.activity_a_star_plan);
            sKeys.put("layout/activity_a_star_said_0", com.pribelio.astarpan.R.layout.activity_a_star_said);
            sKeys.put("layout/fragment_a_star_plan_0", com.pribelio.astarpan.R.layout.fragment_a_star_plan);
            sKeys.put("layout/item_common_astar_said_0", com.pribelio.astarpan.R.layout.item_common_astar_said);
        }
    }
}
