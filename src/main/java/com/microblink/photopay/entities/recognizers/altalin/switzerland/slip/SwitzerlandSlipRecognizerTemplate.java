/*
 * Holds a plain Result whose toString returns the same display name as the native-backed Swiss
 * Result.
 */
package com.microblink.photopay.entities.recognizers.altalin.switzerland.slip;

class SwitzerlandSlipRecognizerTemplate {
    public static class Result {
        /**
         * Name of this recognizer.
         */
        @Override
        public String toString() {
            return "Swiss Slip Recognizer";
        }
    }
}
