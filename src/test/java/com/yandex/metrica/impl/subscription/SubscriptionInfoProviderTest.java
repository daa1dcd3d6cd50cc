/*
 * Robolectric test that seeds the shadow SubscriptionManager with one fully populated and one
 * empty subscription, then checks that SubscriptionInfoProvider returns them in that order as
 * SimSubscription values. It then revokes the phone-state permission and expects an empty list.
 */
package com.yandex.metrica.impl.subscription;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SubscriptionManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionInfoProviderTest {

    @Test
    public void listsActiveSubscriptions() {
        SubscriptionManager manager = getApplication().getSystemService(SubscriptionManager.class);
        // The first entry sets every field and the second sets none, so the defaults are covered
        // too.
        shadowOf(manager).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setMcc("250").setMnc("01")
                        .setDataRoaming(1).setCarrierName("Carrier").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().buildSubscriptionInfo());

        List<SimSubscription> subscriptions = SubscriptionInfoProvider.getActiveSubscriptions(getApplication());
        SimSubscription first = subscriptions.get(0);
        assertEquals(250, (int) first.mcc);
        // The MNC string "01" is expected as 1, because parsing drops the leading zero.
        assertEquals(1, (int) first.mnc);
        // A data-roaming value of 1 is expected to map to true.
        assertTrue(first.dataRoaming);
        assertEquals("Carrier", first.carrierName);
        assertFalse(subscriptions.get(1).dataRoaming);
        assertNull(subscriptions.get(1).carrierName);

        // Calling isEmpty also requires the result to be non-null once the permission is gone.
        shadowOf(manager).setReadPhoneStatePermission(false);
        assertTrue(SubscriptionInfoProvider.getActiveSubscriptions(getApplication()).isEmpty());
    }
}
