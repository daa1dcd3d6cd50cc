/*
 * Wraps system-service lookups so that any failure becomes a logged warning and a null result, and
 * compares the running Android API level against a threshold.
 */
package com.yandex.metrica.impl.subscription;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.function.Function;

final class SystemServiceHelper {

    static <T, R> R safeInvokeSystemService(Function<T, R> function, Context context,
            String serviceName, String whileWhat, String serviceClassName) {
        try {
            // The cast is unchecked, so a wrong service type only fails inside apply, where it is
            // still caught.
            return function.apply((T) context.getSystemService(serviceName));
        } catch (Throwable e) {
            Log.w(serviceClassName, "Exception while " + whileWhat, e);
            // Callers cannot tell this failure apart from a function that itself returns null.
            return null;
        }
    }

    static boolean isApiLevelAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }
}
