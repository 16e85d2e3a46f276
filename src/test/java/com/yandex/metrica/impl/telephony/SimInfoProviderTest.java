/*
 * Robolectric test checking that SimInfoProvider turns an active SubscriptionInfo into a
 * SubscriptionData, with string codes parsed to integers.
 */
package com.yandex.metrica.impl.telephony;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SimInfoProviderTest {

    @Test
    public void listsActiveSubscriptions() {
        var context = RuntimeEnvironment.getApplication();
        // Seeds the shadowed SubscriptionManager with a single active subscription.
        shadowOf(context.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
            new SubscriptionInfo.Builder().setMcc("250").setMnc("01").setDataRoaming(SubscriptionManager.DATA_ROAMING_ENABLE).setCarrierName("MTS").build());
        // Expects "01" to become 1 and DATA_ROAMING_ENABLE to become true; record equality
        // compares all four components.
        assertEquals(List.of(new SubscriptionData(250, 1, true, "MTS")), SimInfoProvider.getActiveSubscriptions(context));
    }
}
