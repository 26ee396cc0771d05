/*
 * Package-private stub whose nested Result has only a toString returning null.
 */
package com.microblink.photopay.entities.parsers.altalin.australia.abn;

class AustraliaAbnParserTemplate {

    public class Result {

        @Override
        public String toString() {
            return null;
        }

    }

}
