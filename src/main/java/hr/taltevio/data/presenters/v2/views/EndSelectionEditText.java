/*
 * Keeps the caret pinned to the end of the text while usingEndSelection is true, as it is by
 * default: any selection change that leaves either end away from the text's end is replaced by a
 * caret at the end, so taps or range selections cannot place the caret inside the text.
 * setUsingEndSelection(false) hands selection changes back to the normal EditText handling.
 */
package hr.taltevio.data.presenters.v2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Edit Text which doesn't allow user to place cursor in-between existing characters
 *
 */
public class EndSelectionEditText extends EditText {

    private boolean usingEndSelection = true;


    public EndSelectionEditText(Context context) {
        super(context);
    }


    public EndSelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public EndSelectionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        if (usingEndSelection) {
            CharSequence text = getText();
            if (text != null && (selStart != text.length() || selEnd != text.length())) {
                setSelection(text.length(), text.length());
            } else {
                super.setSelection(selStart, selEnd);
            }
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }


    public void setUsingEndSelection(boolean usingEndSelection) {
        this.usingEndSelection = usingEndSelection;
    }
}
