/*
 * Shows a title header on a light background, with the title text taken from XML and
 * capitalization switchable at runtime.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ViewHeaderCellBinding
import androidx.core.content.ContextCompat

class HeaderCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created before the init block runs, because property initializers and init blocks run in
     * declaration order.
     */
    private val binding: ViewHeaderCellBinding = ViewHeaderCellBinding.inflate(LayoutInflater.from(context), this)

    init {
        initLayout()
        attrs?.let { initAttrs(it) }
    }

    /**
     * Reads only the first attribute of the styleable as the title; apply hands back the typed
     * array so it can be recycled right after.
     */
    private fun initAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.HeaderCell, 0, 0).apply {
            binding.title.text = getString(0)
        }.recycle()
    }

    private fun initLayout() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.default_background_light))
    }

    fun setTextAllCaps(allCaps: Boolean) {
        binding.title.isAllCaps = allCaps
    }
}
