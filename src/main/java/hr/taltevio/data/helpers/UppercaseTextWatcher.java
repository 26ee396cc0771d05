/*
 * Upper-cases an EditText's whole text on every change and places the cursor at the end of the
 * result.
 */
package hr.taltevio.data.helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class UppercaseTextWatcher implements TextWatcher {

  private final EditText editText;
  private boolean edit = false;

  public UppercaseTextWatcher(EditText editText) {
    this.editText = editText;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public synchronized void onTextChanged(CharSequence s, int start, int before, int count) {
    // setText re-enters onTextChanged, and the edit flag makes that nested call skip rewriting, so
    // each change is upper-cased once.
    if (!edit) {
      edit = true;
      editText.setText(editText.getText().toString().toUpperCase());
      editText.setSelection(editText.getText().toString().length());
      edit = false;
    }
  }

}
