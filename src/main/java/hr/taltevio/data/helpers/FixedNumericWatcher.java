/*
 * Strips every non-digit character from an EditText after each change, writing the cleaned text
 * back and moving the cursor to its end.
 */
package hr.taltevio.data.helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class FixedNumericWatcher implements TextWatcher {

  private EditText editText;
  private boolean editMode = false;
  private int length = 0;

  public FixedNumericWatcher(EditText editText) {
    this(editText, 0);
  }

  public FixedNumericWatcher(EditText editText, int length) {
    this.editText = editText;
    this.length = length;
  }

  @Override
  public void afterTextChanged(Editable s) {
    synchronized (this) {
      // setText fires afterTextChanged again on this watcher, and editMode makes that nested call
      // skip the rewrite, so each edit is cleaned once.
      if (!editMode) {
        editMode = true;
        String value = s.toString().replaceAll("\\D", "");
        editText.setText(value);
        // Example: typing "12a3" leaves "123" with the cursor at position 3.
        editText.setSelection(value.length());
        editMode = false;
      }
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
