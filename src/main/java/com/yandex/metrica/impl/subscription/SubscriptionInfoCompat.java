/*
 * Converts a subscription's country and network code strings to Integer, passing null through
 * unchanged; a non-numeric string makes Integer.valueOf throw NumberFormatException.
 */
package com.yandex.metrica.impl.subscription;

import android.telephony.SubscriptionInfo;

final class SubscriptionInfoCompat {

    static Integer getMcc(SubscriptionInfo subscription) {
        return toInteger(subscription.getMccString());
    }

    static Integer getMnc(SubscriptionInfo subscription) {
        return toInteger(subscription.getMncString());
    }

    private static Integer toInteger(String value) {
        // Leading zeros are lost here, so "01" becomes 1.
        return value != null ? Integer.valueOf(value) : null;
    }
}
