/*
 * Package-private holder whose nested Result only overrides toString, returning the same label as
 * KosovoCode128PaymentRecognizer.Result does.
 */
package com.microblink.photopay.entities.recognizers.altalin.kosovo;

class KosovoCode128PaymentRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return "Kosovo Code128payment Recognizer";
        }
    }
}
