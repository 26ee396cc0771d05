package com.microblink.photopay.entities.recognizers.altalin.czechia.slip;

/**
 * Holds only toString. Its text matches CzechiaSlipRecognizer.Result.toString, so the two should
 * stay the same.
 */
@SuppressWarnings( "unused" )
class CzechiaSlipRecognizerTemplate {

    /**
     * Result of Czech Slip Recognizer.
     */
    public static class Result {
        /**
         * Gets the string representation of this result type.
         *
         * @return current string of a result
         */
        @Override
        public String toString() {
            return "Czech Slip Recognizer";
        }

    }
}
