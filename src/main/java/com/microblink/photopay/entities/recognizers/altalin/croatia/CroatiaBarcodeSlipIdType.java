package com.microblink.photopay.entities.recognizers.altalin.croatia;

/**
 * Type of slip that has been scanned.
 */
public enum CroatiaBarcodeSlipIdType {
    // HUB 1a Barcode slip
    HUB1_BARCODE,
    //HUB3a Barcode slip
    HUB3_BARCODE;
}
