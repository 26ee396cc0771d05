/*
 * Holds only a constant spelling out this class's own fully qualified name.
 */
package com.microblink.photopay.entities.recognizers.altalin.croatia;

public class CroatiaBarcodePaymentResult {

    public static final String CLASS_NAME = "com.microblink.photopay.entities.recognizers.altalin.croatia.CroatiaBarcodePaymentResult";
}
