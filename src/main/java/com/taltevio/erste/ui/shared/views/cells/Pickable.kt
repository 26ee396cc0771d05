/*
 * Declares a single hook for giving a cell a nullable click listener for its picker.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.view.View

interface Pickable {
    fun setPickerListener(listener: View.OnClickListener?)
}
