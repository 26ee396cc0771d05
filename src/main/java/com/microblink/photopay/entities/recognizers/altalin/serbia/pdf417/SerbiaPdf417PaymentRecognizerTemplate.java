/*
 * Nested Result gives the same toString label as the PDF417 recognizer's Result.
 */
package com.microblink.photopay.entities.recognizers.altalin.serbia.pdf417;

class SerbiaPdf417PaymentRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return "Serbia pdf417 payment recognizer";
        }
    }

}
