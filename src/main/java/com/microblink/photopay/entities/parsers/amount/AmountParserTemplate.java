/*
 * Package-private holder whose inner Result type reports its string form as null.
 */
package com.microblink.photopay.entities.parsers.amount;

class AmountParserTemplate {

    public class Result {

        @Override
        public String toString() {
            // Callers using this string must be ready for null.
            return null;
        }

    }
}
