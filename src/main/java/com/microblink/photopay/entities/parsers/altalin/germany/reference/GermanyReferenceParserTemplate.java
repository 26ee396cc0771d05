/*
 * Declares a Result whose toString always returns null, and nothing else.
 */
package com.microblink.photopay.entities.parsers.altalin.germany.reference;

class GermanyReferenceParserTemplate {

    public class Result {
        @Override
        public String toString() {
            return null;
        }
    }
}
