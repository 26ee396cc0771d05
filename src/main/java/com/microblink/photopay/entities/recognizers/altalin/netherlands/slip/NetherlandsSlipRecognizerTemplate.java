package com.microblink.photopay.entities.recognizers.altalin.netherlands.slip;

/**
 * Templating class for {@link NetherlandsSlipRecognizer} and {@link NetherlandsSlipRecognizer.Result}.
 */
class NetherlandsSlipRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            // Must stay equal to NetherlandsSlipRecognizer.Result.toString.
            return "Dutch Slip Recognizer";
        }
    }
}
