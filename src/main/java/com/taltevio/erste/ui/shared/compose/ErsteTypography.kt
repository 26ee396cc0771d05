/*
 * Bundles the named text styles the theme supplies; each numeric suffix matches the font size set
 * in ErsteDefaultTypography.
 */
package com.taltevio.erste.ui.shared.compose

import androidx.compose.ui.text.TextStyle

data class ErsteTypography(
    val textStyle12: TextStyle,
    val textStyle12Medium: TextStyle,
    val textStyle13: TextStyle,
    val textStyle14: TextStyle,
    val textStyle15: TextStyle,
    val textStyle16: TextStyle,
    val textStyle17: TextStyle,
    val textStyle18: TextStyle,
    val textStyle20: TextStyle,
    val textStyle24: TextStyle,
    val pdfDocumentTextStyle: TextStyle
)
