package com.microblink.photopay.entities.recognizers.altalin.slovakia;

/**
 * Holds a Result whose toString returns the Data Matrix recognizer's fixed display label.
 */
class SlovakiaDataMatrixPaymentRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            return "Slovakia Data Matrix Payment Recognizer";
        }
    }
}
