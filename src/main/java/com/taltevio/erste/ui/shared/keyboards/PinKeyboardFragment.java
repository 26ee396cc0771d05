/*
 * Narrows the numeric keypad to a single PIN field. Digits are always appended at the end, and
 * backspace removes the last character, ignoring cursor and selection. Registering only stores the
 * field and installs no listeners. Showing and hiding go through the explicit methods, each of
 * which skips the transaction when the fragment is already in the requested state.
 */
package com.taltevio.erste.ui.shared.keyboards;

import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

public class PinKeyboardFragment extends SmartKeyboardFragment {

    private EditText pinViewEditText;

    @Override
    protected void backspace() {
        // For "123" the range from 2 to 3 is deleted, leaving "12"; an empty or unregistered field
        // is left unchanged.
        if (pinViewEditText != null && pinViewEditText.getText().length() > 0) {
            int length = pinViewEditText.getText().length();
            pinViewEditText.getText().delete(length - 1, length);
        }
    }

    @Override
    public void hideKeyboard() {
        if (getActivity() != null && !isHidden()) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.hide(this);
            transaction.commit();
        }
    }

    @Override
    protected void insertText(CharSequence charSequence) {
        if (pinViewEditText != null) {
            pinViewEditText.append(charSequence);
        }
    }

    @Override
    public void registerEditText(EditText editText) {
        this.pinViewEditText = editText;
    }

    public void showKeyboard() {
        if (isAdded() && isHidden()) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.show(this);
            transaction.commit();
        }
    }

}
