/*
 * A card-styled keyboard key that shows a number label and a text label from an inflated binding.
 * The labels can be set from XML attributes at construction or later in code through the two
 * properties.
 */
package com.taltevio.erste.ui.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.taltevio.erste.R
import com.taltevio.erste.databinding.KeyboardLettersNumbersBinding

class KeyboardButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * This is declared before the init block, so the binding already exists when initAttrs writes
     * the labels. Inflating with this card as parent attaches the layout directly.
     */
    private val binding: KeyboardLettersNumbersBinding = KeyboardLettersNumbersBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The getter reads the view's current text, so it returns whatever was last set, including a
     * value that came from XML.
     */
    var buttonNumber: String
        get() = binding.btnNumber.text.toString()
        set(value) {
            binding.btnNumber.setText(value)
        }

    var buttonText: String
        get() = binding.btnText.text.toString()
        set(value) {
            binding.btnText.setText(value)
        }

    init {
        initLayout()
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyboardButtonView, 0, 0)

        // A missing attribute gives an empty label instead of null.
        buttonNumber = typedArray.getString(0).orEmpty()
        buttonText = typedArray.getString(1).orEmpty()

        typedArray.recycle()
    }

    private fun initLayout() {
        setBackgroundResource(R.drawable.keyboard_button)
    }
}
