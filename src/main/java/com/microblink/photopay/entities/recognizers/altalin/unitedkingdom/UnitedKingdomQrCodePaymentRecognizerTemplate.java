/*
 * Holds a plain Result whose toString returns the same display name as the native-backed QR code
 * payment Result.
 */
package com.microblink.photopay.entities.recognizers.altalin.unitedkingdom;

class UnitedKingdomQrCodePaymentRecognizerTemplate {
    public static class Result {
        /**
         * Name of this recognizer.
         */
        @Override
        public String toString() {
            return "United Kingdom Qr Code Payment Recognizer";
        }
    }
}
