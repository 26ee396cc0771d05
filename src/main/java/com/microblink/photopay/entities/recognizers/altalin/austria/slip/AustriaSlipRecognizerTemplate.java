package com.microblink.photopay.entities.recognizers.altalin.austria.slip;

/**
 * Only holds a Result whose toString label matches AustriaSlipRecognizer.Result.
 */
class AustriaSlipRecognizerTemplate {

    /**
     * Austria Slip recognizer result class.
     * This class contains all the data which AltaLin was able to retrieve from the Slip.
     */
    public static class Result {

        /**
         * String representation of AustriaSlipRecognizer
         * @return String
         */
        @Override
        public String toString() {
            return "Austria Slip Recognizer";
        }
    }

}
