/*
 * Shows or hides the soft keyboard for a given view through the system InputMethodManager.
 */
package com.taltevio.erste.ui.shared.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
        // Utility classes should not be instantiated.
        throw new AssertionError("Utility classes should not be instantiated.");
    }

    public static void hideKeyboard(View view) {
        // A null view is ignored, so callers may pass a view that might be null.
        if (view == null) return;

        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        // The keyboard is only requested after the view actually takes focus; if it refuses focus,
        // nothing is shown.
        if (!view.requestFocus())
            return;

        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
