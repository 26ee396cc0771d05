/*
 * Limits what can be typed into an EditText. After each edit it cuts the text to a maximum length
 * and, unless letters are allowed, removes every non-digit. It then writes the result back and
 * puts the cursor at the end.
 */
package com.taltevio.smartbanking.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class SmartbankingLoginFieldWatcher implements TextWatcher {
    /**
     * Guards against re-entry: setText below fires this watcher again, and while the flag is set
     * that nested call does nothing.
     */
    private boolean editMode = false;
    private final EditText editText;
    private final boolean alfanumeric;
    private final int length;

    public SmartbankingLoginFieldWatcher(EditText editText, boolean alfanumeric, int length)
    {
        this.editText = editText;
        this.alfanumeric = alfanumeric;
        this.length = length;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {}

    @Override
    public void afterTextChanged(Editable s) {
        if(!editMode) {
            editMode = true;

            String input = s.toString();
            boolean modified = false;

            //limit the input length
            if(length != 0 && input.length() > length) {
                // A length of 0 means no limit.
                input = input.substring(0, length);
                modified = true;
            }

            //remove not numerics
            if(!alfanumeric) {
                input = input.replaceAll("\\D", "");
                // Compares with the original text, so a cut made above still counts as a change;
                // with length 4, "12a45" becomes "12a4", then "124".
                modified = !input.equals(s.toString());
            }

            if(modified) {
                editText.setText(input);
                // Keeps typing going from the end of the rewritten text.
                editText.setSelection(input.length());
            }

            editMode = false;
        }
    }
}
