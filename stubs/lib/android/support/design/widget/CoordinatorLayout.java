// Stand-in for the support design library's CoordinatorLayout, which SmartRefreshLayout 2.1.0 names
// (com.scwang.smart.refresh.layout.util.DesignUtil checks whether its content is one). The app has
// none in its layouts; the class only lets SmartRefreshLayout load and answer "no".
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
