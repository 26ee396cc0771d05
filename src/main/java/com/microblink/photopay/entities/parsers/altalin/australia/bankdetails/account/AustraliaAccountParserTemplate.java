/*
 * Package-private stub with a nested Result whose toString returns null.
 */
package com.microblink.photopay.entities.parsers.altalin.australia.bankdetails.account;

class AustraliaAccountParserTemplate {

    public class Result {

        @Override
        public String toString() {
            return null;
        }

    }

}
