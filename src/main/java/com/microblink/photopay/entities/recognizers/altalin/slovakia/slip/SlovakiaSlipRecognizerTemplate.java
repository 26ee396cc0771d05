/*
 * Package-private holder whose nested Result only supplies the recognizer's display label.
 */
package com.microblink.photopay.entities.recognizers.altalin.slovakia.slip;

class SlovakiaSlipRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return "Slovak Slip Recognizer";
        }
    }
}
