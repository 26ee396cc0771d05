/*
 * Holds a plain Result whose toString returns the same display name as the native-backed UK slip
 * Result.
 */
package com.microblink.photopay.entities.recognizers.altalin.uk.slip;

class UnitedKingdomSlipRecognizerTemplate {
    public static class Result {
        /**
         * Name of this recognizer.
         */
        @Override
        public String toString() {
            return "UK Giro Slip Recognizer";
        }
    }
}
