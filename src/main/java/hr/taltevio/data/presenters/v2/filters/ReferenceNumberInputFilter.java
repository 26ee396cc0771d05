/*
 * Replaces each insertion with only those characters that the bracketed class in
 * FORBIDDEN_CHARS_REGEX lists (digits, hyphens and the characters ( | )), so "12-ab3" becomes
 * "12-3".
 */
package hr.taltevio.data.presenters.v2.filters;

import android.text.InputFilter;
import android.text.Spanned;

public class ReferenceNumberInputFilter implements InputFilter {

    protected static final String FORBIDDEN_CHARS_REGEX = "[^(\\-|\\d)]";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        CharSequence toInsert = source.subSequence(start, end);
        return toInsert.toString().replaceAll(FORBIDDEN_CHARS_REGEX, "");
    }
}
