/*
 * Blocks any edit that would leave text that neither matches the pattern nor could still match it
 * if more characters were typed.
 */
package com.taltevio.smartbanking.custom;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexInputFilter implements InputFilter {

    private final Pattern pattern;

    public RegexInputFilter(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    @java.lang.Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would be after the edit: the kept prefix, the inserted characters, then
        // the kept suffix.
        String finalString = dest.subSequence(0, dstart)
                + new String(source.subSequence(start, end).toString())+ dest.subSequence(dend, dest.length());

        Matcher matcher = pattern.matcher(finalString);

        // hitEnd means the input ran out before matching was decided. For example, the pattern
        // \d{2}\.\d allows "12" so that it can be completed.
        if (matcher.matches() || matcher.hitEnd()) {
            // Returning null accepts the edit; returning the replaced part of dest cancels it.
            return null;
        }
        return dest.subSequence(dstart, dend);
    }

}
