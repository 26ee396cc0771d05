/*
 * Adds an Activity extension that asks InputMethodManager to hide the soft keyboard for the
 * focused view's window.
 */
package com.taltevio.android.common.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard() {
  // Check if no view has focus:
  val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  // When nothing has focus, a new View stands in, so the token is read from a non-null view.
  val currentFocusedView = this.currentFocus ?: View(this)
  inputMethodManager.hideSoftInputFromWindow(
    currentFocusedView.windowToken, 0
  )
}
