/*
 * Package-private class nesting a non-static Result whose toString always returns null.
 */
package com.microblink.photopay.entities.parsers.altalin.slovenia.reference;

class SloveniaReferenceParserTemplate {

    public class Result {
        @Override
        public String toString() {
            return null;
        }
    }

}
