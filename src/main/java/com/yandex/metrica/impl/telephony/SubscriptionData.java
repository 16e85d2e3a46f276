/*
 * Immutable record of integer mcc and mnc, a data-roaming flag and carrier name.
 */
package com.yandex.metrica.impl.telephony;

public record SubscriptionData(Integer mcc, Integer mnc, boolean dataRoaming, String carrierName) {
}
