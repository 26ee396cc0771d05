/*
 * Declares a Result whose toString always returns null, and nothing else.
 */
package com.microblink.photopay.entities.parsers.altalin.hungary.payerid;

class HungaryPayerIdParserTemplate {

    public class Result {
        @Override
        public String toString() {
            return null;
        }
    }
}
