/*
 * Keeps only the digits 0 to 9 of each insertion: the returned string replaces the typed or pasted
 * text, so "12a 3" becomes "123".
 */
package hr.taltevio.data.presenters.v2.filters;

import android.text.InputFilter;
import android.text.Spanned;

public class NumberInputFilter implements InputFilter {

    protected static final String NON_NUMBER_REGEX = "\\D";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        CharSequence toInsert = source.subSequence(start, end);
        return toInsert.toString().replaceAll(NON_NUMBER_REGEX, "");
    }
}
