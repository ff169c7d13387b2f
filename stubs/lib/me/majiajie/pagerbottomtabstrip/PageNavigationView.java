// Stand-in for the bottom tab bar of PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which
// Maven Central does not serve: a horizontal row of tab items, built through custom().
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        /** Puts the items into the bar, each an equal share of its width. */
        public NavigationController build() {
            removeAllViews();
            for (BaseTabItem item : items) {
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            return new NavigationController(items);
        }
    }
}
