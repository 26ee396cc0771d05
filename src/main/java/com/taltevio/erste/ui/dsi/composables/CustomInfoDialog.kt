/*
 * Shows a modal information dialog with an info icon, a bold title, centered body text and an OK
 * button under a divider. CustomInfoDialog builds the card and hands its dismissRequest callback
 * to DialogDismissCell, which draws the button row. Closing by back press, by tapping outside or
 * by pressing OK all call dismissRequest(false). The caller owns visibility and must stop
 * composing the dialog when the callback runs.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.ErsteButton

import com.taltevio.erste.ui.shared.compose.ErsteTheme

/**
 * Every dismissal path in this file passes false to dismissRequest, so the Boolean never carries
 * true from here.
 */
@Composable
fun CustomInfoDialog(
    title: String,
    text: String,
    dismissRequest: (Boolean) -> Unit
) {

    // Dialog stays on screen for as long as it is composed; onDismissRequest only reports a back
    // press or an outside tap and does not remove it.
    Dialog(
        onDismissRequest = { dismissRequest(false) },
    ) {
        // The corner radius uses spacing_2x, the same dimension as the inner padding, so corners
        // and content inset match.
        Surface(
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.spacing_2x)),
            color = colorResource(id = R.color.default_background_light),
        ) {
            Box(
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen.spacing_2x))
                            .size(dimensionResource(id = R.dimen.spacing_4x)),
                        tint = colorResource(id = R.color.gray_light_blue)
                    )
                    // Vertical padding spaces the title from the icon above and the body text
                    // below.
                    Text(
                        text = title,
                        modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_2x)),
                        style = ErsteTheme.typography.textStyle18.copy(
                            color = colorResource(id = R.color.dark_blue),
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // Only horizontal padding is applied here; the gap below comes from the
                    // divider's top padding in DialogDismissCell.
                    Text(
                        text = text,
                        modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_2x)),
                        textAlign = TextAlign.Center,
                        style = ErsteTheme.typography.textStyle13.copy(
                            color = colorResource(id = R.color.text_dark_color)
                        )
                    )

                    // Called inside the Column, so its divider and row stack under the body text.
                    DialogDismissCell(dismissRequest = dismissRequest)
                }
            }
        }
    }
}

/**
 * Emits two siblings with no wrapping layout, so it relies on the caller's Column to place the row
 * below the divider.
 */
@Composable
fun DialogDismissCell(
    dismissRequest: (Boolean) -> Unit
) {
    HorizontalDivider(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_3x)),
        color = colorResource(id = R.color.select_card_hint_color)
    )
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
    ) {
        // With a single weighted child, the 0.5f weight is divided by a total weight of 0.5f, so
        // the Box gets all remaining row width (0.5/0.5 = 1).
        Box(
            modifier = Modifier.weight(0.5f),
            contentAlignment = Alignment.Center
        ) {
            // Zero corner radius keeps the button square so it fits flush under the divider.
            ErsteButton(
                text = stringResource(id = R.string.ok),
                textColor = colorResource(id = R.color.black),
                colors = ErsteButton.colors(
                    containerColor = colorResource(id = R.color.default_background_light),
                    contentColor = colorResource(id = R.color.dark_blue)
                ),
                onClick = { dismissRequest(false) },
                shape = RoundedCornerShape(0.dp),
                enabled = true
            )
        }
    }
}
