/*
 * Renders HTML in a TextView in compact mode, with bullet lists drawn through UlTagHandler.
 */
package com.taltevio.erste.ui.shared.utils

import android.text.Html
import android.widget.TextView

fun TextView.showHtml(html: String) {
    text = Html.fromHtml(UlTagHandler.customizeListTags(html), Html.FROM_HTML_MODE_COMPACT, null, UlTagHandler())
}
