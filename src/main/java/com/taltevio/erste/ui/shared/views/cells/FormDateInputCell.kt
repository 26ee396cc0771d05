/*
 * Turns the text input cell into a date field whose taps open a date picker. Each constructor
 * makes the text view non-focusable with no input type, so no keyboard appears, and routes clicks
 * on both the text and the whole cell to onCellClicked. setup must supply a fragment manager and a
 * listener before the first tap. setDates can optionally set the initial date and the bounds the
 * picker uses.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.fragment.app.FragmentManager
import com.taltevio.erste.R
import com.taltevio.erste.extensions.getColorCompat
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.accounts.transactions.filter.data.DatePickerDialogUtil
import com.taltevio.smartbanking.helpers.DateHelper
import org.joda.time.DateTime

class FormDateInputCell : FormTextInputCell {
    private var max: DateTime? = null
    private var min: DateTime? = null
    /**
     * Holds the moment the cell was constructed until setDates replaces it.
     */
    private var initial = DateTime.now()
    private var listener: ((DateTime) -> Unit)? = null
    private var fragmentManager: FragmentManager? = null

    constructor(context: Context) : super(context) {
        valueView.isFocusable = false
        valueView.inputType = InputType.TYPE_NULL
        valueView.setThrottlingClickListener { onCellClicked() }
        setThrottlingClickListener { onCellClicked() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        valueView.isFocusable = false
        valueView.inputType = InputType.TYPE_NULL
        valueView.setThrottlingClickListener { onCellClicked() }
        setThrottlingClickListener { onCellClicked() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        valueView.isFocusable = false
        valueView.inputType = InputType.TYPE_NULL
        valueView.setThrottlingClickListener { onCellClicked() }
        setThrottlingClickListener { onCellClicked() }
    }

    private fun onCellClicked() {
        // A tap before setup fails here instead of opening a dialog whose result would have
        // nowhere to go.
        if (listener == null || fragmentManager == null) {
            throw IllegalStateException("Listener or fragment manager is null. Did you forgot to call setup?")
        }

        DatePickerDialogUtil
            .getDatePickerDialog(initial, min, max) {
                // On a pick, the text shows the date formatted by DateHelper, the listener
                // receives the DateTime and the text turns standard black.
                valueView.setText(DateHelper.toString(it))
                listener?.invoke(it)
                valueView.setTextColor(context.getColorCompat(R.color.standard_black))
            }.apply {
                fragmentManager
                    ?.let { fm ->
                        show(fm, "tag")
                    }
            }
    }

    /**
     * Calling it with no arguments resets the initial date to now and clears any earlier min or
     * max.
     */
    fun setDates(
        initial: DateTime = DateTime.now(),
        min: DateTime? = null,
        max: DateTime? = null,
    ) {
        this.initial = initial
        this.min = min
        this.max = max
    }

    fun setup(
        fragmentManager: FragmentManager,
        listener: (DateTime) -> Unit,
    ) {
        this.fragmentManager = fragmentManager
        this.listener = listener
    }
}
