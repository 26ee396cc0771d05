/*
 * Header view for payment details, showing amount, description and execution date. Each property
 * setter stores its value and writes it straight into the inflated binding, so assigning a
 * property is what updates the screen. The background colour is set once in init.
 */
package com.taltevio.erste.ui.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ViewPaymentDetailsHeaderBinding
import com.taltevio.erste.extensions.getColorCompat

internal class PaymentDetailsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the header's children are added to this layout.
     */
    private val binding: ViewPaymentDetailsHeaderBinding = ViewPaymentDetailsHeaderBinding.inflate(LayoutInflater.from(context), this)

    var amount: String = ""
        set(value) {
            field = value
            binding.amountValue.text = value
        }

    var description: String = ""
        set(value) {
            field = value
            // Description and date are wrapped in format strings, while the amount is shown
            // exactly as passed.
            binding.descriptionValue.text = context.getString(R.string.description_format, value)
        }

    var executionDate: String = ""
        set(value) {
            field = value
            binding.dateValue.text = context.getString(R.string.transaction_date_format, value)
        }

    init {
        setBackgroundColor(context.getColorCompat(R.color.default_background_light))
    }
}
