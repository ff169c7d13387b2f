// Stand-in for AndroidAutoSize (me.jessyan:autosize), which Maven Central does not serve. Only the
// members BaseApp calls. As the library does, every created activity is adapted to the design width
// given in the manifest meta-data "design_width_in_dp" (density = screen width / design width), with
// the configured onAdaptListener told before and after; without that meta-data the density is kept.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class AutoSize {
    private static volatile boolean initialized;

    private AutoSize() {
    }

    public static void checkAndInit(Application application) {
        if (!initialized) {
            initialized = true;
            AutoSizeConfig.getInstance().init(application);
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensityOfGlobal(activity);
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        int designWidthInDp = config.getDesignWidthInDp();
        if (designWidthInDp > 0) {
            android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            float density = metrics.widthPixels * 1.0f / designWidthInDp;
            metrics.scaledDensity = density * (metrics.scaledDensity / metrics.density);
            metrics.density = density;
            metrics.densityDpi = (int) (density * 160);
        }
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }
}
