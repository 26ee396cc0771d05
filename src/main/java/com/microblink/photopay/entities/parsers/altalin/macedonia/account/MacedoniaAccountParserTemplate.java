/*
 * Placeholder whose nested Result class only overrides toString, returning null.
 */
package com.microblink.photopay.entities.parsers.altalin.macedonia.account;

class MacedoniaAccountParserTemplate {


    /**
     * Parsed result
     */
    @SuppressWarnings("unused")
    public class Result {

        @Override
        public String toString() {
            return null;
        }
    }
}
