/*
 * Package-private stub whose nested Result only returns null from toString.
 */
package com.microblink.photopay.entities.parsers.altalin.australia.bankdetails.bsb;

class AustraliaBsbParserTemplate {

    public class Result {

        @Override
        public String toString() {
           return null;
        }
    }
}
