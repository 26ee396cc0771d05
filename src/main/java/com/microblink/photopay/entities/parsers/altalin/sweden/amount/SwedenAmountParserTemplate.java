/*
 * Package-private class nesting a non-static Result whose toString returns null.
 */
package com.microblink.photopay.entities.parsers.altalin.sweden.amount;

class SwedenAmountParserTemplate {

    public class Result {
        @Override
        public String toString() {
            return null;
        }
    }

}
