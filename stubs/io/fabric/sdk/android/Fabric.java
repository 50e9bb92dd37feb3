/*
 * Stand-in for the Fabric crash-report service, which is not rebuilt here. It only lets the app's
 * calls run; nothing is reported anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

public class Fabric {

    public static void with(Context context, Crashlytics kit) {
        Log.d("Fabric", "crash reporting stand-in for " + context.getPackageName());
    }
}
