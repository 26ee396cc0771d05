/*
 * Wraps a PIN field in a Material text input layout whose end icon switches between masked and
 * plain text and is tinted by whether the field is empty. Hint, input type and icon visibility
 * come from XML attributes, setLimit caps the length, and setTransformation switches the masking.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doOnTextChanged
import com.google.android.material.textfield.TextInputLayout
import com.taltevio.erste.R
import com.taltevio.erste.databinding.CellPinChangeBinding
import com.taltevio.smartbanking.custom.EditTextDotTransformationMethod
import androidx.core.content.ContextCompat

class ChangePinCell @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  internal val binding = CellPinChangeBinding.inflate(LayoutInflater.from(context), this)

  /**
   * doOnTextChanged registers the watcher and also returns it. The icon is tinted dark blue while
   * the field has text and with the validation colour while it is empty.
   */
  private val valueOnEditText = binding.pin.doOnTextChanged { text, _, _, _ ->
    val gray = ContextCompat.getColor(context, com.taltevio.erste.R.color.dark_blue)
    val greenColor = ContextCompat.getColor(context, com.taltevio.erste.R.color.presenter_label_validation_ok)

    if (!text.isNullOrEmpty()) {
      binding.textInputLayout.setEndIconTintList(ColorStateList.valueOf(gray))
    } else {
      binding.textInputLayout.setEndIconTintList(ColorStateList.valueOf(greenColor))
    }
  }

  val valueEditText = binding.pin
  /**
   * Read by the end icon click. It is true while the field is masked, so the next click passes
   * true and reveals the text.
   */
  var isPasswordVisible = false

  init {
    initLayout()
    initListeners()
    initAttrs(attrs = attrs)
  }

  private fun addEndIconClickListener(textInputLayout: TextInputLayout) {
    textInputLayout.setEndIconOnClickListener {
      setTransformation(isPasswordVisible)
      // Keeps the cursor at the end of the entered text after the switch.
      binding.pin.setSelection(binding.pin.length())
    }
  }

  private fun initAttrs(attrs: AttributeSet?) {
    context.obtainStyledAttributes(attrs, R.styleable.ChangePinView, 0, 0).apply {
      valueEditText.hint = getString(1) ?: ""
      // Index 0 is the input type, 1 the hint, and 2 whether the end icon shows, which defaults to
      // shown.
      valueEditText.inputType = getInt(0, InputType.TYPE_CLASS_TEXT)

      binding.textInputLayout.setEndIconVisible(getBoolean(2, true))

      recycle()
    }
  }

  private fun initLayout() {
    // Starts masked, which sets isPasswordVisible to true.
    setTransformation(false)
  }

  private fun initListeners() {
    valueEditText.addTextChangedListener(valueOnEditText)
    addEndIconClickListener(textInputLayout = binding.textInputLayout)
  }

  fun setLimit(maxLength: Int) {
    // Replaces all existing input filters with a single length filter.
    valueEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
  }

  /**
   * Trace: the field starts masked with the flag true. A click passes true, which clears the
   * transformation and sets the flag to false; the next click passes false and masks again.
   */
  fun setTransformation(isVisible: Boolean) {
    if (isVisible) {
      isPasswordVisible = false
      binding.pin.transformationMethod = null
    } else {
      isPasswordVisible = true
      binding.pin.transformationMethod = EditTextDotTransformationMethod()
    }
  }
}
