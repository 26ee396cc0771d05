package com.taltevio.erste.data.utils;

public final class StringUtils {

    private StringUtils() {
        throw new AssertionError("Utility classes should not be instantiated.");
    }

    /**
     * True for null and for a sequence without characters.
     */
    public static boolean isEmpty(final CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(final CharSequence s) {
        return !isEmpty(s);
    }

    /**
     * Drops every space, e.g. "HR12 3456" becomes "HR123456"; null stays null.
     */
    public static String removeSpaces(final String s) {
        return s == null ? null : s.replace(" ", "");
    }
}
