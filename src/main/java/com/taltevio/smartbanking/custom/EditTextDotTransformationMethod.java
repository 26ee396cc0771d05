/*
 * Swaps the password mask for a wrapper that keeps the source's length but answers every index
 * with a bullet. Cursor and selection positions still match the real text.
 */
package com.taltevio.smartbanking.custom;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows every character of the field as a dot, the last typed one included.
 */
public class EditTextDotTransformationMethod extends PasswordTransformationMethod {

    private static final char DOT = '\u2022';

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // The wrapper keeps the source itself, and length() asks the source on every call, so its
        // length follows later edits.
        return new DotCharSequence(source);
    }

    private static class DotCharSequence implements CharSequence {

        private final CharSequence source;

        DotCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return DOT;
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Sub-sequences are wrapped again, so any range taken from the field is masked as
            // well.
            return new DotCharSequence(source.subSequence(start, end));
        }
    }
}
