/*
 * Draws a full-width row of two uppercase text actions, cancel and then sign, both aligned to the
 * right edge. Each tap is passed to the caller's callback, so the caller decides what the actions
 * do. Both labels use the caller's text style, the same top and start padding, and a bounded gray
 * ripple. The preview feeds it no-op callbacks and one sample style.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

/**
 * onCancelClick runs on each tap of the first label and onSignClick on each tap of the second.
 * textStyle is applied unchanged to both labels.
 */
@Composable
fun DialogConfirmButtonsCell(
    onCancelClick: () -> Unit,
    onSignClick: () -> Unit,
    textStyle: TextStyle
) {
    var canClick by rememberSaveable { mutableStateOf(true) }

    // Arrangement.End together with fillMaxWidth pushes both labels to the right. Each label has
    // only start padding, so there is a spacing_2x gap before cancel, the same gap between the two
    // labels, and none after sign.
    Row(
        horizontalArrangement = Arrangement.End,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The resource text is uppercased in code. Kotlin's uppercase() ignores the device locale,
        // so every language setting gets the same case mapping. The string is wrapped in
        // AnnotatedString, which selects the Text overload that takes one.
        Text(
            text = AnnotatedString(
                stringResource(id = R.string.pki_document_cancel_action_sheet_title)
                    .uppercase()
            ),
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_2x),
                    top = dimensionResource(id = R.dimen.spacing_2x)
                )
                .clickable(
                    interactionSource = remember {
                        // Each label remembers its own interaction source, so pressing one label
                        // never shows press feedback on the other. A bounded ripple with an
                        // unspecified radius is clipped to the label's area and sized from it.
                        MutableInteractionSource()
                    },
                    indication = ripple(
                        bounded = true,
                        radius = Dp.Unspecified,
                        color = colorResource(id = R.color.tab_bar_gray)
                    ),
                    onClick = {
                        onCancelClick()
                        if (canClick) {
                            canClick = false
                        }
                    }
                ),
            style = textStyle
        )

        // The sign label repeats the cancel label's padding, ripple and style. A change to one
        // label must be copied to the other to keep them looking the same.
        Text(
            text = AnnotatedString(
                stringResource(id = R.string.sign)
                    .uppercase()
            ),
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_2x),
                    top = dimensionResource(id = R.dimen.spacing_2x)
                )
                .clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = ripple(
                        bounded = true,
                        radius = Dp.Unspecified,
                        color = colorResource(id = R.color.tab_bar_gray)
                    ),
                    onClick = {
                        onSignClick()
                        if (canClick) {
                            canClick = false
                        }
                    }
                ),
            style = textStyle
        )
    }
}

/**
 * The preview passes empty lambdas, so taps do nothing there. It shows the row with textStyle13 in
 * george_blue at medium weight.
 */
@Preview(showBackground = true)
@Composable
fun DialogConfirmButtonsCellPreview() {
    DialogConfirmButtonsCell(
        {},
        {},
        ErsteTheme.typography.textStyle13.copy(
            color = colorResource(id = R.color.george_blue),
            fontWeight = FontWeight.Medium
        )
    )
}
