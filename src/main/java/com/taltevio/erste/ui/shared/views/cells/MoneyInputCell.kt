/*
 * Wraps a disclaimer-style text input as a money field: styled attributes set the digit limit,
 * currency display and decimal use, and a MoneyInputHandlerDelegate built on the input view then
 * holds the amount.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import co.taltevio.presenters.model.Money
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.views.ErsteEditText
import com.taltevio.erste.ui.shared.views.cells.handlers.MoneyInputHandler
import com.taltevio.erste.ui.shared.views.cells.handlers.MoneyInputHandlerDelegate

class MoneyInputCell @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleArray: Int = 0
) : TextInputWithDisclaimerCell(context, attrs, defStyleArray) {
    /**
     * Reads and writes go straight to the handler; with no handler, reads return null and writes
     * are dropped.
     */
    var value: Money?
        get() = moneyInputHandler?.value
        set(value) {
            moneyInputHandler?.value = value
        }

    val inputEditText: ErsteEditText = binding.input
    var moneyInputHandler: MoneyInputHandler?

    var digitsLimit: Int = 0
    var showCurrency: Boolean = false
    var useDecimalPlaces: Boolean = false

    init {
        initAttrs(attrs)
        // Attributes must be read first because the handler receives the three settings by value;
        // changing the fields later does not reach it.
        moneyInputHandler = MoneyInputHandlerDelegate(inputEditText, digitsLimit, showCurrency, useDecimalPlaces)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val attributes: TypedArray = context.obtainStyledAttributes(
                attrs, R.styleable.MoneyInputWithDisclaimerCell, 0, 0)
        // Missing attributes fall back to 11 digits, currency shown and decimals used, replacing
        // the 0 and false field defaults.
        digitsLimit = attributes.getInt(R.styleable.MoneyInputWithDisclaimerCell_digitsLimit, DEFAULT_DIGITS_LIMIT)
        showCurrency = attributes.getBoolean(R.styleable.MoneyInputWithDisclaimerCell_showCurrency, true)
        useDecimalPlaces = attributes.getBoolean(R.styleable.MoneyInputWithDisclaimerCell_useDecimalPlaces, true)
        attributes.recycle()
    }

    companion object {
        const val DEFAULT_DIGITS_LIMIT = 11
    }
}
