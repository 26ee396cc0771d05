/*
 * Holds a Result whose toString returns the same fixed label as the recognizer's Result.
 */
package com.microblink.photopay.entities.recognizers.altalin.slovakia;

class SlovakiaCode128PaymentRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            return "Slovakia Code128Payment Recognizer";
        }
    }
}
