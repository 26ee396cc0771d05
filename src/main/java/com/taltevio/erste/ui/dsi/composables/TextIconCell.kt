/*
 * Shows an upper-cased text button followed by a small decorative icon, centred near the bottom of
 * a full-width column. Only the text is clickable; taps show a bounded grey ripple and call the
 * given callback. The shown text is held in remembered state keyed on the text argument. The
 * preview feeds it the archive string, a right-arrow icon and a bold blue style.
 */
package com.taltevio.erste.ui.dsi.composables

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Composable
fun TextIconCell(
    text: String,
    painter: Painter,
    style: TextStyle,
    onClick: () -> (Unit)
) {
    // remember is keyed on the text, so a later change to the text argument replaces what is
    // shown.
    var textState by remember(text) { mutableStateOf(text) }
    // fillMaxWidth with CenterHorizontally centres the row across the parent's width, and the
    // bottom padding leaves space below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.spacing_6x)),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Remembered so the same interaction source, and with it any running ripple, survives
        // recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        Row {
            // toUpperCase on AnnotatedString follows the current locale list, so the casing can
            // differ between languages.
            Text(
                text = AnnotatedString(textState).toUpperCase(),
                style = style,
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.spacing_1_5x))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(
                            bounded = true,
                            radius = Dp.Unspecified,
                            color = colorResource(id = R.color.tab_bar_gray)
                        ),
                        onClick = { onClick() }
                    )
                )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_0_5x)))
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the text. Its size reuses the 1.5x spacing dimension.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.spacing_1_5x))
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

@Preview(name = "NightMode.NO", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun TextIconCellPreview(){

    val text = stringResource(R.string.pki_inbox_show_archive)
    val painter = painterResource(id = R.drawable.ic_arrow_right_george)
    // The theme's 13-size text style is copied so only the colour and weight change.
    val style = ErsteTheme.typography.textStyle13.copy(
        color = colorResource(id = R.color.george_blue),
        fontWeight = FontWeight.Bold
    )

    TextIconCell(
        text = text,
        painter = painter,
        style = style,
        onClick = {}
    )

}
