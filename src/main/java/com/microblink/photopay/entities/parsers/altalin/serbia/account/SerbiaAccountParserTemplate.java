/*
 * A package-private placeholder whose inner Result's toString always returns null.
 */
package com.microblink.photopay.entities.parsers.altalin.serbia.account;

class SerbiaAccountParserTemplate {

    public class Result {

        @Override
        public String toString() {
            return null;
        }
    }

}
