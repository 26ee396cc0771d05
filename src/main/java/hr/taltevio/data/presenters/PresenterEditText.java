/*
 * EditText whose cursor cannot be moved freely while usingEndSelection is true, which is the
 * default: every selection change is redirected to one collapsed position.
 * setUsingEndSelection(false) restores normal selection handling.
 */
package hr.taltevio.data.presenters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Component for presenter view use only.
 */
public class PresenterEditText extends EditText {

  private boolean usingEndSelection = true;

  public PresenterEditText(Context context) {
    super(context);
  }

  public PresenterEditText(Context context, AttributeSet attr) {
    super(context, attr);
  }

  public PresenterEditText(Context context, AttributeSet attr, int defStyle) {
    super(context, attr, defStyle);
  }

  @Override
  protected void onSelectionChanged(int selStart, int selEnd) {
    if (usingEndSelection) {
      // keep the cursor at the first space, or at the end of the text
      CharSequence text = getText();
      int index = text.toString().indexOf(" ");
      if (index == -1) {
        index = text.length();
      }
      // If the cursor is already at the target, the selection is passed through. Otherwise
      // setSelection leads back into this method with the target index, which then takes this
      // branch. Example: with text "ab cd", a tap anywhere leaves the cursor at 2.
      if (selStart == index && selEnd == index) {
        super.setSelection(selStart, selEnd);
      } else {
        setSelection(index, index);
      }
    } else {
      super.onSelectionChanged(selStart, selEnd);
    }
  }

  public void setUsingEndSelection(boolean usingEndSelection) {
    this.usingEndSelection = usingEndSelection;
  }

}
