/*
 * Package-private holder whose nested Result only overrides toString, returning the same label as
 * HungarySlipRecognizer.Result does.
 */
package com.microblink.photopay.entities.recognizers.altalin.hungary.slip;

class HungarySlipRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return "Hungarian Slip Recognizer";
        }
    }
}
