/*
 * Null-tolerant emptiness checks for collections; the private constructor throws, so even
 * reflective instantiation fails and only the static methods can be used.
 */
package com.taltevio.erste.data.utils;

import java.util.Collection;

public final class CollectionUtils {

    private CollectionUtils() {
        throw new AssertionError("Utility classes should not be instantiated.");
    }

    /**
     * True for null and for a collection without elements.
     */
    public static boolean isEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(final Collection<?> collection) {
        return !isEmpty(collection);
    }
}
