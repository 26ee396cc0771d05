/*
 * Builds the default typography from the roboto_regular and roboto_medium font resources and
 * declares the composition local that carries it. ErsteTheme passes ErsteDefaultTypography unless
 * it is given another set. The local's own factory value, with every slot set to
 * TextStyle.Default, applies only to readers outside any provider.
 */
package com.taltevio.erste.ui.shared.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.unit.sp
import com.taltevio.erste.R

/**
 * Every style wraps one font resource in its own single-font family. All use roboto_regular at
 * Normal weight except textStyle12Medium, which pairs roboto_medium with FontWeight.Medium.
 * pdfDocumentTextStyle sets no fontSize, so its size stays unspecified and must come from a merged
 * style or an explicit fontSize at the call site; it also pins letterSpacing to 0.sp.
 */
val ErsteDefaultTypography = ErsteTypography(
    textStyle12 = TextStyle(
        fontFamily = Font(R.font.roboto_regular).toFontFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp
    ),
    textStyle12Medium = TextStyle(
        fontFamily = Font(R.font.roboto_medium).toFontFamily(),
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp
    ),
    textStyle13 = TextStyle(
        fontFamily = Font(R.font.roboto_regular).toFontFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp
    ),
    textStyle14 = TextStyle(
        fontFamily = Font(R.font.roboto_regular).toFontFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp
    ),
    textStyle15 = TextStyle(
        fontFamily = Font(R.font.roboto_regular).toFontFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp
    ),
    textStyle16 = TextStyle(
        fontFamily = Font(R.font.roboto_regular).toFontFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    ),
    textStyle17 = TextStyle(
        fontFamily = Font(R.font.roboto_regular).toFontFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 17.sp
    ),
    textStyle18 = TextStyle(
        fontFamily = Font(R.font.roboto_regular).toFontFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp
    ),
    textStyle20 = TextStyle(
        fontFamily = Font(R.font.roboto_regular).toFontFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 20.sp
    ),
    textStyle24 = TextStyle(
        fontFamily = Font(R.font.roboto_regular).toFontFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 24.sp
    ),
    pdfDocumentTextStyle = TextStyle(
        fontFamily = Font(R.font.roboto_regular).toFontFamily(),
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp
    )
)

/**
 * Because this local is static, changing the provided value recomposes everything under the
 * provider rather than tracking individual readers.
 */
val LocalErsteTypography = staticCompositionLocalOf {
    // Arguments are positional and follow the constructor order, so a field added to
    // ErsteTypography needs one more TextStyle.Default here.
    ErsteTypography(
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default
    )
}
