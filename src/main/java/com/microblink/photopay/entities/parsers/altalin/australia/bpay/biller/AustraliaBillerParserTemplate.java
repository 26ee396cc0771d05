/*
 * Holds a package-private template class whose inner Result's toString always returns null.
 */
package com.microblink.photopay.entities.parsers.altalin.australia.bpay.biller;

class AustraliaBillerParserTemplate {

    public class Result {
        @Override
        public String toString() {
            return null;
        }
    }

}
