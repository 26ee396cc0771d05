/*
 * Package-private class with an inner, non-static Result whose toString returns null.
 */
package com.microblink.photopay.entities.parsers.altalin.sweden.giro;

class SwedenGiroNumberParserTemplate {

    public class Result {
        @Override
        public String toString() {
            return null;
        }
    }

}
