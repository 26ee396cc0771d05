/*
 * Holds only a nested Result whose toString gives the same fixed label as
 * SloveniaSlipRecognizer.Result.
 */
package com.microblink.photopay.entities.recognizers.altalin.slovenia.slip;

/**
 * Recognizer for Slovenian payment slips.
 */
class SloveniaSlipRecognizerTemplate {
    
    public static class Result {
        @Override
        public String toString() {
            return "Slovenian Slip Recognizer";
        }
    }
    

}
