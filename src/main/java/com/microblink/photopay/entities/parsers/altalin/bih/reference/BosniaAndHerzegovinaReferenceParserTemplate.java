/*
 * Holds a Result class whose toString always returns null.
 */
package com.microblink.photopay.entities.parsers.altalin.bih.reference;

class BosniaAndHerzegovinaReferenceParserTemplate {

    public class Result {
        @Override
        public String toString() {
            return null;
        }
    }
}
