package com.microblink.photopay.entities.recognizers.altalin.germany;

/**
 * Holds only toString. Its text matches GermanyQrCodePaymentRecognizer.Result.toString, so the two
 * should stay the same.
 */
@SuppressWarnings( "unused" )
class GermanyQrCodePaymentRecognizerTemplate {

    /**
     * Result of Germany Qr Code Payment Recognizer.
     */
    public static class Result {
        /**
         * Gets the string representation of this result type.
         *
         * @return current string of a result
         */
        @Override
        public String toString() {
            return "Germany Qr Code Payment Recognizer";
        }

    }
}
