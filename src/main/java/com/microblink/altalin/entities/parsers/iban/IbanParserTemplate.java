package com.microblink.altalin.entities.parsers.iban;

/**
 * Parser for parsing IBAN from a string.
 */
class IbanParserTemplate {

    /**
     * Result of a parser.
     */
    public class Result {

        /**
         * Always returns null.
         */
        @Override
        public String toString() {
            return null;
        }
    }
}
