/*
 * Declares a package-private class whose nested Result overrides toString to always return null.
 */
package com.microblink.photopay.entities.parsers.altalin.czechia.varsymbol;

class CzechiaVariabilniSymbolParserTemplate {
    /**
     * Czech variabilni symbol parser result.
     */
    public class Result {
        @Override
        public String toString() {
            return null;
        }
    }
}
