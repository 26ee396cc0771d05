/*
 * Contract for string normalisers with a general variant and a SEPA variant.
 */
package com.taltevio.erste.data.adapters;

public interface StringAdapter {
    String process(String argument);
    String processSepa(String sepa);
}
