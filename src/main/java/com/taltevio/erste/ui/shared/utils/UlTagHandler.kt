/*
 * Html passes only tags it does not recognise to a tag handler. customizeListTags therefore
 * renames ul and li to unknown tags, and handleTag then starts each item on a new tab-indented
 * bullet line and ends each list with a newline.
 */
package com.taltevio.erste.ui.shared.utils

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Allows usage of UL and LI tags in a TextView.
 */
class UlTagHandler : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (tag == UL && !opening) output.append("\n")
        if (tag == LI && opening) output.append("\n\t•    ")
    }

    companion object {
        private const val UL = "ersteul"
        private const val LI = "ersteli"

        fun customizeListTags(input: String): String {
            return input
                .replace("<ul", "<$UL")
                .replace("</ul>", "</$UL>")
                .replace("<li", "<$LI")
                .replace("</li>", "</$LI>")
        }
    }
}
