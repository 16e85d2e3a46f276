/*
 * Lists the device's active SIM subscriptions as SubscriptionData values holding MCC, MNC, a
 * roaming flag and the carrier name. ServiceHelper obtains the subscription service and runs a
 * fetcher lambda on it. A null result gives an empty list, and from API 29 the codes come from
 * string getters.
 */
package com.yandex.metrica.impl.telephony;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.yandex.metrica.DoNotInline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@TargetApi(23)
@DoNotInline
public final class SimInfoProvider {

    public static final SimInfoProvider instance = new SimInfoProvider();

    private SimInfoProvider() {
    }

    public static final List<SubscriptionData> getActiveSubscriptions(Context context) {
        // The cast relies on the fetcher returning getActiveSubscriptionInfoList's result.
        List<SubscriptionInfo> subscriptionInfoList = (List<SubscriptionInfo>) ServiceHelper.getService(
            ActiveSubscriptionsFetcher.instance,
            context,
            "telephony_subscription_service",
            "getting active subcription info list",
            "SubscriptionManager"
        );
        List<SubscriptionData> answer;
        if (subscriptionInfoList != null) {
            List<SubscriptionData> destination = new ArrayList<>(subscriptionInfoList.size());
            for (SubscriptionInfo info : subscriptionInfoList) {
                destination.add(new SubscriptionData(
                    ServiceHelper.isApiAtLeast(29) ? SubscriptionCompat.getMcc(info) : Integer.valueOf(info.getMcc()),
                    ServiceHelper.isApiAtLeast(29) ? SubscriptionCompat.getMnc(info) : Integer.valueOf(info.getMnc()),
                    info.getDataRoaming() == 1,
                    Objects.toString(info.getCarrierName(), null)
                ));
            }
            answer = destination;
        } else {
            answer = Collections.emptyList();
        }
        return answer;
    }

    static final class ActiveSubscriptionsFetcher {
        static final ServiceHelper.Fetcher instance = service -> ((SubscriptionManager) service).getActiveSubscriptionInfoList();
    }

    @TargetApi(29)
    @DoNotInline
    static final class SubscriptionCompat {
        static Integer getMcc(SubscriptionInfo info) {
            // A null string gives a null code, and non-numeric text makes Integer.valueOf throw
            // NumberFormatException.
            return info.getMccString() != null ? Integer.valueOf(info.getMccString()) : null;
        }

        static Integer getMnc(SubscriptionInfo info) {
            return info.getMncString() != null ? Integer.valueOf(info.getMncString()) : null;
        }
    }
}
