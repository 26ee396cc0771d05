package com.microblink.photopay.entities.recognizers.altalin.croatia.slip;

/**
 * Enum containing possible codes for payment reference recognition.
 */
public enum CroatiaPaymentReferenceStatus {

    /**
     * Invalid reference. Starting substring is not a valid model or the
     * checksum on full payment reference is invalid.
     *
     */
    Invalid,
    /**
     * Present reference is valid. Either the checksums pass and model is
     * specified or there are no checksums present.
     */
    Valid,
    /**
     * Reference model is unknown but other checksums pass or there are no
     * checksums present.
     */
    ModelUnknown,
    /**
     * No checksums present.
     */
    NoChecksums,
    /**
     * Checksums are used but are invalid.
     */
    ChecksumsInvalid
}
