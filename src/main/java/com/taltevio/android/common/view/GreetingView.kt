/*
 * Custom FrameLayout that inflates its greeting layout into itself at construction and offers
 * setText to change the text shown.
 */
package com.taltevio.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taltevio.android.common.view.databinding.AndroidCommonViewViewGreetingBinding

class GreetingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding = AndroidCommonViewViewGreetingBinding.inflate(LayoutInflater.from(context), this, true)

  fun setText(text: String) {
    binding.greeting.text = text
  }
}
