/*
 * Holds only a nested Result whose toString gives the same fixed label as
 * SwitzerlandQrCodePaymentRecognizer.Result.
 */
package com.microblink.photopay.entities.recognizers.altalin.switzerland;

/**
 * Recognizer for Switzerland QR code payments.
 */
class SwitzerlandQrCodePaymentRecognizerTemplate {
    
    public static class Result {
        @Override
        public String toString() {
            return "Switzerland Qr Code Payment Recognizer";
        }
    }
    

}
