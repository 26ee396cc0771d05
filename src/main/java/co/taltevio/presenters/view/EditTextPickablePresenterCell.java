/*
 * A string-valued version of the editable pickable cell that passes focus changes and picker
 * clicks from its inner views to outside listeners.
 */
package co.taltevio.presenters.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class EditTextPickablePresenterCell extends BaseEditTextPickablePresenterCell<String>
{
    public EditTextPickablePresenterCell(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public EditTextPickablePresenterCell(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void setOnFocusChangeListener(final View.OnFocusChangeListener focusListener)
    {
        // Listens on the inner EditText, since that view takes focus, and reports the cell itself
        // as the view.
        valueView.setOnFocusChangeListener(new OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (focusListener != null)
                    focusListener.onFocusChange(EditTextPickablePresenterCell.this, hasFocus);
            }
        });
    }

    @Override
    public void setPickerListener(View.OnClickListener listener)
    {
        btn.setOnClickListener(listener);
    }

    public void setSelection(int stop)
    {
        valueView.setSelection(stop);
    }

    @Override
    public String getValue()
    {
        return valueView.getText().toString();
    }

    @Override
    public void setValue(String value)
    {
        // The base clears the validation error; setText then runs the text watcher, which shows or
        // hides the hint.
        super.setValue(value);

        valueView.setText(value);
        // Puts the cursor at the start of the new text.
        valueView.setSelection(0);
    }
}
