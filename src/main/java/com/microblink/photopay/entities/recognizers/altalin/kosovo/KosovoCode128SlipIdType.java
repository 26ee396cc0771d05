package com.microblink.photopay.entities.recognizers.altalin.kosovo;

/**
 * Enum which contains slip id enum specifying old or new type of CODE128 slip.
 */
public enum KosovoCode128SlipIdType {
    /**
     * The order is the native int mapping used by getSlipId: OLD is 0 and NEW is 1.
     */
    OLD,
    NEW
}
