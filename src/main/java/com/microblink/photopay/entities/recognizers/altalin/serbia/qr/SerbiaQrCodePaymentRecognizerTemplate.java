/*
 * Nested Result gives the same toString label as the QR recognizer's Result.
 */
package com.microblink.photopay.entities.recognizers.altalin.serbia.qr;

class SerbiaQrCodePaymentRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            return "Serbia QR code payment recognizer";
        }
    }

}
