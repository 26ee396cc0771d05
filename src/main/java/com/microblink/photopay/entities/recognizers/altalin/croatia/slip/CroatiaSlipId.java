package com.microblink.photopay.entities.recognizers.altalin.croatia.slip;

/**
 * The enum containing possible codes for Croatia slip types.
 */
public enum CroatiaSlipId {

    /**
     * HUB 3a - Slip with payer account data on the right side.
     */
    Hub3Right,
    /**
     * Hub 3a - Slip with payer account data on the left side.
     */
    Hub3Left
}
