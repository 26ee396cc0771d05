/*
 * An input filter that deletes every match of a regex from the text being entered.
 */
package com.taltevio.erste.ui.shared;

import android.text.InputFilter;
import android.text.Spanned;

public class InvertedRegexInputFilter implements InputFilter {

    private final String pattern;

    public InvertedRegexInputFilter(String pattern) {
        this.pattern = pattern;
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String filtered = source.toString();
        // For example, with the pattern "[^0-9]", typing "a1b2" yields "12". The whole source
        // string is used, and because the returned string is never null, it always replaces the
        // typed text.
        String result = filtered.replaceAll(pattern, "");

        return result;
    }
}
