/*
 * The two patterns built as bracketed negated classes each match one character outside their
 * allowed set.
 */
package com.taltevio.erste.ui.shared

object Pattern {
    const val ALPHANUMERIC_CHARS = "^[a-zA-Z0-9]+$"
    const val ALPHANUMERIC_SPECIAL_SIGNS = "[^a-zA-Z0-9\\\\šćčžđdž.,:;@&?!£\\-\"#€$+*^\\[}{\\\\\\]_\\\\|]"
    const val REFERENCE_NUMBER_INVERTED = "[^0-9\\-]"
}
