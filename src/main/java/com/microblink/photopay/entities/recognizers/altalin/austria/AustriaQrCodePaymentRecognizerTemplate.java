package com.microblink.photopay.entities.recognizers.altalin.austria;

/**
 * Only holds a Result whose toString label matches AustriaQrCodePaymentRecognizer.Result.
 */
class AustriaQrCodePaymentRecognizerTemplate {

    /**
     * Austria QR Code recognizer result class.
     * This class contains all the data which AltaLin was able to retrieve from the QR Code.
     */
    public static class Result {

        /**
         * String representation of AustriaQrCodePaymentRecognizer
         * @return String
         */
        @Override
        public String toString() {
            return "Austria Qr Code Payment Recognizer";
        }
    }

}
