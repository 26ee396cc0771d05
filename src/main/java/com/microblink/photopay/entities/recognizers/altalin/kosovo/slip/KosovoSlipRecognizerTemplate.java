package com.microblink.photopay.entities.recognizers.altalin.kosovo.slip;

/**
 * Templating class for {@link KosovoSlipRecognizer} and {@link KosovoSlipRecognizer.Result}.
 */
class KosovoSlipRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            // Must stay equal to KosovoSlipRecognizer.Result.toString.
            return "Kosovo Slip Recognizer";
        }
    }
}
