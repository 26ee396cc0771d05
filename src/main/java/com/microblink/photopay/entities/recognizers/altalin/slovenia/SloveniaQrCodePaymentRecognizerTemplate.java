/*
 * Package-private holder whose nested Result only supplies the recognizer's display label.
 */
package com.microblink.photopay.entities.recognizers.altalin.slovenia;

class SloveniaQrCodePaymentRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return "Slovenia Qr Code Payment Recognizer";
        }
    }
}
