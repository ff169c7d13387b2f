// Stand-in for the support design library's AppBarLayout, which SmartRefreshLayout 2.1.0 names
// (com.scwang.smart.refresh.layout.util.DesignUtil listens to its offset inside a CoordinatorLayout).
// The app has none in its layouts; the class only lets SmartRefreshLayout load.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
