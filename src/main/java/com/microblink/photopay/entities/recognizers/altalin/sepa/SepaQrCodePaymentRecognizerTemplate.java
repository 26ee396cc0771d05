package com.microblink.photopay.entities.recognizers.altalin.sepa;

/**
 * Templating class for {@link SepaQrCodePaymentRecognizer} and {@link SepaQrCodePaymentRecognizer.Result}.
 */
class SepaQrCodePaymentRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            // Must stay equal to SepaQrCodePaymentRecognizer.Result.toString.
            return "Sepa Qr Code Payment Recognizer";
        }
    }
}
