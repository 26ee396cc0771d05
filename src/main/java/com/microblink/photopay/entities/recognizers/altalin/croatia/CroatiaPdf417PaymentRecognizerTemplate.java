/*
 * Package-private template whose inner Result only supplies the recognizer's display name.
 */
package com.microblink.photopay.entities.recognizers.altalin.croatia;

class CroatiaPdf417PaymentRecognizerTemplate {

    /**
     * Non-static, so an instance needs an enclosing template object.
     */
    public class Result {

        @Override
        public String toString() {
            return "Croatia Pdf417Payment Recognizer";
        }

    }
}
