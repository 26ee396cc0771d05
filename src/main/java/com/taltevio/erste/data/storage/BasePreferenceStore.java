/*
 * Declares key-based storage of booleans, ints and strings plus removal by key; each fetch also
 * has an overload that takes an explicit default value.
 */
package com.taltevio.erste.data.storage;

public interface BasePreferenceStore {

    void remove(final String key);

    boolean fetchBoolean(final String key);

    boolean fetchBoolean(final String key, final boolean defaultValue);

    int fetchInt(final String key);

    int fetchInt(final String key, final int defaultValue);

    void storeBoolean(final String key, final boolean value);

    void storeInt(final String key, final int value);

    String fetchString(final String key);

    String fetchString(final String key, final String defaultValue);

    void storeString(final String key, final String value);
}
