/*
 * Lets an object be flagged as cached and report whether it is.
 */
package com.taltevio.erste.data.models;

public interface Cacheable {
    void setCached();
    boolean isCached();
}
