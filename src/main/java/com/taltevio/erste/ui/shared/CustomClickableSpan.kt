/*
 * Span that runs a supplied lambda on click and styles its text, overriding link color and
 * typeface only when given.
 */
package com.taltevio.erste.ui.shared

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CustomClickableSpan(
    private val textColor: Int? = null,
    private val typeFace: Typeface? = null,
    private val underline: Boolean = true,
    private val onClicked: () -> Unit
) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        onClicked()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call sets link color and underline first, so the overrides below win.
        super.updateDrawState(ds)
        textColor?.let { ds.color = it }
        typeFace?.let { ds.typeface = it }
        ds.isUnderlineText = underline
    }
}
