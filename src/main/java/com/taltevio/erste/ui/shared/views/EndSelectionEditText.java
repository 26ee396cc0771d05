/*
 * An EditText that, while end selection is enabled, moves the cursor to rightOffset characters
 * before the end of the text on every selection change.
 */
package com.taltevio.erste.ui.shared.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EndSelectionEditText extends AppCompatEditText {
    private boolean usingEndSelection;
    private int rightOffset;

    public EndSelectionEditText(Context context) {
        super(context);
    }

    public EndSelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EndSelectionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRightOffset(int rightOffset) {
        this.rightOffset = rightOffset;
    }

    public void disableEndSelection() {
        usingEndSelection = false;
    }

    public void enableEndSelection() {
        usingEndSelection = true;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        if (usingEndSelection && text != null) {
            // With text of length 5 and rightOffset 3 the cursor goes to index 2. If the offset is
            // larger than the text length, the user's selection is kept. super always receives the
            // original selStart and selEnd.
            int endPosition = text.length() - rightOffset;
            if (endPosition >= 0) {
                setSelection(endPosition, endPosition);
            }
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
