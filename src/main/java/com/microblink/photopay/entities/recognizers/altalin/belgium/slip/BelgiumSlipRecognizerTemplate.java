/*
 * Package-private template whose nested Result only supplies the recognizer's display name.
 */
package com.microblink.photopay.entities.recognizers.altalin.belgium.slip;

class BelgiumSlipRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            return "Belgium Slip Recognizer";
        }
    }
}
