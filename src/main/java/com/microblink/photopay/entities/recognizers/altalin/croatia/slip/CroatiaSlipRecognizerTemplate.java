/*
 * Defines a plain Result with no native context: its parsed amount comes from a fixed zero, and
 * toString returns a fixed label.
 */
package com.microblink.photopay.entities.recognizers.altalin.croatia.slip;

import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;

import java.math.BigDecimal;

class CroatiaSlipRecognizerTemplate {

    public static class Result {

        public BigDecimal getParsedAmount() {
            // No amount is read; zero is always parsed.
            return AltaLinUtils.parseAmount(0);
        }

        @Override
        public String toString() {
            return "Croatia Slip Recognizer";
        }

    }
}
