/*
 * Helpers for system-service access: getService looks up a named service from the Context and
 * hands it to a Fetcher, and isApiAtLeast compares against the running SDK level.
 */
package com.yandex.metrica.impl.telephony;

import android.content.Context;
import android.os.Build;

final class ServiceHelper {

    interface Fetcher {
        Object fetch(Object service);
    }

    static boolean isApiAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    static Object getService(Fetcher fetcher, Context context, String serviceName, String whileWhat, String tag) {
        try {
            return fetcher.fetch(context.getSystemService(serviceName));
        } catch (Exception e) {
            return null;
        }
    }
}
