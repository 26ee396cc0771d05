package com.microblink.photopay.entities.recognizers.altalin.hungary.slip;

/**
 * Enum which contains slip id specifying the color of slip (white or yellow).
 */
public enum HungarySlipId {
    /** Yellow. */
    Yellow,
    /** White. */
    White
}
