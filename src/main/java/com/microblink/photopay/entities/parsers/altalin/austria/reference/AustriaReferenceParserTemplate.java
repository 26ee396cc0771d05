/*
 * Keeps a package-private template class whose inner Result's toString always returns null.
 */
package com.microblink.photopay.entities.parsers.altalin.austria.reference;

class AustriaReferenceParserTemplate {

    public class Result {
        @Override
        public String toString() {
            return null;
        }
    }

}
