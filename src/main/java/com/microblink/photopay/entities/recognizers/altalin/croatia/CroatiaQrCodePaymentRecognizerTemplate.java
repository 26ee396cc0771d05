/*
 * Package-private template whose inner Result only supplies the recognizer's display name.
 */
package com.microblink.photopay.entities.recognizers.altalin.croatia;

class CroatiaQrCodePaymentRecognizerTemplate {

    public class Result {

        @Override
        public String toString() {
            // Same text that CroatiaQrCodePaymentRecognizer.Result.toString returns.
            return "Croatia QrCodePayment Recognizer";
        }

    }
}
