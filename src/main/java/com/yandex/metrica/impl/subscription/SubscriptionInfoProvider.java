/*
 * Turns the device's active SIM subscriptions, read through the telephony subscription system
 * service, into SimSubscription values holding MCC, MNC, data-roaming flag and carrier name; the
 * stateless singleton only hosts the static method.
 */
package com.yandex.metrica.impl.subscription;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class SubscriptionInfoProvider {

    public static final SubscriptionInfoProvider INSTANCE = new SubscriptionInfoProvider();

    private SubscriptionInfoProvider() {
    }

    /**
     * Builds one SimSubscription per active subscription, keeping the order the manager lists them
     * in.
     */
    public static final List<SimSubscription> getActiveSubscriptions(Context context) {
        List<SubscriptionInfo> subscriptions =
                SystemServiceHelper.safeInvokeSystemService(
                        (SubscriptionManager manager) -> manager.getActiveSubscriptionInfoList(),
                        context, "telephony_subscription_service", "getting active subcription info list", "SubscriptionManager"
                );
        if (subscriptions != null) {
            // Presizes to the source size: collectionSizeOrDefault returns a Collection's own
            // size, using 10 only for non-collections.
            List<SimSubscription> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subscriptions, 10));
            for (SubscriptionInfo subscription : subscriptions) {
                // Roaming is true only when getDataRoaming() returns exactly 1; a null carrier
                // name stays null rather than becoming the text "null".
                result.add(
                        new SimSubscription(
                                // API 29+ exposes MCC/MNC as strings
                                SystemServiceHelper.isApiLevelAtLeast(29) ?
                                        SubscriptionInfoCompat.getMcc(subscription) :
                                        Integer.valueOf(subscription.getMcc()),
                                SystemServiceHelper.isApiLevelAtLeast(29) ?
                                        SubscriptionInfoCompat.getMnc(subscription) :
                                        Integer.valueOf(subscription.getMnc()),
                                subscription.getDataRoaming() == 1,
                                Objects.toString(subscription.getCarrierName(), null)
                        )
                );
            }
            return result;
        }
        // A null list from the guarded call gives an empty list, so callers never receive null.
        return CollectionsKt.emptyList();
    }
}
