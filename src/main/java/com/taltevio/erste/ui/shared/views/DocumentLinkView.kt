/*
 * Shows a padded, rounded row with a document label and a read indicator, and opens the document
 * when the row is tapped. The view inflates its binding into itself, and the properties read and
 * write the bound child views directly. setDocumentNameAndUrl sets the label and installs a
 * throttled click handler. That handler picks a PDF preview intent or a Custom Tab from the URL
 * and hands it to the given activity.
 */
package com.taltevio.erste.ui.shared.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltevio.erste.R
import com.taltevio.erste.databinding.DocumentLinkViewBinding
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.IntentUtils

class DocumentLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
{

    companion object {
        private const val PDF_SUFFIX = ".pdf"
    }

    /**
     * Inflated with this view as parent, and initialized before the init block runs because
     * property initializers run in declaration order.
     */
    private val binding = DocumentLinkViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Refers to the same TextView that readLabelText reads and writes.
     */
    var readLabelTxt: TextView

    init {
        initUi()
        readLabelTxt = binding.readLabelText
    }

    private fun initUi() {
        // The same 2x spacing dimension is applied to all four sides.
        resources.getDimensionPixelSize(R.dimen.spacing_2x).apply {
            setPadding(this, this, this, this)
        }
        setBackgroundResource(R.drawable.item_selector_white_rounded_8)
    }

    var label: String
        get() = binding.label.text.toString()
        set(value) { binding.label.text = value }

    var readIcon: Drawable
        get() = binding.readIcon.drawable
        set(value) { binding.readIcon.setImageDrawable(value) }

    var readLabelContainer: Boolean
        get() = binding.readLabelContainer.isVisible
        set(value) { binding.readLabelContainer.isVisible = value }

    var readLabelText: String
        get() = binding.readLabelText.text.toString()
        set(value) { binding.readLabelText.setText(value) }

    fun setDocumentNameAndUrl(baseActivity: BaseActivity, name: String, url: String) {
        label = name

        // A URL ending exactly in ".pdf" (case-sensitive) goes to the PDF preview, while anything
        // else, including a PDF link followed by a query string, opens in a Custom Tab with its
        // start animation.
        setThrottlingClickListener {
            if (url.endsWith(PDF_SUFFIX)) baseActivity.resolveIntent(IntentUtils.getPdfDocumentPreviewIntent(url))
            else {
                val customTabsIntent = IntentUtils.getCustomTabsIntent(context, url)
                baseActivity.resolveIntent(customTabsIntent.intent, customTabsIntent.startAnimationBundle)
            }
        }
    }
}
