/*
 * Immutable record of one SIM subscription's country and network codes, data-roaming flag and
 * carrier name; the Integer codes may be null.
 */
package com.yandex.metrica.impl.subscription;

public final class SimSubscription {

    public final Integer mcc;
    public final Integer mnc;
    public final boolean dataRoaming;
    public final String carrierName;

    public SimSubscription(Integer mcc, Integer mnc, boolean dataRoaming, String carrierName) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.dataRoaming = dataRoaming;
        this.carrierName = carrierName;
    }
}
