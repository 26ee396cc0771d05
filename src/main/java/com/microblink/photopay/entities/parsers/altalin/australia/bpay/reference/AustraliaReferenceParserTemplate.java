/*
 * Declares a package-private template class with an inner Result returning null from toString.
 */
package com.microblink.photopay.entities.parsers.altalin.australia.bpay.reference;

class AustraliaReferenceParserTemplate {

    public class Result {
        @Override
        public String toString() {
            return null;
        }
    }

}
